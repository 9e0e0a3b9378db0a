// Stand-in for the SQLite support library's open helper over the framework's SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
  final SQLiteOpenHelper helper;
  FrameworkSQLiteDatabase wrapped;

  public FrameworkSQLiteOpenHelper(Configuration configuration) {
    Callback callback = configuration.callback;
    // onDowngrade and onConfigure are not forwarded, so a downgrade throws from the framework
    // helper rather than reaching the callback as in the library.
    helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
      }

      @Override
      public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
      }
    };
  }

  synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
    if (wrapped == null || wrapped.db != db) {
      wrapped = new FrameworkSQLiteDatabase(db);
    }
    return wrapped;
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    return wrap(helper.getWritableDatabase());
  }
}

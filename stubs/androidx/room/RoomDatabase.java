// Stand-in for Room's RoomDatabase: open helper, transactions, invalidation tracker and the builder.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RoomDatabase {
  /**
   * Never assigned here, so it stays null; the library fills it from the builder's callbacks.
   */
  public List<Callback> mCallbacks;
  public volatile SupportSQLiteDatabase mDatabase;
  SupportSQLiteOpenHelper openHelper;
  InvalidationTracker tracker;

  void init(DatabaseConfiguration configuration) {
    openHelper = createOpenHelper(configuration);
    tracker = createInvalidationTracker();
  }

  public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

  public abstract InvalidationTracker createInvalidationTracker();

  public abstract void clearAllTables();

  /** The tracker needs no per-connection setup: it re-runs its live queries after every transaction. */
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
  }

  public SupportSQLiteOpenHelper getOpenHelper() {
    return openHelper;
  }

  /**
   * There is no allowMainThreadQueries option here, so this check always applies.
   */
  public void assertNotMainThread() {
    if (Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
    }
  }

  public void beginTransaction() {
    assertNotMainThread();
    openHelper.getWritableDatabase().beginTransaction();
  }

  public void setTransactionSuccessful() {
    openHelper.getWritableDatabase().setTransactionSuccessful();
  }

  public void endTransaction() {
    SupportSQLiteDatabase db = openHelper.getWritableDatabase();
    db.endTransaction();
    if (!db.inTransaction()) {
      tracker.refresh();
    }
  }

  public InvalidationTracker getInvalidationTracker() {
    return tracker;
  }

  public Cursor query(RoomSQLiteQuery query) {
    assertNotMainThread();
    return openHelper.getWritableDatabase().query(query.sql);
  }

  public SupportSQLiteStatement compileStatement(String sql) {
    assertNotMainThread();
    return openHelper.getWritableDatabase().compileStatement(sql);
  }

  public abstract static class Callback {
    public void onCreate(SupportSQLiteDatabase db) {
    }

    public void onOpen(SupportSQLiteDatabase db) {
    }
  }

  public static class Builder<T extends RoomDatabase> {
    final Context context;
    final Class<T> klass;
    final String name;
    final List<Migration> migrations = new ArrayList<>();

    Builder(Context context, Class<T> klass, String name) {
      this.context = context;
      this.klass = klass;
      this.name = name;
    }

    public Builder<T> addMigrations(Migration... added) {
      Collections.addAll(migrations, added);
      return this;
    }

    /** Instantiates the generated "<class name>_Impl" and gives it its configuration. */
    public T build() {
      T db;
      try {
        db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
      }
      db.init(new DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelper::new, migrations));
      return db;
    }
  }
}

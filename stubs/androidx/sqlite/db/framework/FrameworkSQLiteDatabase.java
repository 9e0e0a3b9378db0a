// Stand-in for the SQLite support library's database over the framework's SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
  final SQLiteDatabase db;

  public FrameworkSQLiteDatabase(SQLiteDatabase db) {
    this.db = db;
  }

  @Override
  public void execSQL(String sql) {
    db.execSQL(sql);
  }

  @Override
  public Cursor query(String sql, String... args) {
    return db.rawQuery(sql, args);
  }

  @Override
  public SupportSQLiteStatement compileStatement(String sql) {
    return new FrameworkSQLiteStatement(db.compileStatement(sql));
  }

  @Override
  public void beginTransaction() {
    db.beginTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    db.setTransactionSuccessful();
  }

  @Override
  public void endTransaction() {
    db.endTransaction();
  }

  @Override
  public boolean inTransaction() {
    return db.inTransaction();
  }
}

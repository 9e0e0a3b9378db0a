// Stand-in for the SQLite support library's database interface.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
  void execSQL(String sql);

  Cursor query(String sql, String... args);

  SupportSQLiteStatement compileStatement(String sql);

  void beginTransaction();

  void setTransactionSuccessful();

  void endTransaction();

  boolean inTransaction();
}

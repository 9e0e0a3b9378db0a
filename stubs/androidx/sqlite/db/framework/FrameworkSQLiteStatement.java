// Stand-in for the SQLite support library's statement over the framework's SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
  final SQLiteStatement statement;

  public FrameworkSQLiteStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  @Override
  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    statement.bindString(index, value);
  }

  @Override
  public void bindNull(int index) {
    statement.bindNull(index);
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public void close() {
    statement.close();
  }
}

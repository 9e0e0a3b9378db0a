// Stand-in for the SQLite support library's statement over the framework's SQLiteStatement.
package a.v.a.g;

import a.v.a.SupportSQLiteStatement;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
  final SQLiteStatement statement;

  public FrameworkSQLiteStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  @Override
  public void a(int index, long value) {
    statement.bindLong(index, value);
  }

  @Override
  public void a(int index, String value) {
    statement.bindString(index, value);
  }

  @Override
  public void a(int index) {
    statement.bindNull(index);
  }

  @Override
  public long a() {
    return statement.executeInsert();
  }

  @Override
  public int b() {
    return statement.executeUpdateDelete();
  }

  @Override
  public void close() {
    statement.close();
  }
}

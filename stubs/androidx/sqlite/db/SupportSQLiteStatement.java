// Stand-in for the SQLite support library's compiled statement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
  /** Binds a long (1-based index). */
  void bindLong(int index, long value);

  void bindString(int index, String value);

  /** Binds null. */
  void bindNull(int index);

  /** The new row id. */
  long executeInsert();

  /** The number of rows changed. */
  int executeUpdateDelete();

  void close();
}

// Stand-in for the SQLite support library's compiled statement (shrunk names).
package a.v.a;

public interface SupportSQLiteStatement {
  /** Binds a long (1-based index). */
  void a(int index, long value);

  void a(int index, String value);

  /** Binds null. */
  void a(int index);

  /** executeInsert: the new row id. */
  long a();

  /** executeUpdateDelete: the number of rows changed. */
  int b();

  void close();
}

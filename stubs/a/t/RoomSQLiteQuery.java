// Stand-in for Room's RoomSQLiteQuery: a query's SQL (the DAO's queries take no arguments).
package a.t;

public class RoomSQLiteQuery {
  public final String sql;

  RoomSQLiteQuery(String sql) {
    this.sql = sql;
  }

  public static RoomSQLiteQuery a(String sql, int argCount) {
    return new RoomSQLiteQuery(sql);
  }

  /** release: nothing is pooled. */
  public void b() {
  }
}

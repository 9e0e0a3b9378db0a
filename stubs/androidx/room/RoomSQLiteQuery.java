// Stand-in for Room's RoomSQLiteQuery: a query's SQL (the DAO's queries take no arguments).
package androidx.room;

public class RoomSQLiteQuery {
  public final String sql;

  RoomSQLiteQuery(String sql) {
    this.sql = sql;
  }

  /**
   * argCount is ignored, and no argument can be bound.
   */
  public static RoomSQLiteQuery acquire(String sql, int argCount) {
    return new RoomSQLiteQuery(sql);
  }

  /** Nothing is pooled. */
  public void release() {
  }
}

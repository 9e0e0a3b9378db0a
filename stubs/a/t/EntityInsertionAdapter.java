// Stand-in for Room's EntityInsertionAdapter: the insert statement and how an entity binds to it.
package a.t;

import a.v.a.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
  final RoomDatabase db;

  public EntityInsertionAdapter(RoomDatabase db) {
    this.db = db;
  }

  public abstract String c();

  public abstract void a(SupportSQLiteStatement statement, T entity);

  /** acquire */
  public SupportSQLiteStatement a() {
    return db.a(c());
  }

  /** release */
  public void a(SupportSQLiteStatement statement) {
    statement.close();
  }
}

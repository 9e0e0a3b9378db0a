// Stand-in for Room's EntityDeletionOrUpdateAdapter: a delete or update statement run per entity.
package a.t;

import a.v.a.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> {
  final RoomDatabase db;

  public EntityDeletionOrUpdateAdapter(RoomDatabase db) {
    this.db = db;
  }

  public abstract String c();

  public abstract void a(SupportSQLiteStatement statement, T entity);

  /** Runs the statement for each entity; returns the rows changed. */
  public int a(T[] entities) {
    SupportSQLiteStatement statement = db.a(c());
    try {
      int changed = 0;
      for (T entity : entities) {
        a(statement, entity);
        changed += statement.b();
      }
      return changed;
    } finally {
      statement.close();
    }
  }
}

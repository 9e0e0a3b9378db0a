// Stand-in for Room's EntityDeletionOrUpdateAdapter: a delete or update statement run per entity.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement<T> {
  public EntityDeletionOrUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  /** Runs the statement for each entity; returns the rows changed. */
  public int handleMultiple(T[] entities) {
    SupportSQLiteStatement statement = acquire();
    try {
      int changed = 0;
      for (T entity : entities) {
        bind(statement, entity);
        changed += statement.executeUpdateDelete();
      }
      return changed;
    } finally {
      release(statement);
    }
  }
}

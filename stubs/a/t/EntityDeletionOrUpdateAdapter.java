// Stand-in for Room's EntityDeletionOrUpdateAdapter: a delete or update statement run per entity.
package a.t;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement<T> {
  public EntityDeletionOrUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  /** Runs the statement for each entity; returns the rows changed. */
  public int a(T[] entities) {
    SupportSQLiteStatement statement = a();
    try {
      int changed = 0;
      for (T entity : entities) {
        a(statement, entity);
        changed += statement.executeUpdateDelete();
      }
      return changed;
    } finally {
      a(statement);
    }
  }
}

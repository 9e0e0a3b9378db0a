// Stand-in for Room's EntityInsertionAdapter: the insert statement and how an entity binds to it.
package a.t;

import androidx.room.RoomDatabase;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement<T> {
  public EntityInsertionAdapter(RoomDatabase db) {
    super(db);
  }
}

// Stand-in for Room's EntityInsertionAdapter: the insert statement and how an entity binds to it.
package androidx.room;

/**
 * Unlike the library, it offers no insert methods.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement<T> {
  public EntityInsertionAdapter(RoomDatabase db) {
    super(db);
  }
}

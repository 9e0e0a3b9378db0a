// Stand-in for Room's SharedSQLiteStatement: an entity statement's SQL, how an entity binds to it, and acquire/release.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement<T> {
  final RoomDatabase db;

  public SharedSQLiteStatement(RoomDatabase db) {
    this.db = db;
  }

  public abstract String createQuery();

  public abstract void bind(SupportSQLiteStatement statement, T entity);

  /** Compiles createQuery()'s SQL. */
  public SupportSQLiteStatement acquire() {
    return db.compileStatement(createQuery());
  }

  /** Closes the statement: nothing is pooled. */
  public void release(SupportSQLiteStatement statement) {
    statement.close();
  }
}

// Stand-in for Room's SharedSQLiteStatement: an entity statement's SQL, how an entity binds to it, and acquire/release.
package a.t;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement<T> {
  final RoomDatabase db;

  public SharedSQLiteStatement(RoomDatabase db) {
    this.db = db;
  }

  public abstract String c();

  public abstract void a(SupportSQLiteStatement statement, T entity);

  /** acquire */
  public SupportSQLiteStatement a() {
    return db.compileStatement(c());
  }

  /** release */
  public void a(SupportSQLiteStatement statement) {
    statement.close();
  }
}

// Stand-in for Room's RoomDatabase as the shrunk DAO code calls it; androidx.room.RoomDatabase implements it.
package a.t;

import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
  /** assertNotMainThread */
  public abstract void b();

  /** beginTransaction */
  public abstract void c();

  /** endTransaction */
  public abstract void e();

  /** setTransactionSuccessful */
  public abstract void m();

  public abstract InvalidationTracker g();

  public abstract Cursor a(RoomSQLiteQuery query);

  /** compileStatement */
  public abstract SupportSQLiteStatement a(String sql);
}

// Stand-in for Room's DBUtil query helper (shrunk name).
package a.t.p;

import a.t.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public final class a_2 {
  public static Cursor a(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy) {
    return db.query(query);
  }
}

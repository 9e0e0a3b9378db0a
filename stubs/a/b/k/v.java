package a.b.k;

import android.database.Cursor;

/** Stand-in for the libraries' small helpers: a cursor's column index. */
public final class v {
  public static int a(Cursor cursor, String column) {
    return cursor.getColumnIndexOrThrow(column);
  }
}

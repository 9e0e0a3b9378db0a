package a.b.k;

import android.database.Cursor;

/** Stand-in for the libraries' small helpers: a cursor's column index, and an argument check. */
public final class v {
  public static int a(Cursor cursor, String column) {
    return cursor.getColumnIndexOrThrow(column);
  }

  public static void a(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }
}

// Stand-in for Room's TableInfo: a table's columns, as expected or as read from the database.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Compares name and columns; save_table has no foreign keys or indices, so those are not read. */
public class TableInfo {
  public final String name;
  public final Map<String, Column> columns;

  /**
   * The given foreign keys and indices are dropped, so equals never compares them, unlike the
   * library's TableInfo.
   */
  public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
    this.name = name;
    this.columns = columns;
  }

  public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
    Map<String, Column> columns = new HashMap<>();
    try (Cursor cursor = db.query("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", tableName)) {
      while (cursor.moveToNext()) {
        String name = cursor.getString(0);
        columns.put(name, new Column(name, cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3)));
      }
    }
    return new TableInfo(tableName, columns, null, null);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TableInfo && name.equals(((TableInfo) o).name) && columns.equals(((TableInfo) o).columns);
  }

  @Override
  public String toString() {
    return "TableInfo{name='" + name + "', columns=" + columns + "}";
  }

  public static class Column {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;

    public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
      this.name = name;
      this.type = type;
      this.notNull = notNull;
      this.primaryKeyPosition = primaryKeyPosition;
    }

    /** SQLite's type affinity of the declared type. */
    String affinity() {
      String t = type == null ? "" : type.toUpperCase(Locale.US);
      if (t.contains("INT")) return "INTEGER";
      if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
      if (t.contains("BLOB") || t.isEmpty()) return "BLOB";
      if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
      return "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Column)) return false;
      Column c = (Column) o;
      return name.equals(c.name) && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition && affinity().equals(c.affinity());
    }

    @Override
    public String toString() {
      return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
    }
  }

  public static class ForeignKey {
  }

  public static class Index {
  }
}

/*
 * Builds a version-2 database file by hand with raw SQLite, then opens it through CcDb.getDatabase
 * so the upgrade to version 3 runs. One test checks that the row survives and that user_version
 * becomes 3. The other leaves out fav_time_stamp and expects the schema check after migration to
 * throw.
 */
package daltavo.currencyconverter.dbrealted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CcDbTest {
  Application app = RuntimeEnvironment.getApplication();

  @Before
  public void reset() {
    // Cleared before each test so CcDb.instance holds nothing from an earlier test when
    // getDatabase is called.
    CcDb.instance = null;
  }

  /**
   * favColumn is spliced in whole between time_stamp and for_quick, so it needs its own leading
   * space and trailing comma; an empty string leaves the column out.
   */
  void version2(String favColumn) {
    SQLiteDatabase db = app.openOrCreateDatabase("app_db", 0, null);
    db.execSQL("CREATE TABLE `save_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_first` INTEGER NOT NULL,"
        + " `id_second` INTEGER NOT NULL, `name_first` TEXT, `name_second` TEXT, `code_first` TEXT, `code_second` TEXT,"
        + " `value_second` TEXT, `value_result` TEXT, `time_stamp` TEXT," + favColumn + " `for_quick` INTEGER NOT NULL)");
    db.execSQL("INSERT INTO save_table (id_first, id_second, code_first, code_second, value_second, for_quick)"
        + " VALUES (?, ?, ?, ?, ?, ?)", new Object[] {4, 9, "GBP", "JPY", "25", 1});
    db.setVersion(2);
    db.close();
  }

  @Test
  public void version2UpgradesKeepingItsRows() {
    version2(" `fav_time_stamp` TEXT,");
    // Asking for a writable database is what opens the file and runs the migration.
    SupportSQLiteDatabase db = CcDb.getDatabase(app).getOpenHelper().getWritableDatabase();
    try (Cursor cursor = db.query("SELECT id_first, code_second, value_second, for_quick FROM save_table")) {
      assertTrue(cursor.moveToNext());
      assertEquals("4 JPY 25 1", cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + " " + cursor.getInt(3));
      assertEquals(1, cursor.getCount());
    }
    try (Cursor cursor = db.query("PRAGMA user_version")) {
      cursor.moveToNext();
      assertEquals(3, cursor.getInt(0));
    }
  }

  @Test
  public void version2MissingColumnFailsValidation() {
    version2("");
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> CcDb.getDatabase(app).getOpenHelper().getWritableDatabase());
    assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle save_table"));
  }
}

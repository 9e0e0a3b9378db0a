/*
 * Shared setup for the app tests. prepareApp resets the cached database and routes the JVM's HTTP
 * traffic through a local SearchServer. waitFor runs the main looper until a condition holds.
 * savedRows reads save_table directly, so tests check what was stored rather than what a screen
 * shows. saveTwoConversions seeds the database for the list tests.
 */
package daltavo.currencyconverter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.history.HistoryRepository;
import app.model.Conversion;
import daltavo.currencyconverter.dbrealted.CcDb;
import search.SearchServer;

/** Runs the search-page stand-in for the app, and waits for its background work. */
public final class AppTestSupport {
  /**
   * Stays 0 until the first prepareApp call, so it also records whether SearchServer has been
   * started in this JVM.
   */
  public static int port;

  /** Forgets the last test's database, and starts the search page once per JVM with the HTTP proxy pointed at it. */
  public static synchronized void prepareApp() throws Exception {
    CcDb.instance = null;
    // Turns off the error mode that an earlier test may have switched on.
    SearchServer.fail = false;
    if (port == 0) {
      // Binding to port 0 lets the system choose a free port. The socket is closed again before
      // SearchServer binds that port.
      try (ServerSocket free = new ServerSocket(0)) {
        port = free.getLocalPort();
      }
      SearchServer.start(port);
    }
    // Set on every call, because some tests point http.proxyPort elsewhere, as ConvertTest does
    // when it needs no server to be listening.
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(port));
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds, for five seconds at most. */
  public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int tries = 0; tries < 500; tries++) {
      idle();
      if (condition.getAsBoolean()) {
        return true;
      }
      Thread.sleep(10);
    }
    return false;
  }

  /** save_table's rows, oldest first, as "from to fromName/toName amount rate quick"; none before the app makes it. */
  public static List<String> savedRows(Context context) {
    List<String> rows = new ArrayList<>();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("app_db").getPath(), null, 0);
         Cursor cursor = db.rawQuery("SELECT code_first, code_second, name_first, name_second, value_second,"
             + " value_result, for_quick, time_stamp FROM save_table ORDER BY id", null)) {
      while (cursor.moveToNext()) {
        // Rows whose time_stamp is null are left out of the result.
        if (cursor.getString(7) != null) {
          rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + "/"
              + cursor.getString(3) + " " + cursor.getString(4) + " " + cursor.getString(5) + " " + cursor.getInt(6));
        }
      }
    } catch (SQLiteException notMadeYet) {
      // Opening with flags 0 does not create the file, so it throws before the app has made the
      // database, and an empty list is returned.
      rows.clear();
    }
    return rows;
  }

  /** A fresh database holding two saved conversions: USD to EUR, then GBP to INR. */
  public static void saveTwoConversions() throws Exception {
    CcDb.instance = null;
    // get() blocks until the insert task has finished, so callers can query both rows straight
    // away.
    new HistoryRepository.InsertAllTask(CcDb.getDatabase(RuntimeEnvironment.getApplication()).getSaveDao())
        .execute(Arrays.asList(
            new Conversion(0, 1, "US Dollar", "Euro", "USD", "EUR", "4", "0.5", "01 Jan 2020"),
            new Conversion(2, 3, "Pound", "Rupee", "GBP", "INR", "2", "100", "02 Jan 2020"))).get();
  }
}

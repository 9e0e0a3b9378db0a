/*
 * Checks HistoryViewModel against the real database through its two LiveData lists. An inserted
 * conversion appears in the full list only, moves into the quick list after an update, and leaves
 * after a delete. Observers store each delivered list in AtomicReferences. await runs the main
 * looper until a list of the expected size arrives, because results are delivered only when that
 * looper runs.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import app.model.Conversion;
import daltavo.currencyconverter.dbrealted.CcDb;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryViewModelTest {
  @Before
  public void reset() {
    // Drops the cached database instance so that this test's view model builds its own.
    CcDb.instance = null;
  }

  @Test
  public void savedConversionIsListedThenQuickAfterUpdateThenDeleted() throws Exception {
    HistoryViewModel model = new HistoryViewModel(RuntimeEnvironment.getApplication());
    // LiveData delivers only to an owner that has been started, which is why setup() is called.
    AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    AtomicReference<List<Conversion>> all = new AtomicReference<>();
    AtomicReference<List<Conversion>> quick = new AtomicReference<>();
    model.getAllSaves().observe(owner, all::set);
    model.getQuickSaves().observe(owner, quick::set);

    model.insert(new Conversion(3, 7, "US Dollar", "Euro", "USD", "EUR", "10", "0.92", "1 Jan"));
    Conversion saved = await(all, 1).get(0);
    assertEquals("3 7 US Dollar Euro USD EUR 10 0.92 1 Jan", saved.idNum1 + " " + saved.idNum2 + " " + saved.unitNum1
        + " " + saved.unitNum2 + " " + saved.codeNum1 + " " + saved.codeNum2 + " " + saved.valueNum2 + " "
        + saved.valueResult + " " + saved.timeStamp);
    assertFalse(saved.forQuick);
    // Waiting for size 0 also requires the quick list to have been delivered at least once, not
    // merely to still be null.
    assertEquals(0, await(quick, 0).size());

    saved.forQuick = true;
    saved.favTimeStamp = "2 Jan";
    model.update(saved);
    Conversion fav = await(quick, 1).get(0);
    // The same id shows that the update changed the existing row rather than adding a second one,
    // and the full-list size of 1 confirms it.
    assertEquals(saved.id, fav.id);
    assertTrue(fav.forQuick);
    assertEquals("2 Jan", fav.favTimeStamp);
    assertEquals(1, all.get().size());

    model.delete(fav);
    assertEquals(0, await(all, 0).size());
  }

  static List<Conversion> await(AtomicReference<List<Conversion>> list, int size) throws InterruptedException {
    // Up to 500 rounds of about 10 ms each, so roughly five seconds before giving up.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (list.get() != null && list.get().size() == size) {
        return list.get();
      }
      Thread.sleep(10);
    }
    // fail throws AssertionError, so the null return after it is never reached.
    fail("no list of " + size + ", last " + list.get());
    return null;
  }
}

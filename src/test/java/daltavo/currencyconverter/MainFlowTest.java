/*
 * Exercises MainActivity with the real database and SearchServer: saving conversions, the press
 * counter, the saved list, favourites with their quick list and shortcut, and intents that arrive
 * from shortcuts. convertAndSave runs a full convert and save, then waits until savedRows grows by
 * one. assertLoads empties the screen before loading a save, so a passing check proves that the
 * load filled it. Screens opened for a result are played back with receiveResult.
 */
package daltavo.currencyconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Saving, the saved list, favourites and shortcuts, as MainActivity sees them. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
  MainActivity main;

  @Before
  public void start() throws Exception {
    AppTestSupport.prepareApp();
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  void convertAndSave(int from, int to, String amount) throws Exception {
    // After an earlier call both cards are filled. Closing them first returns the pair to empty
    // before the new selection.
    if (main.firstItem != null) {
      main.findViewById(R.id.closeFirst).performClick();
      main.findViewById(R.id.closeSecond).performClick();
    }
    main.selectFirst(main.currencies.get(from));
    main.selectSecond(main.currencies.get(to));
    main.amountInput.setText(amount);
    main.findViewById(R.id.buttonConvert).performClick();
    assertTrue(AppTestSupport.waitFor(() -> main.saveButton.isEnabled()));
    // Counted before the click, so the wait below detects exactly one new row even when rows
    // already exist.
    int saved = AppTestSupport.savedRows(main).size();
    main.saveButton.performClick();
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.savedRows(main).size() == saved + 1));
  }

  /** Leaves the main screen on an empty pair, then checks that loading a save fills it and fetches its rate. */
  void assertLoads(Runnable load, String amount, String rateLine) throws Exception {
    main.findViewById(R.id.closeFirst).performClick();
    main.findViewById(R.id.closeSecond).performClick();
    main.amountInput.setText("");
    // Without this clearing, the old rate line could already equal rateLine, and the wait would
    // pass without any load.
    main.clearResults();
    load.run();
    assertTrue(AppTestSupport.waitFor(() -> main.resultLine.getText().toString().equals(rateLine)));
    assertEquals(amount, main.amountInput.getText().toString());
    assertEquals(View.VISIBLE, main.firstCard.getVisibility());
  }

  @Test
  public void saveStoresEachConversionAndCountsPresses() throws Exception {
    convertAndSave(0, 1, "50");
    convertAndSave(0, 1, "50");
    // Two presses store two identical rows, so saving does not merge duplicates. The trailing 0
    // means for_quick is unset.
    assertEquals(List.of("USD EUR US Dollar/Euro 50 0.92 0", "USD EUR US Dollar/Euro 50 0.92 0"),
        AppTestSupport.savedRows(main));
    assertEquals(View.INVISIBLE, main.favText.getVisibility());
    // Two rounds of convert and save leave the counter at 4.
    assertEquals(4, main.prefs.getInt("no_of_press", 0));
    // The fifth press resets the counter; no ad is loaded, so the list still opens.
    shadowOf(main).clickMenuItem(R.id.action_list);
    assertEquals(0, main.prefs.getInt("no_of_press", -1));
    // The list is opened for a result with request code 112.
    assertEquals(112, shadowOf(main).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void favouriteShowsInQuickListLoadsAndUnstars() throws Exception {
    convertAndSave(0, 1, "50");
    convertAndSave(3, 0, "2");
    // Built directly rather than through the menu; it reads the same database.
    SaveActivity list = Robolectric.buildActivity(SaveActivity.class).setup().get();
    assertTrue(AppTestSupport.waitFor(() -> list.recyclerView.getChildCount() == 2));
    // Rows saved just now show today's date in MMM dd form, in the default locale.
    String today = new java.text.SimpleDateFormat("MMM dd", java.util.Locale.getDefault()).format(new java.util.Date());
    assertEquals(today, ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
    // Newest first: the USD row is the second one.
    list.recyclerView.getChildAt(1).findViewById(R.id.imgQuick).performClick();
    // Starring in the saved list reaches MainActivity's quick list through the shared database and
    // makes favText visible.
    assertTrue(AppTestSupport.waitFor(() -> main.favText.getVisibility() == View.VISIBLE));
    // The favourite's shortcut is the second dynamic shortcut, at index 1.
    assertEquals("Favorite USD to EUR", main.getSystemService(ShortcutManager.class)
        .getDynamicShortcuts().get(1).getLongLabel().toString());

    View quick = main.findViewById(R.id.recycleQuick);
    // The only quick row is the 50 USD to EUR favourite. Tapping it must restore the amount and
    // fetch the rate again.
    assertLoads(() -> ((android.view.ViewGroup) quick).getChildAt(0).performClick(), "50", "1 USD is 0.92 EUR");

    ((android.view.ViewGroup) quick).getChildAt(0).findViewById(R.id.imgQuick).performClick();
    // Unstarring from the quick list removes the favourite, so favText hides and the adapter
    // empties.
    assertTrue(AppTestSupport.waitFor(() -> main.favText.getVisibility() == View.INVISIBLE));
    assertEquals(0, main.quickAdapter.getItemCount());
  }

  @Test
  public void pickFromSavedListLoadsIt() throws Exception {
    convertAndSave(3, 0, "2");
    shadowOf(main).clickMenuItem(R.id.action_list);
    ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
    // Built from the intent that main sent, as the system would do when starting the list.
    SaveActivity list = Robolectric.buildActivity(SaveActivity.class, opened.intent).setup().get();
    assertTrue(AppTestSupport.waitFor(() -> list.recyclerView.getChildCount() == 1));
    list.recyclerView.getChildAt(0).performClick();
    // Picking a row closes the list straight away.
    assertTrue(list.isFinishing());
    Intent result = shadowOf(list).getResultIntent();
    // The save made from (3, 0) is INR to USD with amount 2, and the rate is fetched again after
    // loading.
    assertLoads(() -> shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, result), "2", "1 INR is 0.01202 USD");
  }

  @Test
  public void shortcuts() throws Exception {
    // for_quick together with for_list makes MainActivity open the saved list for a result with
    // request code 113.
    Intent saved = new Intent(main, MainActivity.class).putExtra("for_quick", true).putExtra("for_list", true);
    MainActivity fromList = Robolectric.buildActivity(MainActivity.class, saved).setup().get();
    ShadowActivity.IntentForResult opened = shadowOf(fromList).getNextStartedActivityForResult();
    assertEquals(113, opened.requestCode);
    shadowOf(fromList).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
    // After a cancelled result from that list, this MainActivity finishes.
    assertTrue(fromList.isFinishing());

    Intent favourite = new Intent(main, Splash.class).putExtra("for_quick", true)
        .putExtra("for_a", 0).putExtra("for_b", 1).putExtra("for_input", "50");
    Splash splash = Robolectric.buildActivity(Splash.class, favourite).setup().get();
    // Splash passes the shortcut extras on. A MainActivity built from that intent converts 50 from
    // index 0 to index 1, USD to EUR, without any click.
    main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    assertTrue(AppTestSupport.waitFor(() -> main.resultLine.getText().toString().equals("1 USD is 0.92 EUR")));
    assertEquals("50 USD is 46.0 EUR", main.resultDetail.getText().toString());
  }
}

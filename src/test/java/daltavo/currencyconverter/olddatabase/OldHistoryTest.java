/*
 * Drives the old history tool through its buttons. It adds a row and copies it into the saved
 * rows. It then deletes the old database and checks, through the last "db" log message and the
 * file itself, that it is gone. A second test clicks the Settings menu item in MainActivity and
 * starts SettingsActivity.
 */
package daltavo.currencyconverter.olddatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import daltavo.currencyconverter.AppTestSupport;
import daltavo.currencyconverter.MainActivity;
import daltavo.currencyconverter.R;
import daltavo.currencyconverter.SettingsActivity;

/** The old history tool, and the Settings menu item. */
@RunWith(RobolectricTestRunner.class)
public class OldHistoryTest {

  @Test
  public void addCopyDeleteAndCheck() throws Exception {
    AppTestSupport.prepareApp();
    // Named in full because the class called Test clashes with the imported JUnit Test annotation.
    daltavo.currencyconverter.olddatabase.Test tool = Robolectric.buildActivity(daltavo.currencyconverter.olddatabase.Test.class).setup().get();
    // With no old database yet, View, Copy and Delete find nothing to show or copy.
    tool.findViewById(R.id.vwButton).performClick();
    tool.findViewById(R.id.rmButton).performClick();
    tool.findViewById(R.id.dtButton).performClick();
    tool.findViewById(R.id.adButton).performClick();
    AppTestSupport.idle();
    // The row added by adButton is the list's first child.
    TextView date = tool.recyclerView.getChildAt(0).findViewById(R.id.f);
    assertTrue(date.getText().toString(), date.getText().toString().startsWith("Today, "));

    tool.findViewById(R.id.rmButton).performClick();
    // Polled because the copy's result is not yet in savedRows when the click returns.
    assertTrue(AppTestSupport.waitFor(() -> !AppTestSupport.savedRows(tool).isEmpty()));
    assertEquals(List.of("INR USD Old data/Old data 5 24.0 0"), AppTestSupport.savedRows(tool));

    tool.findViewById(R.id.dtButton).performClick();
    // The check logs under tag db; after the delete, its last message is "false".
    tool.findViewById(R.id.chButton).performClick();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("db");
    assertEquals("false", logs.get(logs.size() - 1).msg);
    assertFalse(tool.getDatabasePath("PreLoader.db").exists());
  }

  @Test
  public void settingsMenuOpensSettings() throws Exception {
    AppTestSupport.prepareApp();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(main).clickMenuItem(R.id.action_settings);
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Only checks that SettingsActivity can be created and resumed without throwing.
    Robolectric.buildActivity(SettingsActivity.class).setup();
  }
}

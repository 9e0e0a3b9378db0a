/*
 * Checks SaveActivity against the two conversions seeded by saveTwoConversions: how each row
 * reads, that the star marks a row quick in save_table, and that tapping a row returns it. The
 * list shows the newest first, so child 0 is GBP to INR and child 1 is USD to EUR.
 */
package daltavo.currencyconverter;

import static daltavo.currencyconverter.AppTestSupport.savedRows;
import static daltavo.currencyconverter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Conversion;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
  SaveActivity activity;
  RecyclerView list;

  /** Two saved conversions, listed newest first, and the saved list showing them. */
  @Before
  public void openList() throws Exception {
    AppTestSupport.saveTwoConversions();
    activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
    list = activity.findViewById(R.id.itemsRecyclerView);
    // Waits until the query has delivered and the RecyclerView has laid out both rows.
    assertTrue(waitFor(() -> list.getChildCount() == 2));
  }

  static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void listsEverySavedConversion() {
    View first = list.getChildAt(0);
    View second = list.getChildAt(1);
    assertEquals("1 GBP = 100 INR", text(first, R.id.txtResult));
    assertEquals("GBP = Pound", text(first, R.id.txtNameA));
    assertEquals("INR = Rupee", text(first, R.id.txtNameB));
    // The full line multiplies the amount by the rate: 2 times 100 gives 200.0.
    assertEquals("2 GBP = 200.0 INR", text(first, R.id.txtFull));
    // The seeded time text is shown exactly as it was stored.
    assertEquals("02 Jan 2020", text(first, R.id.txtDate));
    assertEquals("1 USD = 0.5 EUR", text(second, R.id.txtResult));
    assertEquals("4 USD = 2.0 EUR", text(second, R.id.txtFull));
  }

  @Test
  public void starMarksTheRowQuick() throws Exception {
    list.getChildAt(1).findViewById(R.id.imgQuick).performClick();
    // savedRows lists the oldest first, so the USD row is at index 0 here. The trailing 1 means
    // for_quick is now set.
    assertTrue(waitFor(() -> savedRows(activity).get(0).equals("USD EUR US Dollar/Euro 4 0.5 1")));
    // The other row keeps for_quick at 0.
    assertEquals("GBP INR Pound/Rupee 2 100 0", savedRows(activity).get(1));
  }

  @Test
  public void pickingARowReturnsIt() {
    // Clicking the card rather than the star picks the row.
    list.getChildAt(1).findViewById(R.id.cardSave).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Conversion picked = shadowOf(activity).getResultIntent().getParcelableExtra("for_result");
    // The parcel round trip keeps both codes and the amount.
    assertEquals("USD EUR 4", picked.codeNum1 + " " + picked.codeNum2 + " " + picked.valueNum2);
    assertTrue(activity.isFinishing());
  }
}

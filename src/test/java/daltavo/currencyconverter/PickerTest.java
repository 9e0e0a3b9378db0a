/*
 * Checks the currency pickers on MainActivity. Typed text filters the shared dropdown adapter, and
 * picking an item fills a card and hides its input. A chosen currency drops out of the
 * suggestions, swap exchanges the pair, and close brings the input back. offered waits for the
 * adapter's filter to publish by planting a marker record and waiting until it disappears.
 */
package daltavo.currencyconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.ConversionRecord;

/** Picking currencies: suggestions, cards, swap and close. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
  MainActivity main;

  /** Types into a currency field and returns the names the dropdown then offers. */
  List<String> offered(EditText input, String typed) throws Exception {
    // Lets any earlier filtering finish, so its results cannot remove the marker and end the wait
    // too early.
    Thread.sleep(100);
    AppTestSupport.idle();
    // Id -1 and name "?" match no real currency, so while the marker is present the old list is
    // still being displayed.
    ConversionRecord marker = new ConversionRecord(-1, "?", "?", 0);
    main.currencyAdapter.displayedItems.add(marker);
    input.setText(typed);
    // Any published result replaces displayedItems and drops the marker. If nothing is published
    // within about five seconds, the stale list is returned and the caller's assertions fail.
    AppTestSupport.waitFor(() -> !main.currencyAdapter.displayedItems.contains(marker));
    List<String> names = new ArrayList<>();
    for (ConversionRecord record : main.currencyAdapter.displayedItems) {
      names.add(record.name);
    }
    return names;
  }

  void pick(AutoCompleteTextView box, String name) {
    int position = offeredIndex(name);
    // Calls the listener directly with the index into displayedItems, the filtered order that
    // positions refer to, without opening the popup.
    box.getOnItemClickListener().onItemClick(null, null, position, position);
  }

  int offeredIndex(String name) {
    for (int index = 0; index < main.currencyAdapter.displayedItems.size(); index++) {
      if (main.currencyAdapter.displayedItems.get(index).name.equals(name)) {
        return index;
      }
    }
    throw new AssertionError(name + " not offered");
  }

  @Test
  public void pickSwapAndClose() throws Exception {
    AppTestSupport.prepareApp();
    main = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals(List.of("Euro"), offered(main.firstInput, "eur"));
    pick(main.firstAutoComplete, "Euro");
    assertEquals(View.VISIBLE, main.firstCard.getVisibility());
    assertEquals(View.INVISIBLE, main.firstInput.getVisibility());
    assertEquals("EUR", main.firstTag.getText().toString());
    assertTrue(main.firstFlag.getDrawable() != null);
    // The swap button stays hidden until both currencies are picked.
    assertEquals(View.GONE, main.swapButton.getVisibility());

    assertTrue(offered(main.secondInput, "us").contains("US Dollar"));
    pick(main.secondAutoComplete, "US Dollar");
    assertEquals("US Dollar", main.secondName.getText().toString());
    assertEquals(View.VISIBLE, main.swapButton.getVisibility());

    // Chosen currencies drop out of later suggestions.
    assertEquals(List.of(), offered(main.firstInput, "eur"));

    main.swapButton.performClick();
    assertEquals("US Dollar", main.firstName.getText().toString());
    assertEquals("Euro", main.secondName.getText().toString());
    // Swapping hides any result that was shown.
    assertEquals(View.GONE, main.successLayout.getVisibility());

    main.findViewById(R.id.closeSecond).performClick();
    assertEquals(View.VISIBLE, main.secondInput.getVisibility());
    assertEquals(View.GONE, main.swapButton.getVisibility());
    // After the close, Euro can be offered again.
    assertEquals(List.of("Euro"), offered(main.secondInput, "eur"));
  }
}

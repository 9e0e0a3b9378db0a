/*
 * Drives MainActivity's convert flow against the local SearchServer, reached through the HTTP
 * proxy that prepareApp sets. setUp picks USD and then EUR. convert clears both output lines,
 * types an amount, clicks Convert and waits for either a result or an error, because the fetch
 * completes asynchronously. The tests cover a good rate, pull-to-refresh, missing input, no server
 * and a server error.
 */
package daltavo.currencyconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.textfield.TextInputLayout;

import search.SearchServer;

/** Convert: the rate comes from the search page through the Volley stand-in and the HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
  MainActivity activity;

  @Before
  public void setUp() throws Exception {
    AppTestSupport.prepareApp();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.selectFirst(activity.currencies.get(0));
    activity.selectSecond(activity.currencies.get(1));
  }

  void convert(String amount) throws Exception {
    // Cleared so the wait below cannot pass on text left over from the previous conversion.
    activity.resultLine.setText("");
    activity.errorText.setText("");
    activity.amountInput.setText(amount);
    activity.findViewById(R.id.buttonConvert).performClick();
    // Either line longer than one character counts as finished. A false return fails the test
    // after about five seconds.
    assertTrue(AppTestSupport.waitFor(() -> activity.resultLine.length() > 1 || activity.errorText.length() > 1));
  }

  @Test
  public void convertShowsRateFromSearchPage() throws Exception {
    convert("50");
    assertEquals("1 USD is 0.92 EUR", activity.resultLine.getText().toString());
    // 46.0 is 50 times the 0.92 rate, printed as a double.
    assertEquals("50 USD is 46.0 EUR", activity.resultDetail.getText().toString());
    assertEquals(View.VISIBLE, activity.resultDetail.getVisibility());
    assertEquals(View.VISIBLE, activity.successLayout.getVisibility());
    assertEquals(View.GONE, activity.infoLayout.getVisibility());
    assertTrue(activity.saveButton.isEnabled());
    assertEquals("0.92", activity.pendingConversion.valueResult);

    convert("1");
    // With amount 50 the detail line was shown; with amount 1 it must be hidden.
    assertEquals(View.GONE, activity.resultDetail.getVisibility());

    // Pulling down the screen fetches the rate again.
    activity.resultLine.setText("");
    pull();
    assertTrue(AppTestSupport.waitFor(() -> activity.resultLine.length() > 1));
  }

  void pull() {
    // A touch down near the top followed by a release one full layout height lower makes the pull
    // gesture that the refresh layout reacts to.
    activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 5, 0));
    activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 20, 5 + activity.refreshLayout.getHeight(), 0));
  }

  @Test
  public void missingAmountOrCurrencyFetchesNothing() throws Exception {
    activity.findViewById(R.id.buttonConvert).performClick();
    assertEquals("Enter amount", ((TextInputLayout) activity.amountLayout).errorView.getText().toString());

    // Clearing the second currency leaves the pair incomplete, so Convert opens the picker instead
    // of fetching a rate.
    activity.findViewById(R.id.closeSecond).performClick();
    activity.amountInput.setText("50");
    activity.findViewById(R.id.buttonConvert).performClick();
    // The dropdown stays open once the looper settles, offering every currency but the chosen one.
    assertTrue(AppTestSupport.waitFor(() -> activity.currencyAdapter.displayedItems.size() == 23
        && !activity.currencyAdapter.displayedItems.contains(activity.currencies.get(0))));
    assertTrue(activity.secondAutoComplete.isPopupShowing());
    pull();
    // A pull with an incomplete pair must not start a refresh.
    assertFalse(activity.refreshLayout.isRefreshing());
    // The pause and the idle give any stray request time to land before the check that no result
    // appeared.
    Thread.sleep(300);
    AppTestSupport.idle();
    assertEquals(View.GONE, activity.successLayout.getVisibility());
  }

  @Test
  public void noServerShowsNoInternet() throws Exception {
    // Closing the socket frees the port with nothing listening on it, so proxied connections are
    // refused.
    try (ServerSocket free = new ServerSocket(0)) {
      System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
    }
    convert("50");
    assertEquals("No internet access", activity.errorText.getText().toString());
    assertEquals(View.VISIBLE, activity.infoLayout.getVisibility());
    assertEquals(View.GONE, activity.successLayout.getVisibility());
  }

  @Test
  public void serverErrorShowsOops() throws Exception {
    // A static flag read by SearchServer; prepareApp clears it before the next test.
    SearchServer.fail = true;
    convert("50");
    assertEquals("Oops Server error", activity.errorText.getText().toString());
    // A failed fetch leaves nothing to save.
    assertFalse(activity.saveButton.isEnabled());
  }
}

/*
 * Saves two conversions, opens TesterActivity and drives its list with synthetic touches. A press
 * held past the long-press timeout selects a row; after that, short taps toggle rows, and selected
 * cards turn green while the others stay white. The tests cover recreation, a reloaded list, and
 * state saved while loading is held back.
 */
package daltavo.currencyconverter.tester;

import static daltavo.currencyconverter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model.Conversion;
import daltavo.currencyconverter.AppTestSupport;
import daltavo.currencyconverter.R;

@RunWith(RobolectricTestRunner.class)
public class TesterActivityTest {
  RecyclerView list;
  ActivityController<TesterActivity> controller;

  @Before
  public void openList() throws Exception {
    // Saved before the activity is built, so the list loads with exactly two rows.
    AppTestSupport.saveTwoConversions();
    controller = Robolectric.buildActivity(TesterActivity.class).setup();
    list = controller.get().findViewById(R.id.itemsRecyclerView);
    assertTrue(waitFor(() -> list.getChildCount() == 2));
  }

  /** Presses the middle of the row, holding it for the given time. */
  void press(int row, long holdMillis) {
    View child = list.getChildAt(row);
    float x = (child.getLeft() + child.getRight()) / 2f;
    float y = (child.getTop() + child.getBottom()) / 2f;
    long down = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    // Advances the paused main looper's clock by holdMillis, so the long-press callback fires only
    // when holdMillis exceeds the ViewConfiguration timeout.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
    list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  int colour(int row) {
    return ((MaterialCardView) list.getChildAt(row).findViewById(R.id.cardSave)).cardBackgroundColor;
  }

  @Test
  public void selectionIsKeptAcrossRecreation() {
    // The timeout plus 100 ms makes a long press; 10 ms, as used elsewhere, is a tap.
    press(1, ViewConfiguration.getLongPressTimeout() + 100);
    controller.recreate();
    // Recreation builds new views, so the old list reference would be stale.
    list = controller.get().findViewById(R.id.itemsRecyclerView);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Color.GREEN, colour(1));
  }

  @Test
  public void longPressSelectsRowThenTapsToggleRows() {
    press(0, 10);
    assertEquals(Color.WHITE, colour(0));

    press(0, ViewConfiguration.getLongPressTimeout() + 100);
    assertEquals(Color.GREEN, colour(0));
    assertEquals(Color.WHITE, colour(1));

    press(1, 10);
    assertEquals(Color.GREEN, colour(1));
    press(0, 10);
    assertEquals(Color.WHITE, colour(0));
    assertEquals(Color.GREEN, colour(1));
  }

  /** Starring a row lists the saved conversions again; taps then reach only the new list's tracker. */
  @Test
  public void tapsToggleRowsAfterTheListChanges() throws Exception {
    Object before = controller.get().selectionTracker;
    list.getChildAt(0).findViewById(R.id.imgQuick).performClick();
    // The activity replaces its selectionTracker when the starred list arrives; waiting on a
    // change of identity shows that the new tracker is in place.
    assertTrue(waitFor(() -> controller.get().selectionTracker != before));
    press(1, ViewConfiguration.getLongPressTimeout() + 100);
    press(0, 10);
    assertEquals(Color.GREEN, colour(0));
    press(1, 10);
    assertEquals(Color.WHITE, colour(1));
  }

  /** A saved state handed to, and asked of, a list that has not arrived yet. */
  @Test
  public void stateBeforeTheListArrives() throws Exception {
    press(1, ViewConfiguration.getLongPressTimeout() + 100);
    Bundle state = new Bundle();
    // Row 1 is selected, so the bundle carries a selection to restore.
    controller.saveInstanceState(state);
    CountDownLatch hold = new CountDownLatch(1);
    // Blocks AsyncTask's shared serial executor with a task waiting on the latch, so any work
    // queued behind it stays pending while the restored activity is built and its state is saved
    // again.
    AsyncTask.SERIAL_EXECUTOR.execute(() -> {
      try {
        hold.await();
      } catch (InterruptedException ignored) {
      }
    });
    ActivityController<TesterActivity> restored;
    try {
      restored = Robolectric.buildActivity(TesterActivity.class).setup(state);
      restored.saveInstanceState(new Bundle());
    } finally {
      // Released in finally so the executor is freed even if setup throws; otherwise later work on
      // it would never run.
      hold.countDown();
    }
    list = restored.get().findViewById(R.id.itemsRecyclerView);
    assertTrue(waitFor(() -> list.getChildCount() == 2));
  }
}

// Stand-in for recyclerview-selection's GestureSelectionHelper: once started by a long press it claims the rest of the gesture.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class GestureSelectionHelper implements RecyclerView.OnItemTouchListener {
  public boolean started;

  public GestureSelectionHelper(SelectionTracker<?> tracker, SelectAnythingPredicate predicate, RecyclerViewDelegate view, ViewAutoScroller scroller, Object monitor) {
  }

  /** Starts the gesture. */
  public void start() {
    started = true;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    boolean claimed = started;
    onTouchEvent(view, e);
    return claimed;
  }

  /**
   * Only ends the gesture; moves neither extend the selection nor scroll, as the library's do.
   */
  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
    int action = e.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      started = false;
    }
  }

  /** Stand-in for the helper's RecyclerView delegate. */
  public static class RecyclerViewDelegate {
    public RecyclerViewDelegate(RecyclerView view) {
    }
  }
}

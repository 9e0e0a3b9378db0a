// Stand-in for recyclerview-selection's GestureSelectionHelper: once started by a long press it claims the rest of the gesture.
package a.s.e;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class m implements RecyclerView.OnItemTouchListener {
  public boolean started;

  public m(h0<?> tracker, b0 predicate, a_2 view, n0 scroller, Object monitor) {
  }

  /** Starts the gesture. */
  public void a() {
    started = true;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    boolean claimed = started;
    onTouchEvent(view, e);
    return claimed;
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
    int action = e.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      started = false;
    }
  }

  /** Stand-in for the helper's RecyclerView delegate. */
  public static class a_2 {
    public a_2(RecyclerView view) {
    }
  }
}

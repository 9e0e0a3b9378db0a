// Stand-in for recyclerview-selection's PointerDragEventInterceptor (mouse drags are not handled: claims nothing).
package a.s.e;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class x implements RecyclerView.OnItemTouchListener {
  public x(p detailsLookup, c0 dragListener, e_2<?> bandHelper) {
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
  }
}

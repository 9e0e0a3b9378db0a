// Stand-in for recyclerview-selection's PointerDragEventInterceptor (mouse drags are not handled: claims nothing).
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class PointerDragEventInterceptor implements RecyclerView.OnItemTouchListener {
  public PointerDragEventInterceptor(ItemDetailsLookup detailsLookup, DefaultOnDragInitiatedListener dragListener, BandSelectionHelper<?> bandHelper) {
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    // Never claims an event; the library's interceptor can claim mouse drags.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
  }
}

// Stand-in for recyclerview-selection's TouchEventRouter: feeds the gesture detector and the tool type's touch listener.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchEventRouter implements RecyclerView.OnItemTouchListener {
  public final GestureDetector detector;
  public final ToolHandlerRegistry<RecyclerView.OnItemTouchListener> mDelegates = new ToolHandlerRegistry<>(new PointerDragEventInterceptor(null, null, null));

  public TouchEventRouter(GestureDetector detector) {
    this.detector = detector;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    boolean handled = mDelegates.get(e).onInterceptTouchEvent(view, e);
    return detector.onTouchEvent(e) || handled;
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
    mDelegates.get(e).onTouchEvent(view, e);
    detector.onTouchEvent(e);
  }
}

// Stand-in for recyclerview-selection's TouchEventRouter: feeds the gesture detector and the tool type's touch listener.
package a.s.e;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class k0 implements RecyclerView.OnItemTouchListener {
  public final GestureDetector detector;
  public final m0<RecyclerView.OnItemTouchListener> b = new m0<>(new x(null, null, null));

  public k0(GestureDetector detector) {
    this.detector = detector;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    boolean handled = b.a(e).onInterceptTouchEvent(view, e);
    return detector.onTouchEvent(e) || handled;
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
    b.a(e).onTouchEvent(view, e);
    detector.onTouchEvent(e);
  }
}

// Stand-in for recyclerview-selection's GestureRouter: gestures go to the handler for the event's tool type.
package a.s.e;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class l<T extends GestureDetector.OnGestureListener> implements GestureDetector.OnGestureListener {
  public final m0<GestureDetector.OnGestureListener> d = new m0<>(new GestureDetector.SimpleOnGestureListener());

  @Override
  public boolean onDown(MotionEvent e) {
    return d.a(e).onDown(e);
  }

  @Override
  public void onShowPress(MotionEvent e) {
    d.a(e).onShowPress(e);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return d.a(e).onSingleTapUp(e);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
    return d.a(e2).onScroll(e1, e2, dx, dy);
  }

  @Override
  public void onLongPress(MotionEvent e) {
    d.a(e).onLongPress(e);
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
    return d.a(e2).onFling(e1, e2, vx, vy);
  }
}

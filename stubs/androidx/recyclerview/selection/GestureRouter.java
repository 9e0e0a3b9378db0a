// Stand-in for recyclerview-selection's GestureRouter: gestures go to the handler for the event's tool type.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Routes only OnGestureListener calls; the library's router also routes double-tap callbacks.
 */
public class GestureRouter<T extends GestureDetector.OnGestureListener> implements GestureDetector.OnGestureListener {
  public final ToolHandlerRegistry<GestureDetector.OnGestureListener> mDelegates = new ToolHandlerRegistry<>(new GestureDetector.SimpleOnGestureListener());

  @Override
  public boolean onDown(MotionEvent e) {
    return mDelegates.get(e).onDown(e);
  }

  @Override
  public void onShowPress(MotionEvent e) {
    mDelegates.get(e).onShowPress(e);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return mDelegates.get(e).onSingleTapUp(e);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
    return mDelegates.get(e2).onScroll(e1, e2, dx, dy);
  }

  @Override
  public void onLongPress(MotionEvent e) {
    mDelegates.get(e).onLongPress(e);
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
    return mDelegates.get(e2).onFling(e1, e2, vx, vy);
  }
}

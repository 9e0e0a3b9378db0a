// Stand-in for recyclerview-selection's TouchInputHandler: a long press selects the row under the finger; while there is a selection, taps toggle rows.
package a.s.e;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class l0<K> extends GestureDetector.SimpleOnGestureListener {
  public final h<K> tracker;
  public final p lookup;
  public final b0 predicate;
  public final Runnable gestureStarter;
  public final Runnable haptic;

  public l0(h<K> tracker, q keyProvider, p lookup, b0 predicate, Runnable gestureStarter, c0 dragInitiated,
      d0 itemActivated, Object focusDelegate, Runnable haptic) {
    this.tracker = tracker;
    this.lookup = lookup;
    this.predicate = predicate;
    this.gestureStarter = gestureStarter;
    this.haptic = haptic;
  }

  @SuppressWarnings("unchecked")
  private K keyAt(MotionEvent e) {
    p.a_2 item = lookup.a(e);
    return item == null ? null : (K) item.b();
  }

  @Override
  public void onLongPress(MotionEvent e) {
    K key = keyAt(e);
    if (key != null && tracker.d(key)) {
      if (predicate.a()) {
        gestureStarter.run();
      }
      haptic.run();
    }
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    K key = keyAt(e);
    if (key == null || !tracker.c()) {
      return false;
    }
    return tracker.b(key) ? tracker.e(key) : tracker.d(key);
  }
}

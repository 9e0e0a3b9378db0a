// Stand-in for recyclerview-selection's TouchInputHandler: a long press selects the row under the finger; while there is a selection, taps toggle rows.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TouchInputHandler<K> extends GestureDetector.SimpleOnGestureListener {
  public final DefaultSelectionTracker<K> tracker;
  public final ItemDetailsLookup lookup;
  public final SelectAnythingPredicate predicate;
  public final Runnable gestureStarter;
  public final Runnable haptic;

  /**
   * The key provider, drag and activation listeners and focus delegate are ignored, so a tap with
   * nothing selected returns false. The library's handler activates the tapped item instead.
   */
  public TouchInputHandler(DefaultSelectionTracker<K> tracker, ItemKeyProvider keyProvider, ItemDetailsLookup lookup, SelectAnythingPredicate predicate, Runnable gestureStarter, DefaultOnDragInitiatedListener dragInitiated,
      DefaultOnItemActivatedListener itemActivated, Object focusDelegate, Runnable haptic) {
    this.tracker = tracker;
    this.lookup = lookup;
    this.predicate = predicate;
    this.gestureStarter = gestureStarter;
    this.haptic = haptic;
  }

  @SuppressWarnings("unchecked")
  private K keyAt(MotionEvent e) {
    ItemDetailsLookup.ItemDetails item = lookup.getItemDetails(e);
    return item == null ? null : (K) item.getSelectionKey();
  }

  @Override
  public void onLongPress(MotionEvent e) {
    K key = keyAt(e);
    if (key != null && tracker.select(key)) {
      if (predicate.canSelectMultiple()) {
        gestureStarter.run();
      }
      haptic.run();
    }
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    K key = keyAt(e);
    if (key == null || !tracker.hasSelection()) {
      return false;
    }
    return tracker.isSelected(key) ? tracker.deselect(key) : tracker.select(key);
  }
}

// Stand-in for recyclerview-selection's MouseInputHandler (mouse gestures are not handled).
package androidx.recyclerview.selection;

import android.view.GestureDetector;

public class MouseInputHandler<K> extends GestureDetector.SimpleOnGestureListener {
  public MouseInputHandler(SelectionTracker<K> tracker, ItemKeyProvider keyProvider, ItemDetailsLookup detailsLookup, DefaultOnContextClickListener contextClick, DefaultOnItemActivatedListener itemActivated, Object focusDelegate) {
  }
}

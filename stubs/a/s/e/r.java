// Stand-in for recyclerview-selection's MouseInputHandler (mouse gestures are not handled).
package a.s.e;

import android.view.GestureDetector;

public class r<K> extends GestureDetector.SimpleOnGestureListener {
  public r(h0<K> tracker, q keyProvider, p detailsLookup, e0 contextClick, d0 itemActivated, Object focusDelegate) {
  }
}

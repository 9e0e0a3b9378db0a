// Stand-in for recyclerview-selection's ItemDetailsLookup, with ItemDetails.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup {
  /** The item under the event, or null. */
  public abstract ItemDetails getItemDetails(MotionEvent e);

  /**
   * No getPosition(), unlike the library's ItemDetails.
   */
  public abstract static class ItemDetails {
    /** The item's selection key. */
    public abstract Object getSelectionKey();
  }
}

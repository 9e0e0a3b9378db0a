// Stand-in for recyclerview-selection's ItemDetailsLookup, with ItemDetails (a_2).
package a.s.e;

import android.view.MotionEvent;

public abstract class p {
  /** The item under the event, or null. */
  public abstract a_2 a(MotionEvent e);

  public abstract static class a_2 {
    /** The item's selection key. */
    public abstract Object b();
  }
}

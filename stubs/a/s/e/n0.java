// Stand-in for recyclerview-selection's ViewAutoScroller (the list does not scroll itself).
package a.s.e;

import androidx.recyclerview.widget.RecyclerView;

public class n0 {
  public n0(a_2 host) {
  }

  /** Stand-in for the scroller's RecyclerView host. */
  public static class a_2 {
    public a_2(RecyclerView view) {
    }
  }
}

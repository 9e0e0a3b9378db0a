// Stand-in for recyclerview-selection's ViewAutoScroller (the list does not scroll itself).
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAutoScroller {
  public ViewAutoScroller(RuntimeHost host) {
  }

  /** Stand-in for the scroller's RecyclerView host. */
  public static class RuntimeHost {
    public RuntimeHost(RecyclerView view) {
    }
  }
}

// Stand-in for the RecyclerView library's LinearLayoutManager: the list's orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public static final int VERTICAL = 1;

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    // reverseLayout is ignored here, unlike the library.
    this.orientation = orientation;
  }
}

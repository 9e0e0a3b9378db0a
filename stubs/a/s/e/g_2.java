// Stand-in for recyclerview-selection's DefaultBandHost (band selection is not handled).
package a.s.e;

import androidx.recyclerview.widget.RecyclerView;

public class g_2<K> {
  public g_2(RecyclerView view, int overlayId, q keyProvider, b0 predicate) {
  }
}

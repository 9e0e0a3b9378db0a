// Stand-in for recyclerview-selection's DefaultBandHost (band selection is not handled).
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultBandHost<K> {
  public DefaultBandHost(RecyclerView view, int overlayId, ItemKeyProvider keyProvider, SelectAnythingPredicate predicate) {
  }
}

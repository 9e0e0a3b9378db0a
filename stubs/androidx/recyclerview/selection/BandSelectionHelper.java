// Stand-in for recyclerview-selection's BandSelectionHelper (band selection is not handled).
package androidx.recyclerview.selection;

public class BandSelectionHelper<K> {
  public BandSelectionHelper(DefaultBandHost<K> host, ViewAutoScroller scroller, ItemKeyProvider keyProvider, SelectionTracker<K> tracker, Object bandPredicate, Object focusDelegate,
      Object monitor) {
  }
}

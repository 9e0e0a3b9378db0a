// Stand-in for recyclerview-selection's BandSelectionHelper (band selection is not handled).
package a.s.e;

public class e_2<K> {
  public e_2(g_2<K> host, n0 scroller, q keyProvider, h0<K> tracker, Object bandPredicate, Object focusDelegate,
      Object monitor) {
  }
}

// Stand-in for recyclerview-selection's tracker-to-adapter bridge: a selection change rebinds the rows.
package a.s.e;

import androidx.recyclerview.widget.RecyclerView;

public class i<K> {
  public i(h0<K> tracker, q keyProvider, RecyclerView.Adapter adapter) {
    tracker.a(new h0.b_2<K>() {
      @Override
      public void a(K key, boolean selected) {
        adapter.notifyDataSetChanged();
      }
    });
  }
}

// Stand-in for recyclerview-selection's tracker-to-adapter bridge: a selection change rebinds the rows.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public class TrackerToAdapterBridge<K> {
  public TrackerToAdapterBridge(SelectionTracker<K> tracker, ItemKeyProvider keyProvider, RecyclerView.Adapter adapter) {
    tracker.addObserver(new SelectionTracker.SelectionObserver<K>() {
      @Override
      public void onItemStateChanged(K key, boolean selected) {
        // Every row is rebound here, while the library rebinds only the changed key's row.
        adapter.notifyDataSetChanged();
      }
    });
  }
}

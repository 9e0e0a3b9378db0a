// Stand-in for recyclerview-selection's DefaultSelectionTracker: the selected keys and their observers.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * No onSaveInstanceState here, unlike the library.
 */
public class DefaultSelectionTracker<K> extends SelectionTracker<K> {
  public final LinkedHashSet<K> mSelection = new LinkedHashSet<>();
  public final ArrayList<SelectionObserver<K>> mObservers = new ArrayList<>();
  public final String mSelectionId;
  public final SelectAnythingPredicate predicate;
  public final StorageStrategy<K> mStorage;
  public final RecyclerView.AdapterDataObserver mAdapterObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      for (SelectionObserver<K> observer : mObservers) {
        observer.onSelectionRefresh();
      }
    }
  };

  public DefaultSelectionTracker(String selectionId, ItemKeyProvider keyProvider, SelectAnythingPredicate predicate, StorageStrategy<K> storage) {
    mSelectionId = selectionId;
    this.predicate = predicate;
    mStorage = storage;
  }

  /** The key under which the selection is kept in the state bundle. */
  public String getInstanceStateKey() {
    return "androidx.recyclerview.selection:" + mSelectionId;
  }

  @Override
  public boolean isSelected(K key) {
    return mSelection.contains(key);
  }

  @Override
  public boolean hasSelection() {
    return !mSelection.isEmpty();
  }

  @Override
  public void onRestoreInstanceState(Bundle state) {
    // A null state throws here; the library ignores it.
    Bundle saved = state.getBundle(getInstanceStateKey());
    if (saved != null) {
      // Selects key by key with per-key callbacks; the library restores in one step and calls
      // onSelectionRestored.
      for (K key : mStorage.asSelection(saved)) {
        select(key);
      }
    }
  }

  @Override
  public void addObserver(SelectionObserver<K> observer) {
    mObservers.add(observer);
  }

  /** Selects the key; false when it was selected already or the predicate refuses. */
  public boolean select(K key) {
    return predicate.canSetStateForKey(key, true) && mSelection.add(key) && changed(key, true);
  }

  /** Deselects the key; false when it was not selected or the predicate refuses. */
  public boolean deselect(K key) {
    return predicate.canSetStateForKey(key, false) && mSelection.remove(key) && changed(key, false);
  }

  private boolean changed(K key, boolean selected) {
    for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
      observer.onItemStateChanged(key, selected);
      observer.onSelectionChanged();
    }
    return true;
  }
}

// Stand-in for recyclerview-selection's SelectionTracker, with its Builder and SelectionObserver.
package androidx.recyclerview.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks select, deselect, getSelection and onSaveInstanceState, unlike the library.
 */
public abstract class SelectionTracker<K> {
  /** Whether the key is selected. */
  public abstract boolean isSelected(K key);

  /** Whether anything is selected. */
  public abstract boolean hasSelection();

  /** Restores the selection saved in the state bundle. */
  public abstract void onRestoreInstanceState(Bundle state);

  public abstract void addObserver(SelectionObserver<K> observer);

  /** The builder's parts, filled by the caller who wires the tracker together. */
  public static final class Builder<K> {
    public final RecyclerView mRecyclerView;
    public final RecyclerView.Adapter mAdapter;
    public final Context mContext;
    public final String mSelectionId;
    public final StorageStrategy<K> mStorage;
    public SelectAnythingPredicate mSelectionPredicate;
    public Object mMonitor;
    public final ItemKeyProvider mKeyProvider;
    public final ItemDetailsLookup mDetailsLookup;
    public Object mFocusDelegate;
    public DefaultOnItemActivatedListener mOnItemActivatedListener;
    public DefaultOnDragInitiatedListener mOnDragInitiatedListener;
    public DefaultOnContextClickListener mOnContextClickListener;
    public Object mBandPredicate;
    public int mBandOverlayId;
    public int[] mGestureToolTypes = {MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_UNKNOWN};
    public int[] mPointerToolTypes = {MotionEvent.TOOL_TYPE_MOUSE};

    /**
     * No argument checks here; the library's Builder rejects a null or blank id and a list without
     * an adapter.
     */
    public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider keyProvider, ItemDetailsLookup detailsLookup, StorageStrategy<K> storage) {
      mRecyclerView = recyclerView;
      mAdapter = recyclerView.adapter;
      mContext = recyclerView.getContext();
      mSelectionId = selectionId;
      mStorage = storage;
      mKeyProvider = keyProvider;
      mDetailsLookup = detailsLookup;
    }
  }

  /** Told onItemStateChanged(key, selected) per key, onSelectionChanged() after each change, onSelectionRefresh() when the adapter's data changed, onSelectionCleared() when cleared. */
  public abstract static class SelectionObserver<K> {
    /**
     * There is no onSelectionRestored callback, unlike the library.
     */
    public void onItemStateChanged(K key, boolean selected) {
    }

    public void onSelectionChanged() {
    }

    public void onSelectionRefresh() {
    }

    public void onSelectionCleared() {
    }
  }
}

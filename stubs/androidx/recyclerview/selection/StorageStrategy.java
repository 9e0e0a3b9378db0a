// Stand-in for recyclerview-selection's StorageStrategy, with the Parcelable one (ParcelableStorageStrategy).
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The library returns null for a bundle whose stored key type is missing or different; this
 * version stores no key type and throws instead.
 */
public abstract class StorageStrategy<K> {
  public abstract Bundle asBundle(Set<K> selection);

  public abstract Set<K> asSelection(Bundle state);

  public static class ParcelableStorageStrategy<K extends Parcelable> extends StorageStrategy<K> {
    public final Class<K> type;

    public ParcelableStorageStrategy(Class<K> type) {
      this.type = type;
    }

    @Override
    public Bundle asBundle(Set<K> selection) {
      Bundle state = new Bundle();
      state.putParcelableArrayList("androidx.recyclerview.selection.entries", new ArrayList<>(selection));
      return state;
    }

    @Override
    public Set<K> asSelection(Bundle state) {
      return new LinkedHashSet<>(state.getParcelableArrayList("androidx.recyclerview.selection.entries", type));
    }
  }
}

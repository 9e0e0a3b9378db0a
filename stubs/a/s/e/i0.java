// Stand-in for recyclerview-selection's StorageStrategy, with the Parcelable one (a_2).
package a.s.e;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class i0<K> {
  public abstract Bundle a(Set<K> selection);

  public abstract Set<K> a(Bundle state);

  public static class a_2<K extends Parcelable> extends i0<K> {
    public final Class<K> type;

    public a_2(Class<K> type) {
      this.type = type;
    }

    @Override
    public Bundle a(Set<K> selection) {
      Bundle state = new Bundle();
      state.putParcelableArrayList("androidx.recyclerview.selection.entries", new ArrayList<>(selection));
      return state;
    }

    @Override
    public Set<K> a(Bundle state) {
      return new LinkedHashSet<>(state.getParcelableArrayList("androidx.recyclerview.selection.entries", type));
    }
  }
}

// Stand-in for recyclerview-selection's DefaultSelectionTracker: the selected keys and their observers.
package a.s.e;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class h<K> extends h0<K> {
  public final LinkedHashSet<K> a_5 = new LinkedHashSet<>();
  public final ArrayList<b_2<K>> b = new ArrayList<>();
  public final String d;
  public final b0 predicate;
  public final i0<K> e;
  public final RecyclerView.AdapterDataObserver g = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      for (b_2<K> observer : b) {
        observer.b();
      }
    }
  };

  public h(String selectionId, q keyProvider, b0 predicate, i0<K> storage) {
    d = selectionId;
    this.predicate = predicate;
    e = storage;
  }

  /** The key under which the selection is kept in the state bundle. */
  public String h() {
    return "androidx.recyclerview.selection:" + d;
  }

  @Override
  public boolean b(K key) {
    return a_5.contains(key);
  }

  @Override
  public boolean c() {
    return !a_5.isEmpty();
  }

  @Override
  public void a(Bundle state) {
    Bundle saved = state.getBundle(h());
    if (saved != null) {
      for (K key : e.a(saved)) {
        d(key);
      }
    }
  }

  @Override
  public void a(b_2<K> observer) {
    b.add(observer);
  }

  /** Selects the key; false when it was selected already or the predicate refuses. */
  public boolean d(K key) {
    return predicate.a(key, true) && a_5.add(key) && changed(key, true);
  }

  /** Deselects the key; false when it was not selected or the predicate refuses. */
  public boolean e(K key) {
    return predicate.a(key, false) && a_5.remove(key) && changed(key, false);
  }

  private boolean changed(K key, boolean selected) {
    for (b_2<K> observer : new ArrayList<>(b)) {
      observer.a(key, selected);
      observer.a();
    }
    return true;
  }
}

// Stand-in for recyclerview-selection's SelectionTracker, with its Builder (a_2) and SelectionObserver (b_2).
package a.s.e;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class h0<K> {
  /** Whether the key is selected. */
  public abstract boolean b(K key);

  /** Whether anything is selected. */
  public abstract boolean c();

  /** Restores the selection saved in the state bundle. */
  public abstract void a(Bundle state);

  public abstract void a(b_2<K> observer);

  /** The builder's parts, filled by the caller who wires the tracker together. */
  public static final class a_2<K> {
    public final RecyclerView a_5;
    public final RecyclerView.Adapter b;
    public final Context c;
    public final String d;
    public final i0<K> e;
    public b0 f;
    public Object g;
    public final q h;
    public final p i;
    public Object j;
    public d0 k;
    public c0 l;
    public e0 m;
    public Object n;
    public int o;
    public int[] p = {MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_UNKNOWN};
    public int[] q = {MotionEvent.TOOL_TYPE_MOUSE};

    public a_2(String selectionId, RecyclerView recyclerView, q keyProvider, p detailsLookup, i0<K> storage) {
      a_5 = recyclerView;
      b = recyclerView.adapter;
      c = recyclerView.getContext();
      d = selectionId;
      e = storage;
      h = keyProvider;
      i = detailsLookup;
    }
  }

  /** Told a(key, selected) per key, a() after each change, b() when the adapter's data changed, c() when cleared. */
  public abstract static class b_2<K> {
    public void a(K key, boolean selected) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
  }
}

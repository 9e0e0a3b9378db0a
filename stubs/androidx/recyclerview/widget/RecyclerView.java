// Stand-in for the RecyclerView library's RecyclerView: every row made and bound at layout, stacked like a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
  public g_2 adapter;
  public final ArrayList<d0> holders = new ArrayList<>();
  public final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
  public OnItemTouchListener activeListener;
  public boolean dataChanged;
  public final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void a() {
      dataChanged = true;
      requestLayout();
    }
  };

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setHasFixedSize(boolean fixed) {
  }

  public void setLayoutManager(LayoutManager layout) {
    setOrientation(layout.orientation);
  }

  public void setAdapter(g_2 newAdapter) {
    if (adapter != null) {
      adapter.a_5.unregisterObserver(observer);
    }
    removeAllViews();
    holders.clear();
    adapter = newAdapter;
    adapter.a_5.registerObserver(observer);
    observer.a();
  }

  public void addOnItemTouchListener(OnItemTouchListener listener) {
    touchListeners.add(listener);
  }

  public void removeOnItemTouchListener(OnItemTouchListener listener) {
    touchListeners.remove(listener);
    if (activeListener == listener) {
      activeListener = null;
    }
  }

  public View findChildViewUnder(float x, float y) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  public d0 getChildViewHolder(View child) {
    return holders.get(indexOfChild(child));
  }

  /** Makes rows for new positions, drops surplus ones, and binds every row to its position. */
  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (dataChanged) {
      dataChanged = false;
      int count = adapter.a();
      while (holders.size() > count) {
        d0 gone = holders.remove(holders.size() - 1);
        gone.position = -1;
        removeViewInLayout(gone.itemView);
      }
      for (int i = 0; i < count; i++) {
        if (i == holders.size()) {
          d0 made = adapter.b(this, 0);
          holders.add(made);
          ViewGroup.LayoutParams params = made.itemView.getLayoutParams();
          addViewInLayout(made.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        holders.get(i).position = i;
        adapter.b(holders.get(i), i);
      }
    }
    super.onMeasure(widthSpec, heightSpec);
  }

  /** Item touch listeners see each event before the rows; the first to claim one gets the rest of the gesture. */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
      activeListener = null;
    }
    for (OnItemTouchListener listener : touchListeners) {
      if (listener.onInterceptTouchEvent(this, e)) {
        activeListener = listener;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    if (activeListener != null) {
      activeListener.onTouchEvent(this, e);
    } else if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
      onInterceptTouchEvent(e);
    }
    return true;
  }

  public interface OnItemTouchListener {
    boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e);

    void onTouchEvent(RecyclerView view, MotionEvent e);
  }

  public abstract static class LayoutManager {
    public int orientation = VERTICAL;
  }

  /** The adapter: a() item count, b(parent, type) makes a row, b(holder, position) binds it; a_5 tells observers of changes. */
  public abstract static class g_2 {
    public final AdapterDataObservable a_5 = new AdapterDataObservable();

    public abstract int a();

    public abstract d0 b(ViewGroup parent, int viewType);

    public abstract void b(d0 holder, int position);
  }

  public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
    /** Tells every observer that the data changed. */
    public void b() {
      for (AdapterDataObserver o : mObservers) {
        o.a();
      }
    }
  }

  public abstract static class AdapterDataObserver {
    public void a() {
    }
  }

  /** The view holder: c() is its adapter position, -1 when it has none. */
  public abstract static class d0 {
    public final View itemView;
    int position = -1;

    public d0(View itemView) {
      this.itemView = itemView;
    }

    public final int c() {
      return position;
    }
  }
}

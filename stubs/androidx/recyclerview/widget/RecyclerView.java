// Stand-in for the RecyclerView library's RecyclerView: every row made and bound at layout, stacked like a LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Rows are never recycled or scrolled. They all stay attached as LinearLayout children, while the
 * library lays out only the visible rows and recycles the rest.
 */
public class RecyclerView extends LinearLayout {
  public static final int NO_POSITION = -1;

  public Adapter adapter;
  public final ArrayList<ViewHolder> holders = new ArrayList<>();
  public final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
  public OnItemTouchListener activeListener;
  public boolean dataChanged;
  public final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      dataChanged = true;
      requestLayout();
    }
  };

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /**
   * The flag is ignored here.
   */
  public void setHasFixedSize(boolean fixed) {
  }

  public void setLayoutManager(LayoutManager layout) {
    setOrientation(layout.orientation);
  }

  public void setAdapter(Adapter newAdapter) {
    if (adapter != null) {
      adapter.mObservable.unregisterObserver(observer);
    }
    removeAllViews();
    holders.clear();
    adapter = newAdapter;
    // A null adapter throws here, while the library accepts null to detach the current one.
    adapter.mObservable.registerObserver(observer);
    observer.onChanged();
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
    // Child translation is ignored; the library adds it to each bound.
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
        return child;
      }
    }
    return null;
  }

  public ViewHolder getChildViewHolder(View child) {
    return holders.get(indexOfChild(child));
  }

  /** Makes rows for new positions, drops surplus ones, and binds every row to its position. */
  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (dataChanged) {
      dataChanged = false;
      int count = adapter.getItemCount();
      while (holders.size() > count) {
        ViewHolder gone = holders.remove(holders.size() - 1);
        gone.position = NO_POSITION;
        removeViewInLayout(gone.itemView);
      }
      for (int i = 0; i < count; i++) {
        if (i == holders.size()) {
          // Every row is made with view type 0; the library asks getItemViewType for it.
          ViewHolder made = adapter.onCreateViewHolder(this, 0);
          holders.add(made);
          ViewGroup.LayoutParams params = made.itemView.getLayoutParams();
          addViewInLayout(made.itemView, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        holders.get(i).position = i;
        adapter.onBindViewHolder(holders.get(i), i);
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

  /** The adapter: getItemCount(), onCreateViewHolder(parent, type) makes a row, onBindViewHolder(holder, position) binds it; mObservable tells observers of changes. */
  public abstract static class Adapter {
    public final AdapterDataObservable mObservable = new AdapterDataObservable();

    public abstract int getItemCount();

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public final void notifyDataSetChanged() {
      mObservable.notifyChanged();
    }
  }

  public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
    /** Tells every observer that the data changed. */
    public void notifyChanged() {
      for (AdapterDataObserver o : mObservers) {
        o.onChanged();
      }
    }
  }

  public abstract static class AdapterDataObserver {
    public void onChanged() {
    }
  }

  /** The view holder: getAdapterPosition() is its adapter position, NO_POSITION when it has none. */
  public abstract static class ViewHolder {
    public final View itemView;
    int position = NO_POSITION;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }

    public final int getAdapterPosition() {
      return position;
    }
  }
}

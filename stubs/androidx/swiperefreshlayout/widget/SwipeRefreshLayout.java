package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeRefreshLayout library: a downward pull of a quarter of its height, started
 * while its child is scrolled to the top, sets it refreshing and tells the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
  public interface OnRefreshListener {
    void onRefresh();
  }

  public OnRefreshListener listener;
  public boolean refreshing;
  public int[] colors;
  public float downY = -1;

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.listener = listener;
  }

  public void setColorSchemeColors(int... colors) {
    this.colors = colors;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = getChildCount() > 0 && getChildAt(0).canScrollVertically(-1) ? -1 : event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0
        && event.getY() - downY > getHeight() / 4f && !refreshing) {
      // Fires on release past a quarter of the height; the library uses a fixed drag distance and
      // animates a spinner.
      refreshing = true;
      if (listener != null) {
        listener.onRefresh();
      }
    }
    return super.dispatchTouchEvent(event);
  }
}

// Stand-in for recyclerview-selection's ToolHandlerRegistry: a handler per pointer tool type, with a fallback.
package androidx.recyclerview.selection;

import android.util.SparseArray;
import android.view.MotionEvent;

public class ToolHandlerRegistry<T> {
  public final SparseArray<T> handlers = new SparseArray<>();
  public final T fallback;

  public ToolHandlerRegistry(T fallback) {
    this.fallback = fallback;
  }

  public void set(int toolType, T handler) {
    handlers.put(toolType, handler);
  }

  public T get(MotionEvent e) {
    return handlers.get(e.getToolType(0), fallback);
  }
}

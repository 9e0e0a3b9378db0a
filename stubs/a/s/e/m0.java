// Stand-in for recyclerview-selection's ToolHandlerRegistry: a handler per pointer tool type, with a fallback.
package a.s.e;

import android.util.SparseArray;
import android.view.MotionEvent;

public class m0<T> {
  public final SparseArray<T> handlers = new SparseArray<>();
  public final T fallback;

  public m0(T fallback) {
    this.fallback = fallback;
  }

  public void a(int toolType, T handler) {
    handlers.put(toolType, handler);
  }

  public T a(MotionEvent e) {
    return handlers.get(e.getToolType(0), fallback);
  }
}

// Stand-in for recyclerview-selection's default OnDragInitiatedListener (drags are not started).
package androidx.recyclerview.selection;

public class DefaultOnDragInitiatedListener {
  public DefaultOnDragInitiatedListener(SelectionTracker.Builder<?> builder) {
  }
}

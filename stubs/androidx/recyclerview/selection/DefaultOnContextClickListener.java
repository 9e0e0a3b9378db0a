// Stand-in for recyclerview-selection's default OnContextClickListener (no context clicks).
package androidx.recyclerview.selection;

public class DefaultOnContextClickListener {
  public DefaultOnContextClickListener(SelectionTracker.Builder<?> builder) {
  }
}

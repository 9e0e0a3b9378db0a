// Stand-in for recyclerview-selection's default OnItemActivatedListener (activation is left to the rows).
package androidx.recyclerview.selection;

public class DefaultOnItemActivatedListener {
  public DefaultOnItemActivatedListener(SelectionTracker.Builder<?> builder) {
  }
}

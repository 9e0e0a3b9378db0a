// Stand-in for recyclerview-selection's SelectionPredicates.createSelectAnything(): any number of any keys.
package androidx.recyclerview.selection;

public class SelectAnythingPredicate {
  /** Whether more than one item may be selected. */
  public boolean canSelectMultiple() {
    return true;
  }

  /** Whether the key may take the next state. */
  public boolean canSetStateForKey(Object key, boolean nextState) {
    return true;
  }
}

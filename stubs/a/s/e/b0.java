// Stand-in for recyclerview-selection's SelectionPredicates.createSelectAnything(): any number of any keys.
package a.s.e;

public class b0 {
  /** Whether more than one item may be selected. */
  public boolean a() {
    return true;
  }

  /** Whether the key may take the next state. */
  public boolean a(Object key, boolean nextState) {
    return true;
  }
}

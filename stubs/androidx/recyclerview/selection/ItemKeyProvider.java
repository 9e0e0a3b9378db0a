// Stand-in for recyclerview-selection's ItemKeyProvider: hasAccess(scope) tells whether keys are reachable in that scope (0 mapped, 1 cached).
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider {
  public abstract boolean matchesMode(int scope);

  public final boolean hasAccess(int scope) {
    return matchesMode(scope);
  }
}

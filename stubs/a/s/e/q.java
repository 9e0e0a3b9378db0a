// Stand-in for recyclerview-selection's ItemKeyProvider: b(scope) tells whether keys are reachable in that scope (0 mapped, 1 cached).
package a.s.e;

public abstract class q {
  public abstract boolean matchesMode(int scope);

  public final boolean b(int scope) {
    return matchesMode(scope);
  }
}

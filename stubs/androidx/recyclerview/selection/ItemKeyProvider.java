// Stand-in for recyclerview-selection's ItemKeyProvider: hasAccess(scope) tells whether keys are reachable in that scope (SCOPE_MAPPED or SCOPE_CACHED).
package androidx.recyclerview.selection;

/**
 * No getKey or getPosition, unlike the library.
 */
public abstract class ItemKeyProvider {
  public static final int SCOPE_MAPPED = 0;
  public static final int SCOPE_CACHED = 1;

  public abstract boolean matchesMode(int scope);

  public final boolean hasAccess(int scope) {
    return matchesMode(scope);
  }
}

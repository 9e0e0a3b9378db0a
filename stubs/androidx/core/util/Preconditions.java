// Stand-in for androidx.core's Preconditions: the argument check.
package androidx.core.util;

public final class Preconditions {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}

package a.b.k;

/** Stand-in for the libraries' small helper: an argument check. */
public final class v {
  public static void a(boolean valid) {
    if (!valid) {
      throw new IllegalArgumentException();
    }
  }
}

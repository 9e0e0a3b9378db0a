// Stand-in for recyclerview-selection's default OnContextClickListener (no context clicks).
package a.s.e;

public class e0 {
  public e0(h0.a_2<?> builder) {
  }
}

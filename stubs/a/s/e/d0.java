// Stand-in for recyclerview-selection's default OnItemActivatedListener (activation is left to the rows).
package a.s.e;

public class d0 {
  public d0(h0.a_2<?> builder) {
  }
}

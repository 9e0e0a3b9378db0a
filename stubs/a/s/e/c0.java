// Stand-in for recyclerview-selection's default OnDragInitiatedListener (drags are not started).
package a.s.e;

public class c0 {
  public c0(h0.a_2<?> builder) {
  }
}

// Stand-in for recyclerview-selection's gesture starter: starts the gesture selection helper.
package a.s.e;

public class f0 implements Runnable {
  public final m helper;

  public f0(h0.a_2<?> builder, m helper) {
    this.helper = helper;
  }

  @Override
  public void run() {
    helper.a();
  }
}

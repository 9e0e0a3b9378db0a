// Stand-in for Mobile Ads' AdListener: ad events, no-ops unless overridden.
package b.b.b.a.a;

public abstract class b_2 {
  public void a() {
  }

  public void c() {
  }

  public void a(int errorCode) {
  }

  public void d() {
  }

  public void e() {
  }

  public void l() {
  }
}

// Stand-in for OkHttp's ResponseBody base: content length and body source.
package f;

public abstract class c0 {
  public abstract long a();

  public abstract g.g_2 b();
}

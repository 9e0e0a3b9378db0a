// Stand-in for OkHttp's ResponseBody base: content length and body source.
package okhttp3;

public abstract class ResponseBody {
  public abstract long contentLength();

  public abstract okio.BufferedSource source();
}

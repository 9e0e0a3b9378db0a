package okhttp3.internal.http;

import f.c0;

/**
 * Both fields are final. a() returns the timestamp and b() the value.
 */
public final class RealResponseBody extends c0 {
  public final long d;
  public final g.g_2 e;

  public RealResponseBody(long timestamp, g.g_2 value) {
    d = timestamp;
    e = value;
  }

  @Override
  public long a() {
    return d;
  }

  @Override
  public g.g_2 b() {
    return e;
  }
}

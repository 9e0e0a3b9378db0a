/*
 * A response body whose length and source are fixed when it is built. It does no reading itself,
 * and the inherited ResponseBody methods read and close through source(). The length is returned
 * exactly as given.
 */
package okhttp3.internal.http;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Both fields are final. contentLength() returns the content length and source() the source.
 */
public final class RealResponseBody extends ResponseBody {
  public final long contentLength;
  public final BufferedSource source;

  public RealResponseBody(long contentLength, BufferedSource source) {
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override
  public long contentLength() {
    return contentLength;
  }

  @Override
  public BufferedSource source() {
    return source;
  }
}

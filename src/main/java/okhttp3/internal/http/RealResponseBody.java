package okhttp3.internal.http;

import okhttp3.ResponseBody;

/**
 * Both fields are final. contentLength() returns the content length and source() the source.
 */
public final class RealResponseBody extends ResponseBody {
  public final long contentLength;
  public final okio.BufferedSource source;

  public RealResponseBody(long contentLength, okio.BufferedSource source) {
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override
  public long contentLength() {
    return contentLength;
  }

  @Override
  public okio.BufferedSource source() {
    return source;
  }
}

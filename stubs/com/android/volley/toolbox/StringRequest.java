// Stand-in for Volley's StringRequest: the response body decoded as text with the Content-Type charset.
package com.android.volley.toolbox;

import com.android.volley.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class StringRequest {
  public interface Method {
    int GET = 0;
  }

  public final int method;
  public final String url;
  public final Response.Listener listener;
  public final Response.ErrorListener errorListener;

  public StringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
    this.method = method;
    this.url = url;
    this.listener = listener;
    this.errorListener = errorListener;
  }

  public String parseNetworkResponse(byte[] data, String contentType) {
    int at = contentType == null ? -1 : contentType.toLowerCase(Locale.ROOT).indexOf("charset=");
    // An unknown or malformed charset name throws here; the library falls back to the platform
    // default charset.
    return new String(data, at < 0 ? StandardCharsets.ISO_8859_1
        : Charset.forName(contentType.substring(at + 8).split(";")[0].replace("\"", "").trim()));
  }
}

// Stand-in for Volley's StringRequest: the response body decoded as text with the Content-Type charset.
package b.a.b.v;

import com.android.volley.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class i {
  public final int a;
  public final String b;
  public final Response.Listener c;
  public final Response.ErrorListener d;

  public i(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
    a = method;
    b = url;
    c = listener;
    d = errorListener;
  }

  public String a(byte[] data, String contentType) {
    int at = contentType == null ? -1 : contentType.toLowerCase(Locale.ROOT).indexOf("charset=");
    return new String(data, at < 0 ? StandardCharsets.ISO_8859_1
        : Charset.forName(contentType.substring(at + 8).split(";")[0].replace("\"", "").trim()));
  }
}

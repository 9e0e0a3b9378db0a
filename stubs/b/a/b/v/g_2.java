// Stand-in for Volley's HurlStack: opens an HttpURLConnection (which honours http.proxyHost/http.proxyPort).
package b.a.b.v;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class g_2 {
  static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

  public HttpURLConnection a(i request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
    connection.setConnectTimeout(2500);
    connection.setReadTimeout(2500);
    connection.setRequestMethod(METHODS[request.a]);
    return connection;
  }
}

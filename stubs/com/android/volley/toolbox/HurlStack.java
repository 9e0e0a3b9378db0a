// Stand-in for Volley's HurlStack: opens an HttpURLConnection (which honours http.proxyHost/http.proxyPort).
package com.android.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
  static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

  public HttpURLConnection openConnection(StringRequest request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
    // Fixed 2500 ms; the library uses the request's retry-policy timeout.
    connection.setConnectTimeout(2500);
    connection.setReadTimeout(2500);
    connection.setRequestMethod(METHODS[request.method]);
    return connection;
  }
}

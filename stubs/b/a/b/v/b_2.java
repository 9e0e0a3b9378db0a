// Stand-in for Volley's BasicNetwork: runs a request over the HTTP stack and maps failures to Volley errors.
package b.a.b.v;

import b.a.b.a_2;
import b.a.b.k;
import b.a.b.m;
import b.a.b.r;
import b.a.b.s;
import b.a.b.u;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class b_2 {
  final g_2 stack;

  public b_2(g_2 stack) {
    this.stack = stack;
  }

  public String a(i request) throws u {
    try {
      HttpURLConnection connection = stack.a(request);
      int status = connection.getResponseCode();
      if (status == 401 || status == 403) {
        throw new a_2();
      }
      if (status < 200 || status > 299) {
        throw new r();
      }
      try (InputStream body = connection.getInputStream()) {
        return request.a(body.readAllBytes(), connection.getContentType());
      }
    } catch (SocketTimeoutException e) {
      throw new s();
    } catch (ConnectException | UnknownHostException e) {
      throw new m();
    } catch (IOException e) {
      throw new k();
    }
  }
}

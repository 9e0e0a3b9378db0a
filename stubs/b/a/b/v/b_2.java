// Stand-in for Volley's BasicNetwork: runs a request over the HTTP stack and maps failures to Volley errors.
package b.a.b.v;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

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

  public String a(i request) throws VolleyError {
    try {
      HttpURLConnection connection = stack.a(request);
      int status = connection.getResponseCode();
      if (status == 401 || status == 403) {
        throw new AuthFailureError();
      }
      if (status < 200 || status > 299) {
        throw new ServerError();
      }
      try (InputStream body = connection.getInputStream()) {
        return request.a(body.readAllBytes(), connection.getContentType());
      }
    } catch (SocketTimeoutException e) {
      throw new TimeoutError();
    } catch (ConnectException | UnknownHostException e) {
      throw new NoConnectionError();
    } catch (IOException e) {
      throw new NetworkError();
    }
  }
}

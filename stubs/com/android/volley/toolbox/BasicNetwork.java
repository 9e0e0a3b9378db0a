// Stand-in for Volley's BasicNetwork: runs a request over the HTTP stack and maps failures to Volley errors.
package com.android.volley.toolbox;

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

public class BasicNetwork {
  final HurlStack stack;

  public BasicNetwork(HurlStack stack) {
    this.stack = stack;
  }

  public String performRequest(StringRequest request) throws VolleyError {
    try {
      HttpURLConnection connection = stack.openConnection(request);
      int status = connection.getResponseCode();
      if (status == 401 || status == 403) {
        throw new AuthFailureError();
      }
      // Any other non-2xx status, 304 included, becomes a ServerError with no retry; the library
      // answers 304 from cache and retries per policy.
      if (status < 200 || status > 299) {
        throw new ServerError();
      }
      try (InputStream body = connection.getInputStream()) {
        return request.parseNetworkResponse(body.readAllBytes(), connection.getContentType());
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

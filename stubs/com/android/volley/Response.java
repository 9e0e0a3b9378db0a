// Stand-in for Volley's Response: its Listener and ErrorListener callbacks.
package com.android.volley;

public class Response {
  // Stand-in for Volley's Response.Listener: receives a parsed response.
  public interface Listener {
    /**
     * String only; the library's is generic.
     */
    void onResponse(String response);
  }

  // Stand-in for Volley's Response.ErrorListener: receives a request's error.
  public interface ErrorListener {
    void onErrorResponse(VolleyError error);
  }
}

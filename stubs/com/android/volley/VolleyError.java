// Stand-in for Volley's VolleyError: base of the request error types.
package com.android.volley;

public class VolleyError extends Exception {
}

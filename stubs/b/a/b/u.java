// Stand-in for Volley's VolleyError: base of the request error types.
package b.a.b;

public class u extends Exception {
}

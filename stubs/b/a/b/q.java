// Stand-in for Volley's Response.ErrorListener: receives a request's error.
package b.a.b;

public interface q {
  void a(u error);
}

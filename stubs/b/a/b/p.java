// Stand-in for Volley's Response.Listener: receives a parsed response.
package b.a.b;

public interface p {
  void a(String response);
}

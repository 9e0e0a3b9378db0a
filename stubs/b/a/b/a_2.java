// Stand-in for Volley's AuthFailureError: the server answered 401 or 403.
package b.a.b;

public class a_2 extends u {
}

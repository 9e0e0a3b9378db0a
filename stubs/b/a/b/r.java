// Stand-in for Volley's ServerError: the server answered with an error status.
package b.a.b;

public class r extends u {
}

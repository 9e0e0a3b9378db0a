// Stand-in for Volley's TimeoutError: the connection or read timed out.
package b.a.b;

public class s extends u {
}

// Stand-in for Volley's NetworkError: the request failed on the network.
package b.a.b;

public class k extends u {
}

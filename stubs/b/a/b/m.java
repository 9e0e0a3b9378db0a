// Stand-in for Volley's NoConnectionError: no connection could be made.
package b.a.b;

public class m extends k {
}

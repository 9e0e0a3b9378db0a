// Stand-in for Okio's BufferedSource: the source of a response body (nothing reads it).
package g;

public class g_2 {
}

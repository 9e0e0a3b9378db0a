// Stand-in for Okio's BufferedSource: the source of a response body (nothing reads it).
package okio;

public class BufferedSource {
}

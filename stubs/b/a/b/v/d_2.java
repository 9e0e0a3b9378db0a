// Stand-in for Volley's DiskBasedCache: no job needs a disk cache, so it stores nothing and every lookup misses.
package b.a.b.v;

import java.io.File;

public class d_2 {
  public d_2(File rootDirectory) {
  }
}

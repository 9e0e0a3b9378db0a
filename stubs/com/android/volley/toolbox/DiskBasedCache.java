// Stand-in for Volley's DiskBasedCache: no job needs a disk cache, so it stores nothing and every lookup misses.
package com.android.volley.toolbox;

import java.io.File;

public class DiskBasedCache {
  public DiskBasedCache(File rootDirectory) {
  }
}

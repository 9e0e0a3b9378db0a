// Stand-in for Volley's CacheDispatcher: the cache always misses, so requests go to the network queue.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
  public volatile boolean mQuit;
  final BlockingQueue<StringRequest> cacheQueue;
  final BlockingQueue<StringRequest> networkQueue;

  public CacheDispatcher(BlockingQueue<StringRequest> cacheQueue, BlockingQueue<StringRequest> networkQueue, DiskBasedCache cache, Handler delivery) {
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
  }

  @Override
  public void run() {
    while (true) {
      try {
        // Forwards every request to the network queue; the library's dispatcher first checks the
        // cache.
        networkQueue.put(cacheQueue.take());
      } catch (InterruptedException e) {
        if (mQuit) {
          return;
        }
      }
    }
  }
}

// Stand-in for Volley's CacheDispatcher: the cache always misses, so requests go to the network queue.
package b.a.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
  public volatile boolean h;
  final BlockingQueue<b.a.b.v.i> cacheQueue;
  final BlockingQueue<b.a.b.v.i> networkQueue;

  public d_2(BlockingQueue<b.a.b.v.i> cacheQueue, BlockingQueue<b.a.b.v.i> networkQueue, b.a.b.v.d_2 cache, Handler delivery) {
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
  }

  @Override
  public void run() {
    while (true) {
      try {
        networkQueue.put(cacheQueue.take());
      } catch (InterruptedException e) {
        if (h) {
          return;
        }
      }
    }
  }
}

// Stand-in for Volley's RequestQueue: cache and network queues, dispatchers, main-thread delivery.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
  public final BlockingQueue<StringRequest> mCacheQueue = new LinkedBlockingQueue<>();
  public final BlockingQueue<StringRequest> mNetworkQueue = new LinkedBlockingQueue<>();
  public final DiskBasedCache mCache;
  public final BasicNetwork mNetwork;
  public final Handler mDelivery = new Handler(Looper.getMainLooper());
  public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
  public CacheDispatcher mCacheDispatcher;

  public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
    mCache = cache;
    mNetwork = network;
  }

  public void add(StringRequest request) {
    // All requests enter the cache queue; the library routes uncacheable ones straight to the
    // network queue.
    mCacheQueue.add(request);
  }
}

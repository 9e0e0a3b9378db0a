// Stand-in for Volley's NetworkDispatcher: performs queued requests and posts results to the delivery handler.
package com.android.volley;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
  public volatile boolean mQuit;
  final BlockingQueue<StringRequest> queue;
  final BasicNetwork network;
  final Handler delivery;

  public NetworkDispatcher(BlockingQueue<StringRequest> queue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
    this.queue = queue;
    this.network = network;
    this.delivery = delivery;
  }

  @Override
  public void run() {
    while (true) {
      StringRequest request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        if (mQuit) {
          return;
        }
        continue;
      }
      try {
        // Unlike the library, never checks cancellation or writes the response to the cache before
        // delivering it.
        String response = network.performRequest(request);
        delivery.post(() -> request.listener.onResponse(response));
      } catch (VolleyError error) {
        delivery.post(() -> request.errorListener.onErrorResponse(error));
      }
    }
  }
}

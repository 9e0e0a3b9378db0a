// Stand-in for Volley's NetworkDispatcher: performs queued requests and posts results to the delivery handler.
package b.a.b;

import android.os.Handler;

import com.android.volley.VolleyError;

import java.util.concurrent.BlockingQueue;

public class j extends Thread {
  public volatile boolean h;
  final BlockingQueue<b.a.b.v.i> queue;
  final b.a.b.v.b_2 network;
  final Handler delivery;

  public j(BlockingQueue<b.a.b.v.i> queue, b.a.b.v.b_2 network, b.a.b.v.d_2 cache, Handler delivery) {
    this.queue = queue;
    this.network = network;
    this.delivery = delivery;
  }

  @Override
  public void run() {
    while (true) {
      b.a.b.v.i request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        if (h) {
          return;
        }
        continue;
      }
      try {
        String response = network.a(request);
        delivery.post(() -> request.c.onResponse(response));
      } catch (VolleyError error) {
        delivery.post(() -> request.d.onErrorResponse(error));
      }
    }
  }
}

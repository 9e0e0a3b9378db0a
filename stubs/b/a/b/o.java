// Stand-in for Volley's RequestQueue: cache and network queues, dispatchers, main-thread delivery.
package b.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class o {
  public final BlockingQueue<StringRequest> c = new LinkedBlockingQueue<>();
  public final BlockingQueue<StringRequest> d = new LinkedBlockingQueue<>();
  public final DiskBasedCache e;
  public final BasicNetwork f;
  public final Handler g = new Handler(Looper.getMainLooper());
  public final j[] h = new j[4];
  public d_2 i;

  public o(DiskBasedCache cache, BasicNetwork network) {
    e = cache;
    f = network;
  }

  public void a(StringRequest request) {
    c.add(request);
  }
}

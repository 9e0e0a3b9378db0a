// Stand-in for Mobile Ads' InterstitialAd: no ad is ever loaded, so it never shows.
package b.b.b.a.a;

import android.content.Context;

public class i {
  public final k a_5 = new k();

  public i(Context context) {
  }

  public void a(String adUnitId) {
  }

  public boolean a() {
    return false;
  }

  public void a(b_2 listener) {
  }
}

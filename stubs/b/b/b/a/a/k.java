// Stand-in for Mobile Ads' interstitial loader behind InterstitialAd: loads nothing, so there is nothing to show.
package b.b.b.a.a;

import android.os.Bundle;

public class k {
  public void a(Bundle request) {
  }

  public void c() {
  }
}

// Stand-in for Mobile Ads' interstitial loader behind InterstitialAd: loads nothing, so there is nothing to show.
package com.google.android.gms.ads;

import android.os.Bundle;

public class InterstitialLoader {
  public void loadAd(Bundle request) {
  }

  public void show() {
  }
}

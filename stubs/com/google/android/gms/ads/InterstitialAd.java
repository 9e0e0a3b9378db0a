// Stand-in for Mobile Ads' InterstitialAd: no ad is ever loaded, so it never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  public final InterstitialLoader loader = new InterstitialLoader();

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public boolean isLoaded() {
    return false;
  }

  public void setAdListener(AdListener listener) {
  }
}

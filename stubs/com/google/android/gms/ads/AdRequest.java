// Stand-in for Mobile Ads' AdRequest and its builder: the request's targeting extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
  public final Bundle extras = new Bundle();

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}

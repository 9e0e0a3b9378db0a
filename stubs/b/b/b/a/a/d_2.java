// Stand-in for Mobile Ads' AdRequest and its builder: the request's targeting extras.
package b.b.b.a.a;

import android.os.Bundle;

public class d_2 {
  public final Bundle a = new Bundle();

  public static class a_2 {
    public d_2 a() {
      return new d_2();
    }
  }
}

package a.b.k;

import android.app.ActionBar;
import android.view.View;

/** Stand-in for AppCompat's ActionBar, over the framework's. */
public class a {
  public final ActionBar bar;

  public a(ActionBar bar) {
    this.bar = bar;
  }

  public void d(boolean showCustom) {
    bar.setDisplayShowCustomEnabled(showCustom);
  }

  public void e(boolean showTitle) {
    bar.setDisplayShowTitleEnabled(showTitle);
  }

  public void a(View view) {
    bar.setCustomView(view);
  }
}

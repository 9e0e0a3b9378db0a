/*
 * Wraps the framework bar; AppCompat's ActionBar is abstract instead.
 */
package androidx.appcompat.app;

import android.view.View;

/** Stand-in for AppCompat's ActionBar, over the framework's. */
public class ActionBar {
  public final android.app.ActionBar bar;

  public ActionBar(android.app.ActionBar bar) {
    this.bar = bar;
  }

  public void setDisplayShowCustomEnabled(boolean showCustom) {
    bar.setDisplayShowCustomEnabled(showCustom);
  }

  public void setDisplayShowTitleEnabled(boolean showTitle) {
    bar.setDisplayShowTitleEnabled(showTitle);
  }

  public void setCustomView(View view) {
    bar.setCustomView(view);
  }
}

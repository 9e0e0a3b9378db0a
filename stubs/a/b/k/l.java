package a.b.k;

import a.p.c0;
import a.p.z;

import android.app.Activity;
import android.app.ActionBar;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for AppCompat's activity base over the framework's Activity: a toolbar as action bar,
 * and a view model store that is kept across recreation and cleared when the activity finishes.
 */
public class l extends Activity {
  public c0 viewModelStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Object retained = getLastNonConfigurationInstance();
    viewModelStore = retained instanceof c0 ? (c0) retained : new c0();
    super.onCreate(savedInstanceState);
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return viewModelStore;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (!isChangingConfigurations()) {
      for (ViewModel model : viewModelStore.a.values()) {
        model.onCleared();
      }
      viewModelStore.a.clear();
    }
  }

  /** Sets the toolbar as this activity's action bar. */
  public void a(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  /** The action bar, or null when there is none. */
  public a u() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new a(bar);
  }

  public c0 l() {
    return viewModelStore;
  }

  public z m() {
    return z.a(getApplication());
  }
}

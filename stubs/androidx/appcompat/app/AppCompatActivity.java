package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for AppCompat's AppCompatActivity over the framework's Activity: a toolbar as action bar,
 * and a view model store that is kept across recreation and cleared when the activity finishes.
 */
public class AppCompatActivity extends Activity {
  public ViewModelStore viewModelStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Object retained = getLastNonConfigurationInstance();
    viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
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
      for (ViewModel model : viewModelStore.mMap.values()) {
        model.onCleared();
      }
      viewModelStore.mMap.clear();
    }
  }

  /** Sets the toolbar as this activity's action bar. */
  public void setSupportActionBar(Toolbar toolbar) {
    // Hands the toolbar to the framework's setActionBar rather than to AppCompat's own bar.
    setActionBar(toolbar);
  }

  /** The action bar, or null when there is none. */
  public ActionBar getSupportActionBar() {
    android.app.ActionBar bar = getActionBar();
    // A new wrapper on each call; AppCompat returns the same bar.
    return bar == null ? null : new ActionBar(bar);
  }

  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelProvider.Factory.androidViewModelFactory(getApplication());
  }
}

package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for the lifecycle library's ViewModelStore: view models by key. */
public class ViewModelStore {
  /**
   * No clear(), unlike the library.
   */
  public final HashMap<String, ViewModel> mMap = new HashMap<>();

  public ViewModel get(String key) {
    return mMap.get(key);
  }
}

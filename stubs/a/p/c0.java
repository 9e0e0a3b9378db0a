package a.p;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/** Stand-in for the lifecycle library's ViewModelStore: view models by key. */
public class c0 {
  public final HashMap<String, ViewModel> a = new HashMap<>();

  public ViewModel a(String key) {
    return a.get(key);
  }
}

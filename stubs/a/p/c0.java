package a.p;

import java.util.HashMap;

/** Stand-in for the lifecycle library's ViewModelStore: view models by key. */
public class c0 {
  public final HashMap<String, x> a = new HashMap<>();

  public x a(String key) {
    return a.get(key);
  }
}

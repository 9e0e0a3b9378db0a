package androidx.lifecycle;

import a.b.k.l;
import a.p.z;

/** Stand-in for the lifecycle library's ViewModelProvider: the activity's model for a class, made once. */
public class ViewModelProvider {
  public final ViewModelStore store;
  public final z factory;

  public ViewModelProvider(l owner) {
    store = owner.l();
    factory = owner.m();
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
    ViewModel model = store.get(key);
    if (!modelClass.isInstance(model)) {
      model = factory.a(modelClass);
      store.mMap.put(key, model);
    }
    return modelClass.cast(model);
  }
}

package androidx.lifecycle;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the lifecycle library's ViewModelProvider: the activity's model for a class, made once. */
public class ViewModelProvider {
  public final ViewModelStore store;
  public final Factory factory;

  public ViewModelProvider(AppCompatActivity owner) {
    store = owner.getViewModelStore();
    factory = owner.getDefaultViewModelProviderFactory();
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    // A class without a canonical name gets a key ending in null here; the library throws
    // IllegalArgumentException.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
    ViewModel model = store.get(key);
    if (!modelClass.isInstance(model)) {
      // Always calls create(modelClass), so a KeyedFactory throws here; the library passes it the
      // key.
      model = factory.create(modelClass);
      store.mMap.put(key, model);
    }
    return modelClass.cast(model);
  }

  /** Stand-in for the lifecycle library's ViewModelProvider.Factory. */
  public interface Factory {
    <T extends ViewModel> T create(Class<T> modelClass);

    /** The default factory: an AndroidViewModel gets the application, any other model its no-argument constructor. */
    static Factory androidViewModelFactory(Application application) {
      return new Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
          try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
              return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return modelClass.getConstructor().newInstance();
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
          }
        }
      };
    }
  }

  /** Stand-in for the lifecycle library's KeyedFactory: a factory that is also told the store key. */
  public abstract static class KeyedFactory implements Factory {
    public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      throw new UnsupportedOperationException("create(key, modelClass) must be called on a keyed factory");
    }
  }
}

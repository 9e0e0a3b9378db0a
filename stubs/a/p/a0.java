package a.p;

import androidx.lifecycle.ViewModel;

/** Stand-in for the lifecycle library's KeyedFactory: a factory that is also told the store key. */
public abstract class a0 implements z {
  public abstract <T extends ViewModel> T a(String key, Class<T> modelClass);

  @Override
  public <T extends ViewModel> T a(Class<T> modelClass) {
    throw new UnsupportedOperationException("a(key, modelClass) must be called on a keyed factory");
  }
}

package a.p;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;

/** Stand-in for the lifecycle library's ViewModelProvider.Factory. */
public interface z {
  <T extends ViewModel> T a(Class<T> modelClass);

  /** The default factory: an AndroidViewModel gets the application, any other model its no-argument constructor. */
  static z a(Application application) {
    return new z() {
      @Override
      public <T extends ViewModel> T a(Class<T> modelClass) {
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

// Stand-in for the lifecycle library's LiveData: a value handed to its observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
  /** Observers and their owners; an owner's observers are dropped once it is destroyed. */
  protected final Map<Observer<? super T>, AppCompatActivity> observers = new LinkedHashMap<>();
  T value;

  /** Delivers the current value, if any, then each new one. */
  public void observe(AppCompatActivity owner, Observer<? super T> observer) {
    if (owner.isDestroyed()) {
      return;
    }
    observers.put(observer, owner);
    // Delivers at once; the library waits until the owner is started.
    if (value != null) {
      observer.onChanged(value);
    }
    if (observers.size() == 1) {
      onActive();
    }
  }

  /** Called when the first observer arrives. */
  protected void onActive() {
  }

  protected void postValue(T newValue) {
    // Posts every value; the library delivers only the latest pending one.
    new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
  }

  protected void setValue(T newValue) {
    value = newValue;
    for (Map.Entry<Observer<? super T>, AppCompatActivity> entry : new ArrayList<>(observers.entrySet())) {
      if (entry.getValue().isDestroyed()) {
        observers.remove(entry.getKey());
      } else {
        entry.getKey().onChanged(newValue);
      }
    }
  }
}

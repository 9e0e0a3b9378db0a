package androidx.lifecycle;

/** Stand-in for the lifecycle library's ViewModel: onCleared() runs when its store drops it. */
public abstract class ViewModel {
  /**
   * Public here; protected in the library.
   */
  public void onCleared() {
  }
}

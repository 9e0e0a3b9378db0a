package a.p;

/** Stand-in for the lifecycle library's ViewModel: b() runs when its store drops it. */
public abstract class x {
  public void b() {
  }
}

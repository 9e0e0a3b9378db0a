// Stand-in for recyclerview-selection's gesture starter: starts the gesture selection helper.
package androidx.recyclerview.selection;

public class GestureStarter implements Runnable {
  public final GestureSelectionHelper helper;

  public GestureStarter(SelectionTracker.Builder<?> builder, GestureSelectionHelper helper) {
    this.helper = helper;
  }

  @Override
  public void run() {
    helper.start();
  }
}

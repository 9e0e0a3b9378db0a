// Stand-in for recyclerview-selection's haptic performer: a long-press buzz on the list.
package androidx.recyclerview.selection;

import android.view.HapticFeedbackConstants;

public class HapticPerformer implements Runnable {
  public final SelectionTracker.Builder<?> builder;

  public HapticPerformer(SelectionTracker.Builder<?> builder) {
    this.builder = builder;
  }

  @Override
  public void run() {
    builder.mRecyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
  }
}

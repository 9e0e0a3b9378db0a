// Stand-in for recyclerview-selection's haptic performer: a long-press buzz on the list.
package a.s.e;

import android.view.HapticFeedbackConstants;

public class g0 implements Runnable {
  public final h0.a_2<?> builder;

  public g0(h0.a_2<?> builder) {
    this.builder = builder;
  }

  @Override
  public void run() {
    builder.a_5.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
  }
}

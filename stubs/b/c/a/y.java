// Stand-in for Picasso's RequestCreator: sets its drawable into a view, then calls the callback if any.
package b.c.a;

import android.widget.ImageView;

public class y {
  final int drawableId;

  y(int drawableId) {
    this.drawableId = drawableId;
  }

  public void a(ImageView view, Runnable callback) {
    view.setImageResource(drawableId);
    if (callback != null) {
      callback.run();
    }
  }
}

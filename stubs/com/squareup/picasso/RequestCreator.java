// Stand-in for Picasso's RequestCreator: sets its drawable into a view, then calls the callback if any.
package com.squareup.picasso;

import android.widget.ImageView;

public class RequestCreator {
  final int drawableId;

  RequestCreator(int drawableId) {
    this.drawableId = drawableId;
  }

  public void into(ImageView view, Runnable callback) {
    // Synchronous here; the library loads asynchronously.
    view.setImageResource(drawableId);
    if (callback != null) {
      callback.run();
    }
  }
}

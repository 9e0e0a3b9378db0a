// Stand-in for Picasso: loads a drawable resource into an ImageView.
package com.squareup.picasso;

public class Picasso {
  static final Picasso INSTANCE = new Picasso();

  public static Picasso get() {
    return INSTANCE;
  }

  public RequestCreator load(int drawableId) {
    return new RequestCreator(drawableId);
  }
}

package com.google.android.material.card;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's MaterialCardView: a white FrameLayout whose colour can be set. */
public class MaterialCardView extends FrameLayout {
  public int cardBackgroundColor = Color.WHITE;

  public MaterialCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(cardBackgroundColor);
  }

  public void setCardBackgroundColor(int color) {
    cardBackgroundColor = color;
    // Flat background, without the library's rounded corners or shadow.
    setBackgroundColor(color);
  }
}

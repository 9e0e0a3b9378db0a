package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for Material's FloatingActionButton: a button that hide() hides and show() shows. */
public class FloatingActionButton extends Button {
  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void hide() {
    // Hides at once; the library animates first.
    setVisibility(GONE);
  }

  public void show() {
    setVisibility(VISIBLE);
  }
}

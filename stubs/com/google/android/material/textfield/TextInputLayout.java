package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Material's TextInputLayout: its field, with the error shown in red below it. */
public class TextInputLayout extends LinearLayout {
  public final TextView errorView;

  public TextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    errorView = new TextView(context);
    // Fixed red; the library takes the theme's error colour.
    errorView.setTextColor(Color.rgb(198, 40, 40));
    errorView.setVisibility(GONE);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    addView(errorView);
  }

  public void setError(CharSequence error) {
    errorView.setText(error);
    errorView.setVisibility(error == null ? GONE : VISIBLE);
  }

}

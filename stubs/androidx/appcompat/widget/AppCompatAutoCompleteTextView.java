/*
 * Lacks the library's tint support.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** Stand-in for AppCompat's AppCompatAutoCompleteTextView: the framework's. */
public class AppCompatAutoCompleteTextView extends AutoCompleteTextView {
  public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

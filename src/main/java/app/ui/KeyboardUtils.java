/*
 * Hides the soft keyboard for an activity, using the window token of the view that has focus.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

	public static void hideKeyboard(final Activity activity) {	    
	    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	    
	    View view = activity.getCurrentFocus();
	    // Check if no view has focus:
	    if (view == null) { view = new View(activity); }
	    
	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}

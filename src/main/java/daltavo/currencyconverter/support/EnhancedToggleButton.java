/*
 * A toggle button whose check state can be set from code without firing its change listener.
 * setOnCheckedChangeListener records each listener it is given, and setCheckedProgrammatically
 * detaches the listener around the state change and then reattaches the recorded one.
 */
package daltavo.currencyconverter.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import app.core.ui.CheckableView;

public class EnhancedToggleButton extends ToggleButton implements CheckableView {

    /**
     * Holds the last listener passed in. It is null until one is set, and then the reattach leaves
     * no listener attached.
     */
    public OnCheckedChangeListener checkedChangeListener = null;

    public EnhancedToggleButton(Context context) {
        super(context);
    }

    public EnhancedToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCheckedProgrammatically(boolean checked) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The latest listener is kept, so the reattach above restores the current one.
        checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}

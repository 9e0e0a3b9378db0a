/*
 * Receives saved-list events: a tapped conversion, or a star toggle with its new checked state.
 */
package app.core.listener;

import app.model.Conversion;

/**
 * Told when a saved conversion is picked or its star is toggled.
 */
public interface ConversionListener {
  void onItemClicked(Conversion conversion);

  void onItemChecked(Conversion conversion, boolean isChecked);
}

/*
 * Receives quick-list events: a tapped row's conversion to load, or a star toggle with its new
 * checked state.
 */
package app.converter.quick;

import app.model.Conversion;

/**
 * Told when a quick (favourite) conversion is picked or its star is toggled.
 */
public interface ConversionListener {
  void loadConversion(Conversion conversion);

  void setFavorite(Conversion conversion, boolean save);
}

/*
 * Gives the selection library a row's position and its Conversion, with the Conversion object
 * itself serving as the selection key.
 */
package app.list;

import androidx.recyclerview.selection.ItemDetailsLookup;

import app.model.Conversion;

public class SavedItemDetails extends ItemDetailsLookup.ItemDetails {
  public int position;
  public Conversion item;

  public SavedItemDetails(int position, Conversion item) {
    this.position = position;
    this.item = item;
  }

  public Object getSelectionKey() {
    return item;
  }
}

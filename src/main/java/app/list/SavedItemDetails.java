package app.list;

import a.s.e.p;

import app.model.Conversion;

/**
 * Pairs a row position with the conversion found at it when created.
 */
public class SavedItemDetails extends p.a_2 {
  public int position;
  public Conversion item;

  public SavedItemDetails(int position, Conversion item) {
    this.position = position;
    this.item = item;
  }

  public Object b() {
    return item;
  }
}

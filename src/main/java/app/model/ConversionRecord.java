package app.model;

/**
 * Holds the model for one conversion
 */
public class ConversionRecord {

  public int id;
  public String from;
  public String to;
  public int order;
  public boolean saved;

  public ConversionRecord(int id, String from, String to, int order) {
    this.id = id;
    this.from = from;
    this.to = to;
    this.order = order;
    // Every new record starts with saved false.
    saved = false;
  }
}

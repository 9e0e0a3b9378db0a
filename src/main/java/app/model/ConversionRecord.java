package app.model;

/**
 * One currency: its id (its position in the currency list), name, code and flag drawable
 */
public class ConversionRecord {

  public int id;
  public String name;
  public String code;
  public int flag;
  public boolean picked;

  public ConversionRecord(int id, String name, String code, int flag) {
    this.id = id;
    this.name = name;
    this.code = code;
    this.flag = flag;
    // Every new record starts with picked false.
    picked = false;
  }
}

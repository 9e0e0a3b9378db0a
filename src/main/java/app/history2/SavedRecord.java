/*
 * A plain holder for one old-table row, with every column, including the millisecond time, kept as
 * a String.
 */
package app.history2;

/**
 * One row of the old convert_table: id_a amount, id_b from code, id_c result, id_d to code,
 * id_e extra text, id_f time in epoch milliseconds.
 */
public class SavedRecord {
  public String amount;
  public String fromCode;
  public String result;
  public String toCode;
  public String extra;
  public String timestamp;

  public String getAmount() {
    return amount;
  }
}

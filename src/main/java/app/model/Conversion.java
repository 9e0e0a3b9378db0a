/*
 * Holds one saved conversion and moves it between activities as a Parcelable, as SaveActivity does
 * with the for_result extra. The Parcel constructor reads fields in exactly the order that
 * writeToParcel writes them, and forQuick travels as an int. getDate reformats the stored time for
 * display and falls back to the raw text when parsing fails.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of save_table: a conversion between two currencies, its amount, rate and times.
 */
public class Conversion implements Parcelable {

  /**
   * Both constructors leave this at 0. The value read back from the database identifies the row,
   * as HistoryViewModelTest checks by comparing ids after an update.
   */
  public int id;
  /**
   * Indices of the from and to currency; getFromIndex and getToIndex return them unchanged.
   */
  public int idNum1;
  public int idNum2;
  public String unitNum1;
  public String unitNum2;
  public String codeNum1;
  public String codeNum2;
  /**
   * valueNum2 is the amount and valueResult is the rate for one unit. For example, 4 and 0.5 show
   * in the saved list as "4 USD = 2.0 EUR".
   */
  public String valueNum2;
  public String valueResult;
  public String timeStamp;
  /**
   * Null from both constructors. Callers set it together with forQuick, as HistoryViewModelTest
   * does.
   */
  public String favTimeStamp;
  public boolean forQuick;

  /**
   * Leaves id at 0, every string null and forQuick false, for code that fills the fields one by
   * one.
   */
  public Conversion() {
  }

  public Conversion(int idNum1, int idNum2, String unitNum1, String unitNum2, String codeNum1, String codeNum2,
                    String valueNum2, String valueResult, String timeStamp) {
    this.idNum1 = idNum1;
    this.idNum2 = idNum2;
    this.unitNum1 = unitNum1;
    this.unitNum2 = unitNum2;
    this.codeNum1 = codeNum1;
    this.codeNum2 = codeNum2;
    this.valueNum2 = valueNum2;
    this.valueResult = valueResult;
    this.timeStamp = timeStamp;
  }

  /**
   * Must read the same types in the same order that writeToParcel writes them. Swapping two
   * readString calls would silently exchange those fields.
   */
  public Conversion(Parcel in) {
    id = in.readInt();
    idNum1 = in.readInt();
    idNum2 = in.readInt();
    unitNum1 = in.readString();
    unitNum2 = in.readString();
    codeNum1 = in.readString();
    codeNum2 = in.readString();
    valueNum2 = in.readString();
    valueResult = in.readString();
    timeStamp = in.readString();
    favTimeStamp = in.readString();
    // Any nonzero int counts as true, which matches the 1 or 0 written below.
    forQuick = in.readInt() != 0;
  }

  public static final Creator<Conversion> CREATOR = new Creator<Conversion>() {
    @Override
    public Conversion createFromParcel(Parcel in) {
      return new Conversion(in);
    }

    @Override
    public Conversion[] newArray(int size) {
      return new Conversion[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(idNum1);
    dest.writeInt(idNum2);
    dest.writeString(unitNum1);
    dest.writeString(unitNum2);
    dest.writeString(codeNum1);
    dest.writeString(codeNum2);
    dest.writeString(valueNum2);
    dest.writeString(valueResult);
    dest.writeString(timeStamp);
    dest.writeString(favTimeStamp);
    dest.writeInt(forQuick ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public int getFromIndex() {
    return idNum1;
  }

  public int getToIndex() {
    return idNum2;
  }

  public String getFromName() {
    return unitNum1;
  }

  /** The conversion's day as "dd MMM yyyy", from its "yyyy-MM-dd HH:mm:ss" time stamp. */
  public String getDate() {
    try {
      // For example, 2020-01-02 10:00:00 becomes 02 Jan 2020 in an English locale.
      Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeStamp);
      return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    } catch (Exception e) {
      // A time stamp that cannot be parsed is returned as stored: "02 Jan 2020" fails the pattern
      // and comes back unchanged. A null time stamp makes parse throw, so null comes back.
      return timeStamp;
    }
  }
}

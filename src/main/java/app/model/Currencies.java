/*
 * Builds the fixed list of 24 currencies that the pickers offer, each with a display name, an ISO
 * code and a flag drawable. Each id is taken from list.size() just before its add, so ids run from
 * 0 to 23 in insertion order and always equal the list index. A new list is built on every call,
 * so a caller can filter or change its copy without affecting any other caller.
 */
package app.model;

import java.util.ArrayList;

import daltavo.currencyconverter.R;

/**
 * The app's currencies: each record's id is its position, and R.array.code_array lists the same
 * codes in the same order.
 */
public class Currencies {

  /**
   * Tests rely on these positions: 0 is USD, 1 is EUR and 3 is INR, and choosing one currency
   * leaves 23 to suggest. Appending keeps the earlier ids. Inserting or reordering shifts every id
   * after the change, and code_array must change in step.
   */
  public static ArrayList<ConversionRecord> all() {
    ArrayList<ConversionRecord> list = new ArrayList<>();
    // list.size() is 0 at this point, so USD gets id 0.
    list.add(new ConversionRecord(list.size(), "US Dollar", "USD", R.drawable.flag_usd));
    list.add(new ConversionRecord(list.size(), "Euro", "EUR", R.drawable.flag_eur));
    list.add(new ConversionRecord(list.size(), "British Pound", "GBP", R.drawable.flag_gbp));
    list.add(new ConversionRecord(list.size(), "Indian Rupee", "INR", R.drawable.flag_inr));
    list.add(new ConversionRecord(list.size(), "Japanese Yen", "JPY", R.drawable.flag_jpy));
    list.add(new ConversionRecord(list.size(), "Chinese Yuan", "CNY", R.drawable.flag_cny));
    list.add(new ConversionRecord(list.size(), "Australian Dollar", "AUD", R.drawable.flag_aud));
    list.add(new ConversionRecord(list.size(), "Canadian Dollar", "CAD", R.drawable.flag_cad));
    list.add(new ConversionRecord(list.size(), "Swiss Franc", "CHF", R.drawable.flag_chf));
    list.add(new ConversionRecord(list.size(), "Swedish Krona", "SEK", R.drawable.flag_sek));
    list.add(new ConversionRecord(list.size(), "New Zealand Dollar", "NZD", R.drawable.flag_nzd));
    list.add(new ConversionRecord(list.size(), "Singapore Dollar", "SGD", R.drawable.flag_sgd));
    list.add(new ConversionRecord(list.size(), "Hong Kong Dollar", "HKD", R.drawable.flag_hkd));
    list.add(new ConversionRecord(list.size(), "South Korean Won", "KRW", R.drawable.flag_krw));
    list.add(new ConversionRecord(list.size(), "Mexican Peso", "MXN", R.drawable.flag_mxn));
    list.add(new ConversionRecord(list.size(), "Brazilian Real", "BRL", R.drawable.flag_brl));
    list.add(new ConversionRecord(list.size(), "South African Rand", "ZAR", R.drawable.flag_zar));
    list.add(new ConversionRecord(list.size(), "Russian Ruble", "RUB", R.drawable.flag_rub));
    list.add(new ConversionRecord(list.size(), "Turkish Lira", "TRY", R.drawable.flag_try));
    list.add(new ConversionRecord(list.size(), "UAE Dirham", "AED", R.drawable.flag_aed));
    list.add(new ConversionRecord(list.size(), "Saudi Riyal", "SAR", R.drawable.flag_sar));
    list.add(new ConversionRecord(list.size(), "Norwegian Krone", "NOK", R.drawable.flag_nok));
    list.add(new ConversionRecord(list.size(), "Danish Krone", "DKK", R.drawable.flag_dkk));
    list.add(new ConversionRecord(list.size(), "Polish Zloty", "PLN", R.drawable.flag_pln));
    return list;
  }
}

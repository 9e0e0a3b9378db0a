/*
 * Only the row tap differs from TesterActivity: the caller gets the parcelled Conversion with
 * RESULT_OK, and this screen closes at once.
 */
package daltavo.currencyconverter;

import android.content.Intent;

import app.model.Conversion;
import daltavo.currencyconverter.tester.TesterActivity;

/**
 * The saved list: the tester's screen, where picking a row returns it as "for_result".
 */
public class SaveActivity extends TesterActivity {

  @Override
  public void onItemClicked(Conversion conversion) {
    setResult(RESULT_OK, new Intent().putExtra("for_result", conversion));
    finish();
  }
}

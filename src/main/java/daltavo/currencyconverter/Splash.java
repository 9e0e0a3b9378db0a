/*
 * Forwards to MainActivity at once and copies this intent's extras, such as for_quick, for_a,
 * for_b and for_input, onto the new intent. It then finishes, so pressing Back never returns to
 * it. A plain launch has no extras, and nothing is copied.
 */
package daltavo.currencyconverter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: opens MainActivity with the extras this activity was started with (shortcuts pass
 * theirs through here).
 */
public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}

/*
 * Starts Splash with an extra and checks that it forwards the extra to MainActivity and finishes.
 * It then opens MainActivity from that forwarded intent and checks the title, the button and the
 * amount field. Last, it draws the laid-out window into a bitmap and writes it under target; the
 * native graphics mode makes this a real rendering.
 */
package daltavo.currencyconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher hands its extras to MainActivity, which shows the converter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void launcherOpensMainScreenWithItsExtras() throws Exception {
    AppTestSupport.prepareApp();
    Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("for_input", "12");
    Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
    // Robolectric records started activities instead of launching them; this returns the one
    // Splash started during setup.
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("12", next.getStringExtra("for_input"));
    assertTrue(splash.isFinishing());

    // Built from the forwarded intent so MainActivity sees the same extras.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    AppTestSupport.idle();
    assertEquals("Currency Converter", ((TextView) main.findViewById(R.id.txtTittle)).getText().toString());
    assertEquals("Convert", ((TextView) main.findViewById(R.id.buttonConvert)).getText().toString());
    assertEquals(View.VISIBLE, main.amountInput.getVisibility());

    View root = main.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    // FileOutputStream fails when the folder is missing, so the folder is made first.
    new File("target").mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}

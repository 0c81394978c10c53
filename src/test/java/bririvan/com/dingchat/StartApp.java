/*
 * Starts the app the way a launcher would, by asking the package manager for the launch intent,
 * then follows each activity the current screen starts until things go quiet. The last screen
 * reached is drawn into a bitmap and saved as a PNG under target. Its class name is printed, then
 * printTexts walks its view tree and prints the non-empty texts of visible TextViews. NATIVE
 * graphics mode is what lets draw produce real pixels.
 */
package bririvan.com.dingchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the server stand-in and the app from the manifest's launcher,
 * follows the screens it opens, writes target/start.png and prints the visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // Each round sleeps 200 ms of real time and advances the looper 500 ms. Resetting i to 0
        // after a hop leaves 19 more rounds, because the loop increments i before testing it, so a
        // screen must start nothing for that long to count as final.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                i = 0;
            }
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + ", picture: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view returns before the recursion, so its whole subtree is left
        // out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Launches the manifest's launcher activity under Robolectric with native graphics, then follows
 * each activity that screen starts in turn. It writes a PNG of every screen to target/screens/.
 * The run ends when an activity starts nothing within its 60 waiting rounds, so a screen that
 * waits for user input ends it.
 */
package com.zenrinix.chongfan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=StartApp), not a test: launches the manifest's launcher
 * activity against the stand-in backend (TestApp), lets the app run its own start flow and saves a
 * screenshot of each screen it shows in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // n numbers the screenshots in the order the screens appeared, giving file names such as
        // 1-<ActivityName>.png.
        for (int n = 1; intent != null; n++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Up to 60 rounds, each advancing the main looper by 100 ms and sleeping 20 ms of real
            // time so background threads can answer. A null result after the last round ends the
            // outer loop.
            for (int i = 0; i < 60 && (intent = shadowOf(activity.getApplication()).getNextStartedActivity()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // The screenshot is taken after the wait, so it shows the screen as it stood just
            // before the next activity started or the run gave up.
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
            // mkdirs creates target/screens on first use; its result is ignored, since it returns
            // false when the directory already exists.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + png);
        }
    }
}

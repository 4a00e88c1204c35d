/*
 * Starts the home screen under Robolectric with native graphics, draws its decor view into an ARGB
 * bitmap of the window's size and saves that as a PNG, then prints the path; log lines, including
 * those of the ad libraries, are echoed to standard output.
 */
package com.jalrilio.butterfly.zipper.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The start: runs the home screen and writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        var window = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        // The decor view has its size only after setup and idling; a zero width or height would
        // make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
        System.out.println("target/home.png");
    }
}

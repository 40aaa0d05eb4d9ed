/*
 * Builds the Start activity under Robolectric with native graphics and real draw traversals, lets
 * its main looper idle for three seconds, and saves a PNG of the window.
 */
package com.solsatra.android.GLOFTwister;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

/**
 * The phone's part: starts the app as the launcher would, lets the game run for a few seconds
 * and writes the screen to target/screenshot.png. mvn -q test -Dtest=Launch [-Dlang=zh]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
    @Test
    public void run() throws Exception
    {
        String lang = System.getProperty("lang", "");
        if (!lang.isEmpty())
            RuntimeEnvironment.setQualifiers("+" + lang);
        // Real draw traversals make the decor view's draw render its actual content into the
        // bitmap.
        ShadowView.setUseRealDrawTraversals(true);
        Start app = Robolectric.buildActivity(Start.class).setup().get();
        // Idles the main looper every 20 ms so posted UI work is done while the game's own thread
        // runs.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20))
            ShadowLooper.idleMainLooper();
        View screen = app.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot" + (lang.isEmpty() ? "" : "-" + lang) + ".png"))
        {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stops the frame thread; the draw-traversal flag is then set back for the tests that
        // follow.
        GLOFTwister._game.destroy();
        ShadowView.setUseRealDrawTraversals(false);
    }
}

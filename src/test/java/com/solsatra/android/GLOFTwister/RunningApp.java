package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

/**
 * Tests that need the app started as the launcher starts it: Start is the MIDlet, GLOFTwister._game
 * the running Game, whose frames are drawn while runUntil idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RunningApp
{
    ActivityController<Start> controller;
    Start app;

    @Before
    public void setUp()
    {
        // Frames are really drawn only with this on; it is static, so tearDown turns it off again.
        ShadowView.setUseRealDrawTraversals(true);
        // Static Game state is reset so one test's leftovers cannot change the next.
        Game.isContinueStringPrinted = false;
        Game.rectVector.removeAllElements();
    }

    @After
    public void tearDown()
    {
        // Destroys the running Game so nothing of it reaches the next test's launch.
        if (GLOFTwister._game != null)
            GLOFTwister._game.destroy();
        ShadowView.setUseRealDrawTraversals(false);
    }

    void launch()
    {
        controller = Robolectric.buildActivity(Start.class).setup();
        app = controller.get();
    }

    /** Lets the frame thread run, drawing its frames on the main looper, until cond holds. */
    static void runUntil(BooleanSupplier cond) throws InterruptedException
    {
        // Polls every 10 ms and fails the test once 5 seconds have passed without cond holding.
        for (long end = System.currentTimeMillis() + 5000; !cond.getAsBoolean(); Thread.sleep(10))
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }
}

/*
 * Each test launches the Start activity through launch() and checks how MIDlet-style calls on it
 * land on Android. Commands added to the running Game become options-menu items, and choosing one
 * calls the command listener with the command and its screen. Property lookups, platformRequest,
 * vibrate and callSerially are each checked against what Robolectric records. GLOFTwister._game
 * and app exist only after launch(), so every test calls it first.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** The options menu, app properties and the platform calls of the MIDlet. */
public class MidletTest extends RunningApp
{
    @Test
    public void optionsMenuListsTheCommandsAndChoosingOneCallsTheListener()
    {
        launch();
        // The commands go on the game, the screen current after launch, so the menu built below is
        // made from them.
        Game game = GLOFTwister._game;
        javax_microedition_lcdui_Command pause = new javax_microedition_lcdui_Command("Pause", 1, 1);
        javax_microedition_lcdui_Command quit = new javax_microedition_lcdui_Command("Quit", 7, 2);
        game.addCommand(pause);
        game.addCommand(quit);
        List<Object> got = new ArrayList<Object>();
        // The listener records the command and the displayable it fired on, so one list comparison
        // checks both.
        game.setCommandListener((cmd, disp) -> got.addAll(Arrays.asList(cmd, disp)));

        RoboMenu menu = new RoboMenu(app);
        // onCreateOptionsMenu fills the menu from the current screen's commands in the order they
        // were added, so Pause is item 0 and Quit is item 1.
        assertTrue(app.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());
        assertEquals("Pause", menu.getItem(0).getTitle().toString());
        assertEquals("Quit", menu.getItem(1).getTitle().toString());
        // Selecting item 1 must reach the listener with quit and the game itself.
        assertTrue(app.onOptionsItemSelected(menu.getItem(1)));
        assertEquals(Arrays.asList(quit, game), got);

        // Once another screen is current, the window's menu holds that screen's commands.
        Window window = app.getWindow();
        got.clear();
        // Identifier 1 picks Quit here, as item 1 did above, so identifiers follow menu positions.
        assertTrue(window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 1, 0));
        assertEquals(Arrays.asList(quit, game), got);
        javax_microedition_lcdui_Form help = new javax_microedition_lcdui_Form("Help", null);
        javax_microedition_lcdui_Command back = new javax_microedition_lcdui_Command("Back", 2, 1);
        help.addCommand(back);
        help.setCommandListener((cmd, disp) -> got.addAll(Arrays.asList(cmd, disp)));
        javax_microedition_lcdui_Display.getDisplay(app).setCurrent(help);
        // The main looper is idled so that any work setCurrent posts has run before the window's
        // menu is used.
        ShadowLooper.idleMainLooper();
        got.clear();
        // Help has one command, so identifier 1 finds nothing and the call returns false, while
        // identifier 0 fires Back on help.
        assertFalse(window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 1, 0));
        assertTrue(window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0));
        assertEquals(Arrays.asList(back, help), got);

        // A form made with items takes the title and appended text like one made with a title.
        help.append(" me");
        // The title "Help" and the appended " me" share one text view, giving "Help me".
        assertEquals("Help me", help.androidTextView.getText().toString());
        // deleteAll clears the title text too, leaving an empty view.
        help.deleteAll();
        assertEquals("", help.androidTextView.getText().toString());
    }

    @Test
    public void appPropertiesAreTheResStrings()
    {
        launch();
        assertEquals("GLOFTwister", app.getAppProperty("MIDlet-Name"));
        assertEquals("1.0.0", app.getAppProperty("MIDlet-Version"));
        // Unknown and blank keys give null rather than throwing.
        assertNull(app.getAppProperty("MIDlet-Unknown"));
        assertNull(app.getAppProperty(" "));
    }

    @Test
    public void platformRequestStartsAViewIntentAndVibrateReachesTheVibrator() throws Exception
    {
        launch();
        // platformRequest returns false here, and the VIEW intent for the URL is the next activity
        // Robolectric recorded.
        assertFalse(app.platformRequest("http://localhost/help"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://localhost/help"), intent.getData());

        // vibrate(120) returns true, and the shadow vibrator reports the same 120 ms.
        assertTrue(javax_microedition_lcdui_Display.getDisplay(app).vibrate(120));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(120, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void callSeriallyRunsOnADrawnFrame() throws Exception
    {
        launch();
        AtomicInteger runs = new AtomicInteger();
        try
        {
            // callSerially does not run the runnable at once: runs stays 0 until runUntil lets
            // frames draw.
            javax_microedition_lcdui_Display.getDisplay(app).callSerially(runs::incrementAndGet);
            assertEquals(0, runs.get());
            runUntil(() -> runs.get() > 0);
        }
        finally
        {
            // Display.callback is static, so it is cleared even when an assertion fails, keeping a
            // pending runnable out of later tests.
            javax_microedition_lcdui_Display.callback = null;
        }
    }
}

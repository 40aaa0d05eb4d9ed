/*
 * Runs the Game through the launched activity and watches its static state from the test thread.
 * It covers loading and the content view, pausing, focus loss and teardown, the English and
 * Chinese string tables and fonts, touch and key handling of the continue prompt, and the
 * overlays' effect on the score. Conditions set by the frame thread are awaited with runUntil.
 * Pixel checks read either the activity window drawn into a bitmap or images drawn directly with
 * the loaded font.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The Game as the app runs it. */
public class GameTest extends RunningApp
{
    /**
     * Draws the whole decor view into a new ARGB bitmap, giving the window as it is shown.
     */
    static Bitmap screen(Start app)
    {
        View view = app.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** Pixels of the image's box brighter than the background, where the font drew. */
    static int lit(javax_microedition_lcdui_Image img, int x, int y, int w, int h)
    {
        int n = 0;
        // A pixel counts when its red byte is above 0x80: 0xFFD040 has red FF and counts, while
        // the 0x102040 background has 10 and does not.
        for (int i = x; i < x + w; i++)
            for (int j = y; j < y + h; j++)
                if ((img.mBitmap.getPixel(i, j) & 0xFF0000) > 0x800000)
                    n++;
        return n;
    }

    static void tap(int x, int y)
    {
        // Sends a single ACTION_DOWN with event time 0; no up event follows.
        GLOFTwister._game.androidView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void launchMakesTheGameTheContentViewAndPaintsFrames() throws Exception
    {
        launch();
        ViewGroup content = app.findViewById(android.R.id.content);
        // The game's Android view is the first child of the content frame, and the activity's
        // m_view is the game itself.
        assertSame(GLOFTwister._game.androidView, content.getChildAt(0));
        assertSame(GLOFTwister._game, app.m_view);
        runUntil(() -> Game.isContinueStringPrinted);
        assertEquals(Game.STATE_GAME, Game._gameState);
    }

    @Test
    public void pauseAndFocusLossHoldFramesResumeKeepsTheGameBackAndDestroyAppEndIt() throws Exception
    {
        launch();
        Game game = GLOFTwister._game;
        runUntil(() -> Game._gameState == Game.STATE_GAME);
        controller.pause();
        // The first sleep lets a frame already under way finish; the counter must then stay put
        // for 200 ms.
        Thread.sleep(100);
        int paused = Game._blinkTime;
        Thread.sleep(200);
        assertEquals(paused, Game._blinkTime);

        controller.resume();
        // Resume keeps the same Game object, and its frames start counting again.
        assertSame(game, GLOFTwister._game);
        runUntil(() -> Game._blinkTime > paused + 2);

        View decor = app.getWindow().getDecorView();
        // Losing window focus halts frames as pausing does, and regaining it restarts them.
        decor.dispatchWindowFocusChanged(false);
        Thread.sleep(100);
        int unfocused = Game._blinkTime;
        Thread.sleep(200);
        assertEquals(unfocused, Game._blinkTime);
        decor.dispatchWindowFocusChanged(true);
        runUntil(() -> Game._blinkTime > unfocused + 2);

        Thread frames = game._thread;
        controller.pause().stop().destroy();
        // Destroying the activity must end the frame thread within a second.
        frames.join(1000);
        assertFalse(frames.isAlive());

        launch();
        // A new launch builds a new Game instead of reusing the destroyed one.
        assertNotSame(game, GLOFTwister._game);

        // Permits everything except exit, which it turns into an exception so the test JVM
        // outlives destroyApp's exit with status 0.
        SecurityManager trap = new SecurityManager()
        {
            public void checkPermission(Permission perm) {}
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        };
        System.setSecurityManager(trap);
        try
        {
            app.destroyApp(true);
            fail("destroyApp ends the process");
        }
        catch (SecurityException e)
        {
            assertEquals("exit 0", e.getMessage());
        }
        finally
        {
            // Removed in finally so later tests run without the trap.
            System.setSecurityManager(null);
        }
        assertTrue(app.isFinishing());
        // destroyApp has freed the font and stopped the frames, so the counter no longer moves.
        assertNull(Game._sprFont);
        int ended = Game._blinkTime;
        Thread.sleep(200);
        assertEquals(ended, Game._blinkTime);
    }

    @Test
    public void englishTableAndFontSpriteDrawWrappedReadableText() throws Exception
    {
        launch();
        runUntil(() -> Game._gameState == Game.STATE_GAME);
        assertEquals(0, Game.current_language);
        assertEquals("Continue", Game.CONTINUE_STRING);

        String intro = Game.GetString(SP.STORY_INTRO);
        short[] lines = Game._introLines;
        // lines[0] is the line count; each line then takes two entries, its end offset at 2i+1 and
        // its width at 2i+2.
        assertTrue(lines[0] > 2);
        for (int i = 0; i < lines[0]; i++)
        {
            assertTrue(lines[2 * i + 2] <= DEF.SCR_W - 2 * Game.TEXT_MARGIN);
            // Every line but the last is more than half the available width, so wrapping does not
            // break lines early.
            assertTrue(lines[2 * i + 2] > (DEF.SCR_W - 2 * Game.TEXT_MARGIN) / 2 || i == lines[0] - 1);
        }
        // The last line, i = n - 1, keeps its end offset at 2n - 1, and that offset must equal the
        // text length.
        assertEquals(intro.length(), lines[2 * lines[0] - 1]);

        javax_microedition_lcdui_Image img = javax_microedition_lcdui_Image.createImage(300, 60);
        ASprite font = Game._sprFont;
        // UpdateStringSize leaves the measured box in ASprite._text_w and _text_h; the draw below
        // must fill that box and not go past it.
        font.UpdateStringSize("Continue");
        int w = ASprite._text_w, h = ASprite._text_h;
        assertTrue(w > 60 && h > 15);
        font.DrawString(img.getGraphics(), "Continue", 10, 10, 0);
        assertTrue(lit(img, 10, 10, w, h) > 100);
        assertEquals(0, lit(img, 10 + w, 0, 300 - 10 - w, 60));
        assertEquals(0, lit(img, 0, 10 + h, 300, 50 - h));
    }

    @Test
    public void fontModulesCachedAsRgbBuildFramesAndDrawFlipped() throws Exception
    {
        launch();
        ASprite sprite = new ASprite();
        sprite.Load(Game.ReadFile(Game.FONT_FILE), 0);
        // 'F' - 32 gives module 38; the sizes are masked with 0xFF so they read as 0 to 255.
        int glyph = 'F' - 32, w = sprite._modules_w[glyph] & 0xFF, h = sprite._modules_h[glyph] & 0xFF;

        // A frame of the one glyph, cached for the second of the two palettes only.
        sprite._frames_fm_start[0] = (short) glyph;
        sprite._frames_nfm[0] = 1;
        // Frame 0 of palette 1 is cached into _frames_rgb[1][0], one int per pixel of its single
        // module, so its length is w * h.
        sprite.BuildCacheFrameRGB(1, 0);
        int[] frame = sprite._frames_rgb[1][0];
        assertEquals(w * h, frame.length);
        assertTrue(java.util.Arrays.stream(frame).anyMatch(p -> (p & 0xFFFFFF) == 0xFFD040));

        sprite.BuildCacheImages(0, 0, -1, -1, null, 4);
        javax_microedition_lcdui_Image plain = javax_microedition_lcdui_Image.createImage(w, h);
        javax_microedition_lcdui_Image flipped = javax_microedition_lcdui_Image.createImage(w, h);
        sprite.PaintModule(plain.getGraphics(), glyph, 0, 0, 0);
        // The last argument 1 flips horizontally: plain (x, y) must equal flipped (w - 1 - x, y),
        // so column 0 is checked against column w - 1.
        sprite.PaintModule(flipped.getGraphics(), glyph, 0, 0, 1);
        assertTrue(lit(plain, 0, 0, w, h) > 10);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                assertEquals(plain.mBitmap.getPixel(x, y), flipped.mBitmap.getPixel(w - 1 - x, y));
    }

    @Test
    @Config(qualifiers = "zh-rCN-w480dp-h854dp-mdpi")
    public void chineseLocaleDrawsTheChineseTableThroughTheBitmapFont() throws Exception
    {
        launch();
        runUntil(() -> Game._gameState == Game.STATE_GAME);
        assertEquals(1, Game.current_language);
        assertEquals("\u7ee7\u7eed", Game.CONTINUE_STRING);
        assertTrue(Game._introLines[0] > 2);

        Game._sprFont.UpdateStringSize(Game.CONTINUE_STRING);
        // Through the bitmap font, a string's width is the sum of its glyph widths.
        assertEquals(Game._sprFontChina.GetCharWidth('\u7ee7') + Game._sprFontChina.GetCharWidth('\u7eed'), ASprite._text_w);
        javax_microedition_lcdui_Image img = javax_microedition_lcdui_Image.createImage(100, 40);
        Game._sprFont.DrawString(img.getGraphics(), Game.CONTINUE_STRING, 0, 0, 0);
        assertTrue(lit(img, 0, 0, ASprite._text_w, Game._sprFontChina.GetFontHeight()) > 50);

        // One width a line: four glyphs fit the first, two the second.
        int glyph = Game._sprFontChina.GetCharWidth('\u7ee7');
        short[] lines = Game._sprFont.WraptextC("\u7ee7\u7eed\u7ee7\u7eed\u7ee7\u7eed", new int[] { 4 * glyph, 2 * glyph }, 0);
        // The result is the count 2, then end offset 4 with a width of four glyphs, then end
        // offset 6 with a width of two glyphs.
        assertArrayEquals(new short[] { 2, 4, (short) (4 * glyph), 6, (short) (2 * glyph) }, java.util.Arrays.copyOf(lines, 5));

        // The font's own strings advance by the width it measures: two halves drawn one after the
        // other match the whole.
        BitmapFont font = new BitmapFont(Game.FONT_CHINA_FILE);
        font.SetColor(0xFFFFFF);
        javax_microedition_lcdui_Image whole = javax_microedition_lcdui_Image.createImage(100, 40);
        javax_microedition_lcdui_Image halves = javax_microedition_lcdui_Image.createImage(100, 40);
        font.DrawString(whole.getGraphics(), Game.CONTINUE_STRING + Game.CONTINUE_STRING, 0, 0, 0);
        font.UpdateStringWidth(Game.CONTINUE_STRING);
        int half = font.GetCurrentStringWidth()[0];
        font.DrawString(halves.getGraphics(), Game.CONTINUE_STRING, 0, 0, 0);
        // The second copy is drawn at the measured width of the first, and the result must be the
        // same bitmap as drawing both at once.
        font.DrawString(halves.getGraphics(), Game.CONTINUE_STRING, half, 0, 0);
        assertTrue(lit(whole, 0, 0, 100, 40) > 100);
        assertTrue(whole.mBitmap.sameAs(halves.mBitmap));
    }

    @Test
    public void continuePromptClosesOnATapInsideItOrOnSelect() throws Exception
    {
        launch();
        runUntil(() -> !Game.rectVector.isEmpty());
        SensibleRectangle prompt = (SensibleRectangle) Game.rectVector.elementAt(0);
        assertEquals(Canvas_KEY.SOFT_M, prompt.ID);
        assertEquals("Continue", prompt.IDs);
        // Centered within one pixel because halving an odd width rounds down; the bottom sits
        // TEXT_MARGIN above the screen's bottom edge.
        assertEquals(DEF.SCR_W / 2, prompt.x + prompt.w / 2, 1);
        assertEquals(DEF.SCR_H - Game.TEXT_MARGIN, prompt.y + prompt.h);

        // A tap ten pixels above the rectangle misses and leaves the intro up; a tap at its center
        // hits and closes it.
        tap(prompt.x + prompt.w / 2, prompt.y - 10);
        assertTrue(Game._bShowIntro);
        tap(prompt.x + prompt.w / 2, prompt.y + prompt.h / 2);
        assertFalse(Game._bShowIntro);
        // Waits for a frame painted after closing, one with no rectangle registered and no prompt
        // printed.
        runUntil(() -> Game._blinkTime > 0 && Game.rectVector.isEmpty() && !Game.isContinueStringPrinted);

        Game._bShowIntro = true;
        // An arrow key leaves the intro up; the center key closes it.
        app.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(Game._bShowIntro);
        app.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(Game._bShowIntro);
    }

    @Test
    public void monitoredOverlaysAreUpdatedPaintedAndDroppedAndScorePointsAddUp() throws Exception
    {
        launch();
        runUntil(() -> Game._gameState == Game.STATE_GAME);
        // With b_resetLastMoveScore true, the first award replaces m_lastMoveScore: the score goes
        // from 100 to 150, and the last move becomes 50, not 7 + 50.
        Game._score = 100;
        Game.m_lastMoveScore = 7;
        Game.b_resetLastMoveScore = true;
        ASpriteInstance first = new ASpriteInstance(ASpriteInstance.TYPE_TIME_ATTACK_SCORE_POINTS, new int[] { 50, 1, 3, 240, 20 }, Game._sprFont, 240, 600, null);
        first._nZOrder = 2;
        ASpriteInstance multiplier = new ASpriteInstance(ASpriteInstance.TYPE_MULTIPLIER, new int[] { 3, 1000 }, Game._sprFont, 400, 700, null);
        // Lower z-order goes first, so the multiplier, though monitored second, ends up at index
        // 0.
        multiplier._nZOrder = 1;
        Game.MonitorOverlay(first);
        Game.MonitorOverlay(multiplier);
        assertTrue(first._bMonitored);
        assertSame(multiplier, Game._overlays.elementAt(0));
        // A score-points overlay unmonitors itself once done, so waiting for that means its points
        // have been added.
        runUntil(() -> !first._bMonitored);
        assertEquals(150, Game._score);
        assertEquals(50, Game.m_lastMoveScore);

        // With the reset off, awards add up: the score becomes 150 + 30 = 180 and the last move 50
        // + 30 = 80.
        Game.b_resetLastMoveScore = false;
        ASpriteInstance second = new ASpriteInstance(ASpriteInstance.TYPE_TIME_ATTACK_SCORE_POINTS, new int[] { 30, 1, 2, 240, 20 }, Game._sprFont, 240, 600, null);
        Game.MonitorOverlay(second);
        runUntil(() -> !second._bMonitored);
        assertEquals(180, Game._score);
        assertEquals(80, Game.m_lastMoveScore);
        // Only the multiplier is left, so it must still be drawn.
        assertEquals(1, Game._overlays.size());

        Bitmap shot = screen(app);
        int bright = 0;
        // Counts pixels around the multiplier's position (400, 700) whose green byte is above
        // 0x80.
        for (int x = 370; x < 430; x++)
            for (int y = 680; y < 720; y++)
                if ((shot.getPixel(x, y) & 0xFF00) > 0x8000)
                    bright++;
        assertTrue("the multiplier is painted", bright > 20);
        // After its type is set to TYPE_UNUSED, the test waits for the frame loop to leave the
        // list empty.
        multiplier._type = ASpriteInstance.TYPE_UNUSED;
        runUntil(() -> Game._overlays.isEmpty());
    }
}

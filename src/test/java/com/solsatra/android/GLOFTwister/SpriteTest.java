/*
 * The sprites are cut from a 32x32 image of four solid 16x16 frames. Each one is painted onto a
 * 64x64 off-screen image, and the pixel at its centre shows which frame is drawn. The tests check
 * frame cutting, sequences and their errors, swapping the image, and position and bounding-box
 * collisions. No activity is launched; native graphics mode gives real bitmaps to paint and read.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The game_Sprite frames, position and collisions, through game_Layer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpriteTest
{
    /**
     * Opaque red, green, blue and yellow, one for each of frames 0 to 3.
     */
    static final int[] FRAME_COLORS = { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00 };

    /** 32x32 image of four 16x16 frames, one solid colour each, row by row. */
    static javax_microedition_lcdui_Image frames()
    {
        int[] rgb = new int[32 * 32];
        for (int i = 0; i < rgb.length; i++)
            rgb[i] = FRAME_COLORS[(i / 32 / 16) * 2 + (i % 32) / 16];
        return javax_microedition_lcdui_Image.createRGBImage(rgb, 32, 32, false);
    }

    static int paintedColor(javax_microedition_lcdui_game_Sprite sprite)
    {
        javax_microedition_lcdui_Image screen = javax_microedition_lcdui_Image.createImage(64, 64);
        sprite.paint(screen.getGraphics());
        int[] rgb = new int[1];
        // Sampling 8 pixels in from the sprite's corner reads the middle of a 16x16 frame, away
        // from its edges.
        screen.getRGB(rgb, 0, 1, sprite.getX() + 8, sprite.getY() + 8, 1, 1);
        return rgb[0];
    }

    @Test
    public void framesAreCutRowByRowAndFollowTheSequence()
    {
        javax_microedition_lcdui_game_Sprite sprite = new javax_microedition_lcdui_game_Sprite(frames(), 16, 16);
        // 32 / 16 gives two frames a row and two rows, four raw frames; getWidth is the frame
        // width, 16.
        assertEquals(4, sprite.getRawFrameCount());
        assertEquals(16, sprite.getWidth());
        for (int f = 0; f < 4; f++)
        {
            sprite.setFrame(f);
            assertEquals(FRAME_COLORS[f], paintedColor(sprite));
        }

        // With sequence {3, 1}, getFrame returns the position in the sequence, not the raw frame.
        sprite.setFrameSequence(new int[] { 3, 1 });
        assertEquals(2, sprite.getFrameSequenceLength());
        // prevFrame from position 0 wraps to position 1, raw frame 1 (green); nextFrame then wraps
        // back to 0, raw frame 3 (yellow).
        sprite.prevFrame();
        assertEquals(1, sprite.getFrame());
        assertEquals(FRAME_COLORS[1], paintedColor(sprite));
        sprite.nextFrame();
        assertEquals(0, sprite.getFrame());
        assertEquals(FRAME_COLORS[3], paintedColor(sprite));

        try
        {
            // A sequence naming raw frame 4 throws, and the old sequence of length 2 stays.
            sprite.setFrameSequence(new int[] { 0, 4 });
            fail("frame 4 does not exist");
        }
        catch (ArrayIndexOutOfBoundsException expected)
        {
        }
        assertEquals(2, sprite.getFrameSequenceLength());
        try
        {
            // setFrame takes a sequence position, and position 2 is out of range.
            sprite.setFrame(2);
            fail("the sequence has two entries");
        }
        catch (IndexOutOfBoundsException expected)
        {
        }
        try
        {
            // The frame width must divide the image width, and 32 % 20 is not 0.
            new javax_microedition_lcdui_game_Sprite(frames(), 20, 16);
            fail("20 does not divide 32");
        }
        catch (IllegalArgumentException expected)
        {
        }

        // An image with fewer frames than the current index starts over at frame 0.
        sprite.setImage(frames(), 16, 16);
        sprite.setFrame(3);
        // The new image is the single top-right frame (green). Index 3 is past its one frame, so
        // the frame resets to 0 and paints green.
        sprite.setImage(javax_microedition_lcdui_Image.createImage(frames(), 16, 0, 16, 16, javax_microedition_lcdui_game_Sprite.TRANS_NONE), 16, 16);
        assertEquals(0, sprite.getFrame());
        assertEquals(FRAME_COLORS[1], paintedColor(sprite));
    }

    @Test
    public void spritesMoveAndCollide()
    {
        javax_microedition_lcdui_game_Sprite a = new javax_microedition_lcdui_game_Sprite(frames(), 16, 16);
        javax_microedition_lcdui_game_Sprite b = new javax_microedition_lcdui_game_Sprite(a);
        a.setPosition(10, 20);
        // (10, 20) moved by (5, -5) is (15, 15).
        a.move(5, -5);
        assertEquals(15, a.getX());
        assertEquals(15, a.getY());
        assertEquals(FRAME_COLORS[0], paintedColor(a));

        b.setPosition(25, 25);
        // a covers x and y 15 to 30, and b covers 25 to 40, so they overlap in both axes; false
        // selects bounding-box tests, not pixel tests.
        assertTrue(a.collidesWith(b, false));
        assertTrue(b.collidesWith(a, false));
        // b now starts at x 45, past a's right edge at 31.
        b.move(20, 0);
        assertFalse(a.collidesWith(b, false));
        // b covers y 40 to 55, below a's bottom edge at 31.
        b.setPosition(15, 40);
        assertFalse(a.collidesWith(b, false));

        a.setVisible(false);
        assertFalse(a.isVisible());
    }
}

/*
 * Checks the MIDP image, graphics and font layer against real Android rendering under
 * Robolectric's native graphics mode. Images are made from PNG bytes and from int arrays, drawn
 * with anchors, regions, transforms and clips, and read back one pixel at a time through getRGB.
 * Text drawn through the wrapper is compared pixel for pixel with text drawn by a plain Android
 * Canvas using the font's own Paint.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Images, Graphics drawing and Font metrics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest
{
    /**
     * Opaque ARGB values as getRGB reports them; BLACK is what an untouched pixel of a new mutable
     * image reads, which the tests rely on.
     */
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, GREEN = 0xFF00FF00, WHITE = 0xFFFFFFFF, BLACK = 0xFF000000;

    static int pixel(javax_microedition_lcdui_Image img, int x, int y)
    {
        // A 1 by 1 region with scan length 1 fills exactly the one slot of rgb.
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void imagesComeFromPngBytesAndFromRgbData()
    {
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded by Android itself, so createImage is tested on real encoded bytes;
        // (3, 2) is the last pixel of the 4 by 3 image.
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        javax_microedition_lcdui_Image img = javax_microedition_lcdui_Image.createImage(bytes, 0, bytes.length);
        assertEquals(4, img.getWidth());
        assertEquals(3, img.getHeight());
        assertEquals(RED, pixel(img, 3, 2));

        javax_microedition_lcdui_Image rgb = javax_microedition_lcdui_Image.createRGBImage(new int[] { RED, BLUE, GREEN, WHITE }, 2, 2, false);
        // Data is row-major: with width 2, index 1 is (1, 0) and index 2 is (0, 1).
        assertEquals(BLUE, pixel(rgb, 1, 0));
        assertEquals(GREEN, pixel(rgb, 0, 1));
        javax_microedition_lcdui_Image alpha = javax_microedition_lcdui_Image.createRGBImage(new int[] { 0, RED }, 2, 1, true);
        // With processAlpha true, the zero entry keeps alpha 0, read as the top byte through >>>
        // 24.
        assertEquals(0, pixel(alpha, 0, 0) >>> 24);
        assertEquals(RED, pixel(alpha, 1, 0));
    }

    @Test
    public void graphicsDrawsRectsImagesAndRegionsWithinTheClip()
    {
        javax_microedition_lcdui_Image screen = javax_microedition_lcdui_Image.createImage(40, 40);
        javax_microedition_lcdui_Graphics g = screen.getGraphics();
        g.setColor(0x00FF00);
        g.fillRect(5, 5, 10, 10);
        // fillRect(5, 5, 10, 10) covers 5 to 14 on each axis, so (15, 15) stays black.
        assertEquals(GREEN, pixel(screen, 5, 5));
        assertEquals(GREEN, pixel(screen, 14, 14));
        assertEquals(BLACK, pixel(screen, 15, 15));

        javax_microedition_lcdui_Image redBlue = javax_microedition_lcdui_Image.createRGBImage(new int[] { RED, BLUE, RED, BLUE }, 2, 2, false);
        g.drawImage(redBlue, 30, 30, javax_microedition_lcdui_Graphics.BOTTOM | javax_microedition_lcdui_Graphics.RIGHT);
        // BOTTOM | RIGHT at (30, 30) places the 2 by 2 image at 28 to 29; each row is red, blue,
        // so (28, 28) is red and (29, 29) is blue.
        assertEquals(RED, pixel(screen, 28, 28));
        assertEquals(BLUE, pixel(screen, 29, 29));
        g.drawRegion(redBlue, 0, 0, 2, 1, javax_microedition_lcdui_game_Sprite.TRANS_MIRROR, 20, 20, 0);
        // Only the top row, red, blue, is taken and mirrored to blue, red; row 21 is untouched
        // because the region is one pixel high.
        assertEquals(BLUE, pixel(screen, 20, 20));
        assertEquals(RED, pixel(screen, 21, 20));
        assertEquals(BLACK, pixel(screen, 20, 21));

        g.setClip(20, 0, 20, 10);
        assertEquals(20, g.getClipX());
        g.setColor(0x0000FF);
        g.fillRect(0, 0, 40, 40);
        // The clip spans x 20 to 39 and y 0 to 9, so the full-screen fill lands only there.
        assertEquals(BLUE, pixel(screen, 25, 5));
        assertEquals(BLACK, pixel(screen, 19, 5));
        assertEquals(BLACK, pixel(screen, 25, 10));
    }

    @Test
    public void stringsAreDrawnInTheFontAndMeasuredByIt()
    {
        javax_microedition_lcdui_Font font = javax_microedition_lcdui_Font.getFont(javax_microedition_lcdui_Font.FACE_SYSTEM, javax_microedition_lcdui_Font.STYLE_BOLD, javax_microedition_lcdui_Font.SIZE_LARGE);
        assertTrue(font.isBold());
        assertTrue(font.getHeight() > font.getBaselinePosition());
        assertEquals(font.stringWidth("Hello"), font.charsWidth("Hello".toCharArray(), 0, 5));
        assertEquals(font.stringWidth("ell"), font.substringWidth("Hello", 1, 3));
        assertTrue(font.stringWidth("Hello") > font.stringWidth("ell"));
        assertSame(javax_microedition_lcdui_Font.getDefaultFont(), javax_microedition_lcdui_Font.getFont(0, 0, 0));
        javax_microedition_lcdui_Font boldItalic = javax_microedition_lcdui_Font.getFont(0, javax_microedition_lcdui_Font.STYLE_BOLD | javax_microedition_lcdui_Font.STYLE_ITALIC, 0);
        assertTrue(boldItalic.isBold() && boldItalic.isItalic());
        try
        {
            // Style 8 lies outside the MIDP style bits.
            javax_microedition_lcdui_Font.getFont(0, 8, 0);
            fail("an unknown style bit is refused");
        }
        catch (IllegalArgumentException expected)
        {
        }

        javax_microedition_lcdui_Image screen = javax_microedition_lcdui_Image.createImage(100, 40);
        javax_microedition_lcdui_Graphics g = screen.getGraphics();
        g.setFont(font);
        g.setColor(0xFFFFFF);
        g.drawString("Hi", 10, 5, javax_microedition_lcdui_Graphics.TOP | javax_microedition_lcdui_Graphics.LEFT);
        int inside = 0, outside = 0;
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 40; y++)
                if (pixel(screen, x, y) != BLACK)
                {
                    // A lit pixel counts as inside the box that runs from the anchor across the
                    // string width, with one column of slack, and down the font height; any lit
                    // pixel elsewhere fails the test.
                    if (x >= 10 && x < 11 + font.stringWidth("Hi") && y >= 5 && y < 5 + font.getHeight())
                        inside++;
                    else
                        outside++;
                }
        assertTrue(inside > 20);
        assertEquals(0, outside);

        // Glyphs are filled, as a plain Paint draws them, not outlined.
        Bitmap filled = Bitmap.createBitmap(100, 40, Bitmap.Config.RGB_565);
        Paint paint = font.setupPaint(new Paint());
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        // The baseline is 5 - ascent, and ascent is negative, so the glyph tops sit at y 5 as with
        // a TOP anchor.
        new Canvas(filled).drawText("Hi", 10, (int) (5 - paint.ascent()), paint);
        javax_microedition_lcdui_Image chars = javax_microedition_lcdui_Image.createImage(100, 40);
        javax_microedition_lcdui_Graphics charsGraphics = chars.getGraphics();
        charsGraphics.setFont(font);
        charsGraphics.setColor(0xFFFFFF);
        charsGraphics.drawChars("Hi".toCharArray(), 0, 2, 10, 5, javax_microedition_lcdui_Graphics.TOP | javax_microedition_lcdui_Graphics.LEFT);
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 40; y++)
            {
                // Both drawString and drawChars must equal the plain Android rendering at every
                // pixel.
                assertEquals(filled.getPixel(x, y), pixel(screen, x, y));
                assertEquals(filled.getPixel(x, y), pixel(chars, x, y));
            }
    }

    @Test
    public void arcsAndSubImagesTurnTheMidpWay()
    {
        // MIDP angles run counter-clockwise from 3 o'clock: 90 to 180 is the top-left quarter.
        javax_microedition_lcdui_Image screen = javax_microedition_lcdui_Image.createImage(40, 40);
        javax_microedition_lcdui_Graphics g = screen.getGraphics();
        g.setColor(0x00FF00);
        g.fillArc(0, 0, 40, 40, 90, 90);
        // (10, 10) lies in the top-left quarter; (30, 10) and (30, 30) lie in two quarters outside
        // the arc.
        assertEquals(GREEN, pixel(screen, 10, 10));
        assertEquals(BLACK, pixel(screen, 30, 10));
        assertEquals(BLACK, pixel(screen, 30, 30));

        // Mirrored, then turned clockwise: the row red, blue becomes the column blue over red.
        javax_microedition_lcdui_Image redBlue = javax_microedition_lcdui_Image.createRGBImage(new int[] { RED, BLUE, GREEN }, 3, 1, false);
        javax_microedition_lcdui_Image turned = javax_microedition_lcdui_Image.createImage(redBlue, 0, 0, 2, 1, javax_microedition_lcdui_game_Sprite.TRANS_MIRROR_ROT90);
        // The 2 by 1 region leaves out green, and the quarter turn swaps it to 1 wide and 2 high.
        assertEquals(1, turned.getWidth());
        assertEquals(2, turned.getHeight());
        assertEquals(BLUE, pixel(turned, 0, 0));
        assertEquals(RED, pixel(turned, 0, 1));
    }
}

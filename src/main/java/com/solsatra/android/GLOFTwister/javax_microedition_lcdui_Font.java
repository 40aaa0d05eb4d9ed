package com.solsatra.android.GLOFTwister;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.InputStream;

public class javax_microedition_lcdui_Font {
    public static final int FACE_MONOSPACE = 32;
    public static final int FACE_PROPORTIONAL = 64;
    public static final int FACE_SYSTEM = 0;
    public static final int FONT_INPUT_TEXT = 1;
    public static final int FONT_STATIC_TEXT = 0;
    public static final int SIZE_LARGE = 16;
    public static final int SIZE_MEDIUM = 0;
    public static final int SIZE_SMALL = 8;
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_PLAIN = 0;
    public static final int STYLE_UNDERLINED = 4;
    /**
     * Indexed by size >> 3: SIZE_MEDIUM 0 -> 14, SIZE_SMALL 8 -> 11, SIZE_LARGE 16 -> 18.
     */
    private static float[] sTextSize = { 14, 11, 18 };
    private static javax_microedition_lcdui_Font sDefaultFont = null;
    /**
     * Eight entries, indexed by bit 0 bold, bit 1 italic and bit 2 monospace; setupPaint builds
     * the index.
     */
    private static Typeface[] sTypeface = new Typeface[8];
    private static byte[] sAlphaStyle = new byte[8];
    static Paint sPaint;
    private char[] mTempChars;
    private byte mFace;
    private byte mStyle;
    private byte mSize;
    private byte mHeight;
    private byte mBaseline;

    public static final InputStream GetResourceAsStream(Class c, String filename) {return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);}

    private javax_microedition_lcdui_Font(int face, int style, int size) {
        mFace = (byte) face;
        mStyle = (byte) style;
        mSize = (byte) size;

        // setupPaint changes the shared sPaint, so the metrics are read under its lock. The static
        // block sets sPaint before any constructor can run.
        synchronized (sPaint) {
            Paint p = setupPaint();
            int ascent = Math.round(p.ascent());
            int descent = Math.round(p.descent());

            // Ascent is negative: ascent -13 and descent 4 give height 17 and baseline 13. Both
            // are kept in a byte, so each must stay within 127.
            mHeight = (byte) (descent - ascent);
            mBaseline = (byte) (-ascent);
        }
    }

    /**
     * Generate the default font (FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM). If
     * this font doesn't exist, create it. In any case, return it.
     * 
     * @return the default font
     */
    private static javax_microedition_lcdui_Font defaultFont() {
        if (sDefaultFont == null) {
            // The default font is built once on first use and reused afterwards.
            sDefaultFont = new javax_microedition_lcdui_Font(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
        }
        return sDefaultFont;
    }

    /**
     * Return the default font (FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM).
     */
    public static javax_microedition_lcdui_Font getDefaultFont() {
        return defaultFont();
    }

    /**
     * Return the default font; the font specifier is ignored.
     * 
     * @param fontSpecifier the generic font specifier
     * @return the default font
     */
    public static javax_microedition_lcdui_Font getFont(int fontSpecifier) {
    	return defaultFont();
    }

    /**
     * Return the requested font. This method never returns a null value.
     * 
     * @param face the desired font face: FACE_MONOSPACE, FACE_PROPORTIONAL,
     *            FACE_SYSTEM
     * @param style the desired font style: STYLE_PLAIN, STYLE_BOLD,
     *            STYLE_ITALIC, or STYLE_UNDERLINED
     * @param size the desired font size: SIZE_SMALL, SIZE_MEDIUM, or SIZE_LARGE
     * @throws IllegalArgumentException if an illegal value is passed in for any
     *             parameter
     * @return a system font with the desired characteristics
     */
    public static javax_microedition_lcdui_Font getFont(int face, int style, int size) {
        if (face != FACE_MONOSPACE && face != FACE_PROPORTIONAL && face != FACE_SYSTEM) {
            throw new IllegalArgumentException();
        }

        // The style is a bit mask: STYLE_BOLD | STYLE_ITALIC (3) passes, an unknown bit throws.
        if ((style & ~(STYLE_BOLD | STYLE_ITALIC | STYLE_UNDERLINED)) != 0) {
            throw new IllegalArgumentException();
        }

        if (size != SIZE_LARGE && size != SIZE_MEDIUM && size != SIZE_SMALL) {
            throw new IllegalArgumentException();
        }

        // To save memory/gc, just return the "prebuilt" default font if that's
        // what's asked for;
        // we could test all the parameters, but it's probably faster just to
        // test for the zero value
        if (face == FACE_SYSTEM && style == STYLE_PLAIN && size == SIZE_MEDIUM) {
            // Only this combination is shared. Every other call builds a new Font and measures it
            // again.
            return defaultFont();
        }
        return new javax_microedition_lcdui_Font(face, style, size);
    }

    private Paint setupPaint() {
        return setupPaint(sPaint);
    }

    /**
     * Return the advance width for the specified character in this javax_microedition_lcdui_Font. The
     * advance width is the horizontal distance in pixels from the character
     * cell's origin to the origin of the succeeding character cell.
     * 
     * <p>
     * It is valid to call this method for any character.
     * </p>
     * 
     * @param ch a character
     * @return the total advance width for horizontally laying out the characters
     */
    public int charWidth(char ch) {
        if (mTempChars == null) {
            // One buffer per font avoids an allocation on each call.
            mTempChars = new char[1];
        }
        mTempChars[0] = ch;
        return charsWidth(mTempChars, 0, 1);
    }

    /**
     * Return the total advance width for showing the specified array of
     * characters in this javax_microedition_lcdui_Font. The advance is the horizontal distance from the
     * leftmost character cell's origin to the rightmost character cell's origin
     * + the character cell's width.
     * 
     * <p>
     * It is valid to call this method for any character.
     * </p>
     * 
     * @param data the source array of characters
     * @param offset the first character in the array to measure
     * @param length the length of characters to measure
     * @return the total advance width for horizontally laying out the characters
     * @throws ArrayIndexOutOfBoundsException if <code>offset</code> and
     *             <code>length</code> do not specify a valid range within the
     *             <code>data</code> array
     * @throws NullPointerException if <code>data</code> is <code>null</code>
     */
    public int charsWidth(char[] data, int offset, int length) {
        // The checks for null and index out of bounds are done by the
        // measureText method
        return Math.round(setupPaint(sPaint).measureText(data, offset, length));
    }

    /**
     * Return the baseline position of this javax_microedition_lcdui_Font. The baseline is the y
     * position of a line of text (i.e. the bottom of non-descending characters)
     * relative to the top of the glyph cell (i.e. the minimum height needed to
     * draw any one of the characters in the javax_microedition_lcdui_Font).
     * 
     * @return the baseline position of the javax_microedition_lcdui_Font
     */
    public int getBaselinePosition() {
        return mBaseline;
    }

    /**
     * Return the javax_microedition_lcdui_Font's face, a constant from among FACE_MONOSPACE,
     * FACE_PROPORTIONAL, FACE_SYSTEM.
     * 
     * @return the javax_microedition_lcdui_Font's face
     */
    public int getFace() {
        return mFace;
    }

    /**
     * Return the standard height of a line of text in this javax_microedition_lcdui_Font, in pixels.
     * The height includes the font's ascent and descent.
     * 
     * @return font's height
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Return the javax_microedition_lcdui_Font's size, a constant from among SIZE_LARGE, SIZE_MEDIUM,
     * SIZE_SMALL.
     * 
     * @return the javax_microedition_lcdui_Font's size
     */
    public int getSize() {
        return mSize;
    }

    /**
     * Return the javax_microedition_lcdui_Font's style, a bitmask comprised of STYLE_BOLD,
     * STYLE_ITALIC, or STYLE_UNDERLINED.
     * 
     * @return the javax_microedition_lcdui_Font's style
     */
    public int getStyle() {
        return mStyle;
    }

    /**
     * Return a boolean indicating whether this contains a bold component.
     * 
     * @return <code>true</code> if the javax_microedition_lcdui_Font is bold; <code>false</code>
     *         otherwise
     */
    public boolean isBold() {
        return (mStyle & STYLE_BOLD) != 0;
    }

    /**
     * Return a boolean indicating whether this contains an italic component.
     * 
     * @return <code>true</code> if the javax_microedition_lcdui_Font is italic; <code>false</code>
     *         otherwise
     */
    public boolean isItalic() {
        return (mStyle & STYLE_ITALIC) != 0;
    }

    /**
     * Return a boolean indicating whether this is a PLAIN javax_microedition_lcdui_Font, meaning that
     * neither STYLE_BOLD, STYLE_ITALIC, or STYLE_UNDERLINED have been applied.
     * 
     * @return <code>true</code> if the javax_microedition_lcdui_Font is plain; <code>false</code>
     *         otherwise
     */
    public boolean isPlain() {
        return mStyle == STYLE_PLAIN;
    }

    /**
     * Return a boolean indicating whether this contains an underlined component.
     * 
     * @return <code>true</code> if the javax_microedition_lcdui_Font is underlined; <code>false</code>
     *         otherwise
     */
    public boolean isUnderlined() {
        return (mStyle & STYLE_UNDERLINED) != 0;
    }

    static {
        // index bits: 0-1 bold/italic, bit 2 monospace
        String family = null;
        for (int i = 0; i < 8; i++) {
            family = null;
            if ((i & 4) != 0) {
                family = "monospace";
            }
            // Bits 0-1 of i match Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC (0-3), and a null
            // family selects the default family.
            sTypeface[i] = Typeface.create(family, (i & (STYLE_BOLD | STYLE_ITALIC)));
            // styles the typeface can't render natively get faked in setupPaint
            sAlphaStyle[i] = (byte) ((i & (STYLE_BOLD | STYLE_ITALIC)) & (~sTypeface[i].getStyle()));
        }
        sPaint = new Paint();
        sPaint.setAntiAlias(true);
    }

    public Paint setupPaint(Paint paint) {
        // FACE_MONOSPACE (32) >> 3 is 4, which is bit 2. FACE_PROPORTIONAL (64) is masked off, so
        // it uses the same typefaces as FACE_SYSTEM. For example, monospace bold italic gives 4 |
        // 3 = 7.
        int tfIndex = (mFace & FACE_MONOSPACE) >> 3;
        // STYLE_UNDERLINED (4) is masked off here, and no underline is set on the paint, so
        // underlined fonts render as plain.
        tfIndex |= mStyle & (STYLE_BOLD | STYLE_ITALIC);
        byte alphaStyle = sAlphaStyle[tfIndex];
        paint.setTypeface(sTypeface[tfIndex]);

        // Every setting is written, including no fake bold and zero skew, because sPaint is shared
        // and would otherwise keep the previous font's values.
        paint.setTextSize(sTextSize[mSize >> 3]);
        paint.setFakeBoldText((alphaStyle & STYLE_BOLD) != 0);
        // The 0.25 skew is applied only when the typeface cannot render italic itself.
        paint.setTextSkewX((alphaStyle & STYLE_ITALIC) != 0 ? 0.25f : 0);

        return paint;
    }

    /**
     * Return the advance width for the given String in this javax_microedition_lcdui_Font. The advance
     * is the horizontal distance preferred for releasing the logical bounding
     * box of this String instance and the logical bounding box of the next
     * String instance when they are rendered one after another.
     * 
     * <p>
     * It is valid to call this method for any String.
     * </p>
     * 
     * @param str the String to be measured
     * @return the horizontal advance of the given string, in pixels
     * @throws NullPointerException if <code>str</code> is <code>null</code>
     */
    public int stringWidth(String str) {
        return substringWidth(str, 0, str.length());
    }

    /**
     * Return the advance width for a substring of the given String in this
     * javax_microedition_lcdui_Font. The substring is len characters from
     * the specified start index.
     * 
     * <p>
     * It is valid to call this method for any substring.
     * </p>
     * 
     * @param str the source String
     * @param offset the first character in the substring
     * @param len the number of characters of the substring
     * @return the horizontal advance for the specified substring, in pixels
     * @throws NullPointerException if <code>str</code> is <code>null</code>
     */
    public int substringWidth(String str, int offset, int len) {
        // The result is rounded to whole pixels.
        return Math.round(setupPaint(sPaint).measureText(str, offset, offset + len));
    }
}

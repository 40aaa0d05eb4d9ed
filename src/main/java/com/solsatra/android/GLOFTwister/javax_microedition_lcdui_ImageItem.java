/*
 * Describes an image item whose constructors and setters store nothing. Every getter returns null
 * or 0, whatever was passed in. The only method that does work is the resource loader, which
 * passes the name to the shared wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_ImageItem extends javax_microedition_lcdui_Item
{ 
    /**
     * The newline flags 256 and 512 sit in bits above the alignment values 0 to 3, so the two
     * kinds combine by bitwise OR without clashing; LAYOUT_CENTER | LAYOUT_NEWLINE_AFTER is 515.
     */
    public static final int LAYOUT_CENTER = 3;
    public static final int LAYOUT_DEFAULT = 0;
    public static final int LAYOUT_LEFT = 1;
    public static final int LAYOUT_NEWLINE_AFTER = 512;
    public static final int LAYOUT_NEWLINE_BEFORE = 256;
    public static final int LAYOUT_RIGHT = 2;

    public javax_microedition_lcdui_ImageItem(String label, javax_microedition_lcdui_Image image, int w, String val_or_alt)
    {
    }

    public javax_microedition_lcdui_ImageItem(String label, javax_microedition_lcdui_Image image, int w, String alt, int val)
    {
    }

    /**
     * The Class argument is not used; only the name reaches the wrapper utility.
     */
    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    public String getAltText()
    {
        return null;
    }

    public int getAppearanceMode()
    {        
        return 0;
    }

    public javax_microedition_lcdui_Image getImage()
    {
        return null;
    }

    public int getLayout()
    {
        return 0;
    }
    
    public void setAltText(String val)
    {

    }

    public void setImage(javax_microedition_lcdui_Image image)
    {

    }

    public void setLayout(int layout)
    {

    }
}

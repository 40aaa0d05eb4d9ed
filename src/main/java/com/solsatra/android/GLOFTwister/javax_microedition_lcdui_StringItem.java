/*
 * Describes a string item whose constructors and setters store nothing. getText and getFont return
 * null, and getAppearanceMode returns 0. The resource loader passes the name to the wrapper
 * utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_StringItem extends javax_microedition_lcdui_Item
{ 
    
    public javax_microedition_lcdui_StringItem(String label, String val)
    {
    }

    public javax_microedition_lcdui_StringItem(String label, String val_or_alt, int val)
    {
    }

    /**
     * The parameter named val_or_alt is the resource name here; the Class argument is ignored.
     */
    public static final InputStream GetResourceAsStream(Class a, String val_or_alt)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(val_or_alt);
    }

    public int getAppearanceMode()
    {        
        return 0;
    }

    public javax_microedition_lcdui_Font getFont()
    {
        return null;
    }

    /**
     * Returns null even after setText or the constructor supplied text, so callers must handle
     * null.
     */
    public String getText()
    {
        return null;
    }

    public void setFont(javax_microedition_lcdui_Font val)
    {
    }

    public void setPreferredSize(int width, int height)
    {
    }

    public void setText(String val)
    {

    }

  
}

/*
 * Describes a text box screen whose editing, constraint and size methods keep no text. Every query
 * returns 0 or null, and inserts, deletes and setters are dropped. Resource loading by name passes
 * to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_TextBox extends javax_microedition_lcdui_Screen
{ 
    public javax_microedition_lcdui_TextBox(String title, String text, int maxSize, int constraints)
    {
    }

    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    public void delete(int offset, int length)
    {
    }

    public int getCaretPosition()
    {
        return 0;
    }

    /**
     * Copies nothing into data and reports a length of 0.
     */
    public int getChars(char[] data)
    {
        return 0;
    }

    public int getConstraints()
    {        
        return 0;
    }

    public int getMaxSize()
    {
        return 0;
    }

    /**
     * Returns null rather than an empty string, even after setString.
     */
    public String getString()
    {
        return null;
    }

    public void insert(String src, int position)
    {

    }

    public void insert(char[] data, int offset, int length, int position)
    {

    }
    
    public void setChars(char[] data, int offset, int length)
    {

    }
    
    public void setConstraints(int constraints)
    {

    }

    public void setInitialInputMode(String characters)
    {

    }

    /**
     * Returns 0 as the granted size for any requested maxSize, and getMaxSize also stays 0.
     */
    public int setMaxSize(int maxSize)
    {
        return 0;
    }

    public void setString(String text)
    {

    }

    public void setTicker(javax_microedition_lcdui_Ticker ticker)
    {

    }

    public void setTitle(String title)
    {

    }
    
    public int size()
    {
        return 0;
    }


}

/*
 * Describes a ticker that keeps no text: getString returns null whatever the constructor or
 * setString received. The resource loader passes the name to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_Ticker
{ 

    public javax_microedition_lcdui_Ticker(String val)
    {
    }

    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    public String getString()
    {
        return null;
    }

    public void setString(String val)
    {  
    }


}

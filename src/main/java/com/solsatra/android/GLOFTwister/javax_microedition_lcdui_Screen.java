/*
 * Abstract base for screens that adds only a resource loader, which passes the name to the wrapper
 * utility and ignores the Class argument.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public abstract class javax_microedition_lcdui_Screen extends javax_microedition_lcdui_Displayable 
{
    public static InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }
}

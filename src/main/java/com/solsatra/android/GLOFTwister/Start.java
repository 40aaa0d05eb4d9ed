/*
 * Entry subclass of GLOFTwister; once the superclass constructor has finished, it sets the canvas
 * scale to 1:1 and turns m_profileApp off.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class Start extends GLOFTwister
{

    public Start()
    {
        javax_microedition_lcdui_Canvas.setScale(1.0F, 1.0F);
        javax_microedition_midlet_MIDlet.m_profileApp = false;
    }

    public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
    }
}

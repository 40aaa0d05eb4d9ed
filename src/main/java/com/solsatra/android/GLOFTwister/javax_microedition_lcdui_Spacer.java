/*
 * Describes a spacer item whose constructor and command, label and size methods keep no state.
 * Only the resource loader does work, passing the name to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_Spacer extends javax_microedition_lcdui_Item
{
    public javax_microedition_lcdui_Spacer(int w, int h) 
    {
    }

    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    public void addCommand(javax_microedition_lcdui_Command cmd)
    {

    }

    public void setDefaultCommand(javax_microedition_lcdui_Command command)
    {

    }
    
    public void setLabel(String val)
    {

    }

    /**
     * The requested size is dropped, so nothing here records the width and height given to the
     * constructor either.
     */
    public void setMinimumSize(int width, int height)
    {

    }

}

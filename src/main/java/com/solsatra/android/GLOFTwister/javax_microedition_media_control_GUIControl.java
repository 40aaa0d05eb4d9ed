/*
 * Declares a control whose display mode is set up through initDisplayMode, with mode constant 0.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_GUIControl extends javax_microedition_media_Control {

    public static final int USE_GUI_PRIMITIVE = 0;

    public abstract Object initDisplayMode(int i, Object obj);

}

/*
 * Declares a control that lists metadata keys and returns the value stored under a given key
 * string.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_MetaDataControl extends javax_microedition_media_Control {
    String TITLE_KEY = " ";
    String AUTHOR_KEY = " ";
    String COPYRIGHT_KEY = " ";
    String DATE_KEY = " ";
    String[] getKeys();
    String getKeyValue(String s);
}

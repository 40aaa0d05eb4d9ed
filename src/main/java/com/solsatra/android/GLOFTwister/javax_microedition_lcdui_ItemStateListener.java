/*
 * Declares the callback that is told which item's state changed.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_lcdui_ItemStateListener
{
    void itemStateChanged(javax_microedition_lcdui_Item item);
}

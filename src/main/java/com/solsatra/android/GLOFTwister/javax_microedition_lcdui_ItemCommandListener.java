/*
 * Declares the callback that receives a command together with the item it came from.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_lcdui_ItemCommandListener
{
    public abstract void commandAction(javax_microedition_lcdui_Command param, javax_microedition_lcdui_Item domain);
}

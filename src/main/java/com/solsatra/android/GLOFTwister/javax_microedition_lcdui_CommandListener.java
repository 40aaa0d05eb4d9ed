/*
 * Callback interface that receives each command together with the displayable it was issued on.
 */
package com.solsatra.android.GLOFTwister;

/**
 * Stub implementation of javax.microedition.lcdui.CommandListener
 */
public interface javax_microedition_lcdui_CommandListener
{
	public void commandAction (javax_microedition_lcdui_Command cmd, javax_microedition_lcdui_Displayable disp);
}

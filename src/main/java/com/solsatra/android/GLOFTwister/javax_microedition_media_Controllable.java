/*
 * Declares lookup of all controls as an array and of a single control by type name.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_Controllable
{
	javax_microedition_media_Control[] getControls();
	javax_microedition_media_Control getControl(String type);
}

/*
 * Marker type with no methods, handed out by the control lookups of Controllable and Player.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_Control
{
}

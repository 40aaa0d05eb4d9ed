/*
 * Declares setting and reading a player's pitch, with reported minimum and maximum pitch values.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_PitchControl extends javax_microedition_media_Control {
    int setPitch(int i);
    int getPitch();
    int getMaxPitch();
    int getMinPitch();
}

/*
 * Declares setting and reading a playback rate, with reported minimum and maximum rate values.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_RateControl extends javax_microedition_media_Control {
    int setRate(int i);
    int getRate();
    int getMaxRate();
    int getMinRate();
}

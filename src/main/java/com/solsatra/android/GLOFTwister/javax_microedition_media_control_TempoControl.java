/*
 * Extends the rate control with a tempo that can be set and read.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_TempoControl extends javax_microedition_media_control_RateControl {
    int getTempo();
    int setTempo(int i);
}

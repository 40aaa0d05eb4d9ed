/*
 * Declares setting and reading a stop time, with RESET defined as 0.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_StopTimeControl extends javax_microedition_media_Control {
    long RESET = 0L;
    void setStopTime(long l);
    long getStopTime();
}

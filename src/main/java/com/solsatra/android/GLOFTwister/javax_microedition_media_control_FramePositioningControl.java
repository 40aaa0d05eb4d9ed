/*
 * Declares frame-based positioning: seeking or skipping frames and converting between frame
 * numbers and media time.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_FramePositioningControl extends javax_microedition_media_Control {
    int seek(int i);
    int skip(int i);
    long mapFrameToTime(int i);
    int mapTimeToFrame(long l);
}

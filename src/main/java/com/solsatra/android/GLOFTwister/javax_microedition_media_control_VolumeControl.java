/*
 * Declares mute and level access; PlayerImpl's wrapper implements it over the system music stream.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_VolumeControl extends javax_microedition_media_Control {
    void setMute(boolean flag);
    boolean isMuted();
    int setLevel(int i);
    int getLevel();
}

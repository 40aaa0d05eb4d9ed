/*
 * Declares video display control on top of the GUI control: visibility, position, display size and
 * full screen, the source's own size, and snapshots returned as bytes. Only the display size, full
 * screen and snapshot calls declare a media error.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_control_VideoControl extends javax_microedition_media_control_GUIControl {
    public static final int USE_DIRECT_VIDEO = 0;
    void setVisible(boolean flag);
    void setDisplayLocation(int i, int j);
    int getDisplayX();
    int getDisplayY();
    int getSourceWidth();
    int getSourceHeight();
    int getDisplayWidth();
    int getDisplayHeight();
    void setDisplaySize(int displayWidth, int displayHeight) throws javax_microedition_media_MediaException;
    void setDisplayFullScreen(boolean flag) throws javax_microedition_media_MediaException;
    byte[] getSnapshot(String s) throws javax_microedition_media_MediaException;
    Object initDisplayMode(int i, Object obj);
}

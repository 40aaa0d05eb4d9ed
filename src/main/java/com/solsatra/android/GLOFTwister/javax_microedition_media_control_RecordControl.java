/*
 * Declares a recording control. It covers where recorded data goes (an output stream or a location
 * string), starting and stopping, commit and reset, a size limit, and the content type. Location,
 * commit, reset and size calls declare I/O or media errors.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;
import java.io.OutputStream;

/**
 * setRecordSizeLimit returns an int result; setRecordStream and setRecordLocation both pick the
 * destination.
 */
public abstract interface javax_microedition_media_control_RecordControl extends javax_microedition_media_Control {
    void setRecordStream(OutputStream outputstream);
    void startRecord();
    void stopRecord();
    void commit() throws IOException;
    void setRecordLocation(String s) throws IOException, javax_microedition_media_MediaException;
    void reset() throws IOException;
    int setRecordSizeLimit(int i) throws javax_microedition_media_MediaException;
    String getContentType();
}

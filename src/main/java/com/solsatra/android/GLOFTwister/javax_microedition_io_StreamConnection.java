package com.solsatra.android.GLOFTwister;

/**
 * Stub implementation of javax.microedition.io.StreamConnection.
 */
public interface javax_microedition_io_StreamConnection extends javax_microedition_io_InputConnection, javax_microedition_io_OutputConnection
{
}

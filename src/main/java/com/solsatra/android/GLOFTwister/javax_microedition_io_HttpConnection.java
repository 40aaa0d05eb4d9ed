package com.solsatra.android.GLOFTwister;

/**
 * An HTTP connection.
 */
public interface javax_microedition_io_HttpConnection extends javax_microedition_io_ContentConnection
{
}

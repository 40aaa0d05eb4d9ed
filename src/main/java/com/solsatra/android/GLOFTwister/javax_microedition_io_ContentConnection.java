/*
 * A stream connection that also reports its encoding and type as strings and its length as a long.
 */
package com.solsatra.android.GLOFTwister;

public abstract interface javax_microedition_io_ContentConnection extends javax_microedition_io_StreamConnection
{

    public abstract String getEncoding();

    public abstract long getLength();

    public abstract String getType();
}

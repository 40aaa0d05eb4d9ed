/*
 * A connection that opens its incoming data either as a plain InputStream or wrapped in a
 * DataInputStream; both calls may throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract interface javax_microedition_io_InputConnection extends javax_microedition_io_Connection
{

    public abstract DataInputStream openDataInputStream()
        throws IOException;

    public abstract InputStream openInputStream()
        throws IOException;
}

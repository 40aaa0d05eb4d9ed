/*
 * A connection that opens its outgoing data either as a plain OutputStream or wrapped in a
 * DataOutputStream; both calls may throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract interface javax_microedition_io_OutputConnection extends javax_microedition_io_Connection
{

    public abstract DataOutputStream openDataOutputStream()
        throws IOException;

    public abstract OutputStream openOutputStream()
        throws IOException;
}

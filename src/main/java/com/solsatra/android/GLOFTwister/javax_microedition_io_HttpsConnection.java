/*
 * Extends the HTTP connection type with a port number and a security-information getter that may
 * throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

public abstract interface javax_microedition_io_HttpsConnection extends javax_microedition_io_HttpConnection
{

    public abstract int getPort();

    public abstract javax_microedition_io_SecurityInfo getSecurityInfo()
        throws IOException;
}

/*
 * Connection notifier for server sockets that also reports the local address and port it is bound
 * to.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

/**
 * Stub implementation of javax.microedition.io.ServerSocketConnection.
 */
public interface javax_microedition_io_ServerSocketConnection extends javax_microedition_io_StreamConnectionNotifier
{
	public String getLocalAddress() throws IOException;
    public int getLocalPort() throws IOException;
}

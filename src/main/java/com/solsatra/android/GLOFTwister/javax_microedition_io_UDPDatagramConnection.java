/*
 * Datagram connection type that adds queries for the local address and port, either of which may
 * throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

/**
 * Stub implementation of javax.microedition.io.UDPDatagramConnection.
 */
public interface javax_microedition_io_UDPDatagramConnection extends javax_microedition_io_DatagramConnection
{
	public String getLocalAddress() throws IOException;
	public int getLocalPort() throws IOException;
}

/*
 * Socket connection type that adds a call to obtain security details of the established link.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

/**
 * Stub implementation of javax.microedition.io.SecureConnection.
 */
public interface javax_microedition_io_SecureConnection extends javax_microedition_io_SocketConnection
{
	public javax_microedition_io_SecurityInfo getSecurityInfo() throws IOException;
}

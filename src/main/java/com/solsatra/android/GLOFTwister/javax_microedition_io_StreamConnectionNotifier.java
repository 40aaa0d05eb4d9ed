/*
 * Connection type whose acceptAndOpen call yields a stream connection, reporting failures as
 * IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

/**
 * Stub implementation of javax.microedition.io.StreamConnectionNotifier.
 */
public interface javax_microedition_io_StreamConnectionNotifier extends javax_microedition_io_Connection
{
	public javax_microedition_io_StreamConnection acceptAndOpen() throws IOException;
}

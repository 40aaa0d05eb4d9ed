package com.solsatra.android.GLOFTwister;

/**
 * A packet sent or received on a DatagramConnection.
 */
public interface javax_microedition_io_Datagram
{
}

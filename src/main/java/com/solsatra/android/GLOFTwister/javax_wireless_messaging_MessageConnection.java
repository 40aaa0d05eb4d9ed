package com.solsatra.android.GLOFTwister;

/**
 * A connection that sends and receives messages.
 */
public interface javax_wireless_messaging_MessageConnection extends javax_microedition_io_Connection
{
}

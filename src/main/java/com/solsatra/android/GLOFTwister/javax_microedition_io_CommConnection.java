/*
 * A stream connection that adds getting and setting an integer baud rate.
 */
package com.solsatra.android.GLOFTwister;

public abstract interface javax_microedition_io_CommConnection extends javax_microedition_io_StreamConnection
{

    public abstract int getBaudRate();

    public abstract int setBaudRate(int baudRate);
}

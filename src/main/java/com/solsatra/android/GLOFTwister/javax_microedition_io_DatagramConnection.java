/*
 * A packet-based connection: callers build datagrams through the newDatagram overloads, then pass
 * them to send or receive. The maximum and nominal length queries, and every other method, may
 * throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

public abstract interface javax_microedition_io_DatagramConnection extends javax_microedition_io_Connection
{

    public abstract int getMaximumLength()
        throws IOException;

    public abstract int getNominalLength()
        throws IOException;

    public abstract javax_microedition_io_Datagram newDatagram(int size)
        throws IOException;

    /**
     * The overloads differ only in whether a byte array, an address string, or both are supplied
     * along with the size.
     */
    public abstract javax_microedition_io_Datagram newDatagram(int size, String addr)
        throws IOException;

    public abstract javax_microedition_io_Datagram newDatagram(byte buf[], int size)
        throws IOException;

    public abstract javax_microedition_io_Datagram newDatagram(byte buf[], int size, String addr)
        throws IOException;

    public abstract void receive(javax_microedition_io_Datagram datagram)
        throws IOException;

    public abstract void send(javax_microedition_io_Datagram datagram)
        throws IOException;
}

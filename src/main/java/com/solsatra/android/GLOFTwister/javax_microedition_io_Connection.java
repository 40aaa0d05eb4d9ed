/*
 * Root connection type: its only operation is close, which may throw IOException.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;

public abstract interface javax_microedition_io_Connection
{
       public abstract void close() throws IOException;

}

/*
 * Orders two records given as byte arrays, giving PRECEDES -1, FOLLOWS 1 or EQUIVALENT 0.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_rms_RecordComparator
{
    public static final int PRECEDES  = -1;
    public static final int FOLLOWS   = 1;
    public static final int EQUIVALENT = 0;

    int compare( byte[] rec1, byte[] rec2 );
}

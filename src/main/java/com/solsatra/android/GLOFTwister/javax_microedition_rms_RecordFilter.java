/*
 * Decides from its bytes whether a record belongs in a selection.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_rms_RecordFilter
{
    boolean matches( byte[] candidate );
}

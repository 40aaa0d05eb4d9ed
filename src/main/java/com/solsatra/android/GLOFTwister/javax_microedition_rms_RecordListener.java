/*
 * Receives the store and the record id when a record is added, changed or deleted.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_rms_RecordListener
{
    void recordAdded( javax_microedition_rms_RecordStore recordStore, int recordId );

    void recordChanged(javax_microedition_rms_RecordStore recordStore, int recordId );

    void recordDeleted(  javax_microedition_rms_RecordStore recordStore, int recordId );
}

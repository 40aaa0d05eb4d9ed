/*
 * Declares a cursor over a record store that steps forward and back, either by record data or by
 * record id. It can be rebuilt, reset or destroyed, and kept updated as the store changes. Reading
 * record data declares errors for a bad id or a closed store.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_rms_RecordEnumeration
{
    boolean hasNextElement();

    boolean hasPreviousElement();

    void destroy();

    boolean isKeptUpdated();

    void keepUpdated( boolean keepUpdated );

    void rebuild();

    void reset();

    byte[] nextRecord()
        throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException,
               javax_microedition_rms_RecordStoreException;

    byte[] previousRecord()
        throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException,
               javax_microedition_rms_RecordStoreException;

    int numRecords();

    /**
     * Stepping by id declares only the invalid-id error.
     */
    int nextRecordId()
        throws javax_microedition_rms_InvalidRecordIDException;

    int  previousRecordId()
        throws javax_microedition_rms_InvalidRecordIDException;
}

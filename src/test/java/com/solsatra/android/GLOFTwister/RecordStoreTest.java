/*
 * One long test walks a store through its life: opening with create, adding records whose ids
 * start at 1, reading, overwriting, enumerating, a refused write, deleting records and finally
 * deleting the store. Reopening by name with create false must see every earlier change. A second
 * test checks that opening a missing store without create throws.
 */
package com.solsatra.android.GLOFTwister;

import static org.junit.Assert.*;

import org.junit.Test;

/** Records kept in the app's private files. */
public class RecordStoreTest extends RunningApp
{
    @Test
    public void recordsAreAddedReadSetEnumeratedAndDeleted() throws Exception
    {
        launch();
        javax_microedition_rms_RecordStore store = javax_microedition_rms_RecordStore.openRecordStore("save/slot1", true);
        assertEquals(0, store.getNumRecords());
        // addRecord stores len bytes from offset and returns the new id, 1 for the first record
        // and 2 for the next.
        assertEquals(1, store.addRecord(new byte[] { 1, 2, 3 }, 0, 3));
        // Offset 1 and length 3 of "hello" store "ell".
        assertEquals(2, store.addRecord("hello".getBytes(), 1, 3));
        assertArrayEquals(new byte[] { 1, 2, 3 }, store.getRecord(1));
        byte[] buffer = new byte[8];
        // Reading into a buffer at offset 4 returns the byte count, 3, and fills buffer[4..6].
        assertEquals(3, store.getRecord(2, buffer, 4));
        assertEquals("ell", new String(buffer, 4, 3));

        // Record 1 is replaced by a shorter value; the record count does not change.
        store.setRecord(1, new byte[] { 9, 8 }, 0, 2);
        javax_microedition_rms_RecordStore reopened = javax_microedition_rms_RecordStore.openRecordStore("save/slot1", false);
        assertEquals(2, reopened.getNumRecords());
        assertArrayEquals(new byte[] { 9, 8 }, reopened.getRecord(1));

        // With no filter or comparator the records come back in id order, 1 then 2.
        javax_microedition_rms_RecordEnumeration records = reopened.enumerateRecords(null, null, false);
        assertEquals(2, records.numRecords());
        assertArrayEquals(new byte[] { 9, 8 }, records.nextRecord());
        assertEquals("ell", new String(records.nextRecord()));
        assertFalse(records.hasNextElement());
        // reset moves back to the start so the ids can be read again.
        records.reset();
        assertTrue(records.hasNextElement());
        assertEquals(1, records.nextRecordId());
        assertEquals(2, records.nextRecordId());

        // A record that cannot be saved is refused, and the records already there stay.
        assertTrue(app.getFileStreamPath("saveSslot1_3").mkdirs());
        try
        {
            reopened.addRecord(new byte[] { 7 }, 0, 1);
            fail("record 3 cannot be written");
        }
        catch (javax_microedition_rms_RecordStoreException expected)
        {
        }
        // The failed add leaves the count at 2 and record 1 unchanged.
        assertEquals(2, reopened.getNumRecords());
        assertArrayEquals(new byte[] { 9, 8 }, reopened.getRecord(1));
        assertTrue(app.getFileStreamPath("saveSslot1_3").delete());

        reopened.deleteRecord(1);
        // A deleted id reads as null rather than throwing.
        assertNull(reopened.getRecord(1));
        records = reopened.enumerateRecords(null, null, false);
        assertEquals(1, records.numRecords());
        // The new enumeration skips deleted id 1, so its only id is 2.
        assertEquals(2, records.nextRecordId());
        try
        {
            // Reading past the last record throws InvalidRecordIDException.
            records.nextRecordId();
            fail("record 2 is the last");
        }
        catch (javax_microedition_rms_InvalidRecordIDException expected)
        {
        }
        try
        {
            // Deleting an id a second time throws RecordStoreException.
            reopened.deleteRecord(1);
            fail("record 1 is already deleted");
        }
        catch (javax_microedition_rms_RecordStoreException expected)
        {
        }

        javax_microedition_rms_RecordStore.deleteRecordStore("save/slot1");
        try
        {
            javax_microedition_rms_RecordStore.openRecordStore("save/slot1", false);
            fail("the store was deleted");
        }
        catch (javax_microedition_rms_RecordStoreNotFoundException expected)
        {
        }
    }

    @Test(expected = javax_microedition_rms_RecordStoreNotFoundException.class)
    public void openingAMissingStoreWithoutCreateThrowsNotFound() throws Exception
    {
        launch();
        javax_microedition_rms_RecordStore.openRecordStore("missing", false);
    }
}

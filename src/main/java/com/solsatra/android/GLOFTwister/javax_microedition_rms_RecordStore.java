/*
 * Stores numbered byte records as private app files through the Android Context that the wrapper's
 * Utils supplies. A store is one file whose first byte holds the record count. Each record is a
 * separate file named after the store plus "_" and its id, holding the id byte, a 4-byte
 * big-endian size, and then the data. The numRecords field caches that count: getNumberOfRecords
 * refreshes it from disk before add, set and count calls, and addRecord always writes the record
 * file before rewriting the count. The nested enumeration walks ids 1..count and skips ids whose
 * record file no longer exists.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Instances are built only by the private constructors, and in the code here only
 * openRecordStore(String, boolean) calls them.
 */
public class javax_microedition_rms_RecordStore
{
	public static final int	AUTHMODE_ANY	 = 1;
	public static final int	AUTHMODE_PRIVATE = 0;
	/**
	 * Name of the store file in the app's private files directory; each record file name is this
	 * name plus "_" and the record id.
	 */
	private String			recordName		 = null;
	/**
	 * Cached record count, which is also the highest id handed out, because deleteRecord never
	 * lowers it; several methods reread it from the store file before use.
	 */
	private int				numRecords		 = 0;
	/**
	 * Id of the last record added or read; addRecord copies it into numRecords once both writes
	 * succeed.
	 */
	private int				recordNumber	 = 0;
	/**
	 * Size of the last record written by saveRecordNumber or read by getRecord.
	 */
	private int				recordSize		 = 0;

	private javax_microedition_rms_RecordStore()
	{
		recordName = "game2.sav";
		try
		{
			FileInputStream fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
			numRecords = (byte) fis.read();
			fis.close();
		}
		catch (Exception e)
		{
			try
			{
				FileOutputStream tempFos = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
				tempFos.write(0);
				numRecords = 0;
				tempFos.close();
			}
			catch (Exception Ie)
			{
			}
		}
	}

	/**
	 * Reads the count from the first byte of the store file. If that fails, it creates the file
	 * holding a single 0 byte, or, when createIfNecessary is false, it marks the store as missing.
	 */
	private javax_microedition_rms_RecordStore(String recordStoreName, boolean createIfNecessary) throws javax_microedition_rms_RecordStoreNotFoundException
	{
		// Turns '/' into 'S' so the name is a flat file name; for example, "a/b" becomes "aSb".
		String gameSave = recordStoreName.replace('/', 'S');
		recordName = gameSave;
		boolean rA = false;
		try
		{
			FileInputStream fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
			numRecords = (byte) fis.read();
			fis.close();
		}
		catch (Exception e)
		{
			try
			{
				// A failure while creating the file is swallowed, so the store is still built with
				// count 0.
				if (createIfNecessary)
				{
					FileOutputStream tempFos = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
					tempFos.write(0);
					numRecords = 0;
					tempFos.close();
				}
				else
				{
					rA = true;
				}
			}
			catch (Exception Ie)
			{
			}
		}
		// The throw waits until after the try blocks, because thrown inside them it would be
		// caught and discarded by the inner catch-all.
		if (rA)
		{
			throw new javax_microedition_rms_RecordStoreNotFoundException();
		}
	}

	/**
	 * Ignores the reference class and loads the resource by name through the wrapper's Utils.
	 */
	public static final InputStream GetResourceAsStream(Class reference, String resourceName)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
	}

	/**
	 * Opens without creating, so a missing store throws RecordStoreNotFoundException. It then
	 * deletes record files 1..count and finally the store file itself.
	 */
	public static void deleteRecordStore(String RSName) throws javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreNotFoundException
	{
		javax_microedition_rms_RecordStore RS = openRecordStore(RSName, false);
		if (RS != null)
		{
			// delete records
			try
			{
				// Refreshes numRecords from disk so the loop covers every id ever handed out,
				// including ids past earlier deletions.
				RS.getNumberOfRecords();
				for (int i = 0; i < RS.numRecords; i++)
				{
					// An id whose file is already gone makes deleteRecord throw; the throw is
					// ignored here so the remaining ids are still removed.
					try
					{
						int InvaildID = i + 1;
						RS.deleteRecord(InvaildID);
					}
					catch (Exception e)
					{
					}
				}
			}
			catch (Exception ioex)
			{
			}
			// remove file
			RS.closeRecordStore();
			// Any delete failure, whether file.delete returns false or an exception occurs,
			// surfaces as RecordStoreException naming the store file.
			try
			{
				File file = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(RS.recordName);
				if (!file.delete())
				{
					throw new javax_microedition_rms_RecordStoreException("Can't delete file " + RS.recordName);
				}
			}
			catch (Exception ioException)
			{
				throw new javax_microedition_rms_RecordStoreException("Can't delete file " + RS.recordName);
			}
		}
	}

	/**
	 * Reads the first byte of the store file as an unsigned count from 0 to 255; an empty file
	 * makes read return -1, which is clamped to 0. A missing store file throws
	 * FileNotFoundException.
	 */
	private void getNumberOfRecords() throws FileNotFoundException, IOException
	{
		FileInputStream fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
		numRecords = fis.read();
		if (numRecords < 0)
		{
			numRecords = 0;
		}
		fis.close();
	}

	// Reads the record size stored as a big-endian 32-bit value.
	private int getRecordSize(FileInputStream fis) throws IOException
	{
		byte[] aux = new byte[4];
		for (int i = 0; i < aux.length; i++)
		{
			// At end of file, read returns -1, which becomes byte 0xFF, so a short header yields a
			// size that the check below rejects.
			aux[i] = (byte) fis.read();
		}
		int size = (int) ((aux[0] & 0xff) << 24) | (int) ((aux[1] & 0xff) << 16) | (int) ((aux[2] & 0xff) << 8) | (int) ((aux[3] & 0xff));
		// Rejects negative sizes and sizes larger than the bytes left, so a truncated or corrupt
		// record fails before a buffer is allocated; for example, bytes 00 00 01 00 decode to 256
		// and need at least 256 bytes remaining.
		if (size < 0 || size > fis.available())
		{
			throw new IOException("Invalid record size " + size);
		}
		return size;
	}

	public static String[] listRecordStores()
	{
		return null;
	}

	public static javax_microedition_rms_RecordStore openRecordStore(String RSname, String vendorName, String suiteName) throws javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreNotFoundException
	{
		return null;
	}

	/**
	 * The only overload here that builds a store; a missing store with createIfNecessary false is
	 * rethrown as a fresh RecordStoreNotFoundException.
	 */
	public static javax_microedition_rms_RecordStore openRecordStore(String recordStorename, boolean createIfNecessary) throws javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreFullException, javax_microedition_rms_RecordStoreNotFoundException
	{
		javax_microedition_rms_RecordStore RS = null;
		javax_microedition_rms_RecordStoreNotFoundException throwRecordStore = null;
		try
		{
			RS = new javax_microedition_rms_RecordStore(recordStorename, createIfNecessary);
		}
		catch (javax_microedition_rms_RecordStoreNotFoundException e)
		{
			throwRecordStore = new javax_microedition_rms_RecordStoreNotFoundException();
		}
		if (throwRecordStore != null)
		{
			throw throwRecordStore;
		}
		return RS;
	}

	public static javax_microedition_rms_RecordStore openRecordStore(String name, boolean createIfNecessary, int authmode, boolean writable) throws javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreFullException, javax_microedition_rms_RecordStoreNotFoundException
	{
		return null;
	}

	// Record file layout: record number byte, 4-byte size, then the data.
	private void saveRecordNumber(int number, byte[] data, int offset, int numBytes) throws Exception
	{
		FileOutputStream dataStream = null;
		try
		{
			// MODE_PRIVATE replaces any existing file for this id, which is how setRecord
			// overwrites a record.
			dataStream = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName + "_" + number, Context.MODE_PRIVATE);
			// write(int) keeps only the low 8 bits, so an id of 300 is stored as 44.
			dataStream.write(number);
			byte[] aux = new byte[4];
			recordSize = (int) numBytes;
			// Big-endian split: a size of 1000 (0x000003E8) is written as 00 00 03 E8, which is
			// the order getRecordSize decodes.
			aux[0] = (byte) (recordSize >> 24);
			aux[1] = (byte) (recordSize >> 16);
			aux[2] = (byte) (recordSize >> 8);
			aux[3] = (byte) (recordSize);
			dataStream.write(aux);
			dataStream.write(data, offset, numBytes);
		}
		catch (Exception e)
		{
			// The catch only rethrows; finally closes the stream on both paths and ignores a
			// failed close.
			throw e;
		}
		finally
		{
			try
			{
				if (dataStream != null)
				{
					dataStream.close();
					dataStream = null;
				}
			}
			catch (IOException ioe)
			{
			}
		}
	}

	/**
	 * The new id is always count + 1, so ids freed by deleteRecord are never reused while higher
	 * ones exist. Returns 0 if the count cannot be read, and throws if the record cannot be saved.
	 */
	public int addRecord(byte[] data, int offset, int numBytes) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreFullException
	{
		try
		{
			// The new id is based on the count on disk, not on the cached field.
			getNumberOfRecords();
		}
		catch (Exception ex)
		{
			return 0;
		}
		FileOutputStream dataStream = null;
		try
		{
			// For example, with a count of 3 on disk, the record is saved as id 4, and 4 is then
			// written as the new count.
			recordNumber = (numRecords + 1);
			saveRecordNumber(recordNumber, data, offset, numBytes);
			// Opening in MODE_PRIVATE truncates the store file at once, so it is opened only once
			// the record is saved, and then gets the new count.
			dataStream = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
			dataStream.write((numRecords + 1));
		}
		catch (Exception ex)
		{
			throw new javax_microedition_rms_RecordStoreException(ex.toString());
		}
		finally
		{
			try
			{
				if (dataStream != null)
				{
					dataStream.close();
					dataStream = null;
				}
			}
			catch (IOException ioe)
			{
			}
		}
		// numRecords changes only after both writes succeed; after a failure it keeps the count
		// read above.
		numRecords = recordNumber;
		return recordNumber;
	}

	public void addRecordListener(javax_microedition_rms_RecordListener listener)
	{
	}

	public void closeRecordStore() throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException
	{
	}

	/**
	 * Removes only the record file and leaves the count byte unchanged, so the id stays inside
	 * 1..count; enumeration skips it because its file no longer exists.
	 */
	public void deleteRecord(int invaildID) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreException
	{
		try
		{
			File file = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(recordName + "_" + invaildID);
			if (!file.delete())
			{
				throw new javax_microedition_rms_RecordStoreException("Can't delete file " + recordName + "_" + invaildID);
			}
		}
		catch (Exception ioException)
		{
			throw new javax_microedition_rms_RecordStoreException("Can't delete file " + recordName + "_" + invaildID);
		}
	}

	/**
	 * fromLast arrives as the enumeration's _keepUpdated argument, which is not stored; each new
	 * enumeration starts before id 1.
	 */
	public javax_microedition_rms_RecordEnumeration enumerateRecords(javax_microedition_rms_RecordFilter filter, javax_microedition_rms_RecordComparator comparator, boolean fromLast) throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return new RecordEnumerationImpl(this, filter, comparator, fromLast);
	}

	public long getLastModified() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return 0;
	}

	public String getName() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return null;
	}

	public int getNextRecordID() throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException
	{
		return 0;
	}

	/**
	 * Rereads the count byte on each call, so the result reflects the file and not just the cached
	 * field. A missing or unreadable store file is reported as RecordStoreNotOpenException.
	 */
	public int getNumRecords() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		try
		{
			getNumberOfRecords();
			return numRecords;
		}
		catch (Exception ex)
		{
			throw new javax_microedition_rms_RecordStoreNotOpenException(ex.toString());
		}
	}

	/**
	 * A missing or damaged record throws RecordStoreException.
	 */
	public int getRecord(int recordID, byte[] p_buffer, int offset) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreException
	{
		FileInputStream fis = null;
		try
		{
			fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + recordID);
			// The id byte is read to move past it, and as a side effect it overwrites
			// recordNumber.
			recordNumber = (byte) fis.read();
			recordSize = getRecordSize(fis);
			byte aux[] = new byte[recordSize];
			fis.read(aux, 0, recordSize);
			fis.close();
			// If p_buffer lacks recordSize bytes from offset, arraycopy throws, and the catch
			// below turns that into RecordStoreException.
			System.arraycopy(aux, 0, p_buffer, offset, recordSize);
			aux = null;
		}
		catch (Exception e)
		{
			throw new javax_microedition_rms_RecordStoreException(e.toString());
		}
		finally
		{
			try
			{
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (IOException ioe)
			{
			}
		}
		// Returns the number of bytes copied into p_buffer.
		return recordSize;
	}

	/**
	 * Unlike the three-argument form, any failure here, such as a missing file or a bad size,
	 * returns null instead of throwing.
	 */
	public byte[] getRecord(int invaildID) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreException
	{
		FileInputStream fis = null;
		byte pbuffer[] = null;
		try
		{
			fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + invaildID);
			recordNumber = (byte) fis.read();
			recordSize = getRecordSize(fis);
			pbuffer = new byte[recordSize];
			fis.read(pbuffer, 0, recordSize);
			fis.close();
		}
		catch (Exception e)
		{
			pbuffer = null;
		}
		finally
		{
			try
			{
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (IOException ioe)
			{
			}
		}
		return pbuffer;
	}

	/**
	 * Reads only the header. Any failure, including a missing record file, is reported as
	 * RecordStoreNotFoundException, thrown after finally has closed the stream.
	 */
	public int getRecordSize(int recordID) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreException
	{
		FileInputStream fis = null;
		int ptRecordSize = 0;
		boolean rA = false;
		try
		{
			fis = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + recordID);
			byte ptRecordNumber = (byte) fis.read();
			ptRecordSize = getRecordSize(fis);
			fis.close();
		}
		catch (Exception e)
		{
			rA = true;
		}
		finally
		{
			try
			{
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (IOException ioe)
			{
			}
		}
		if (rA)
		{
			throw new javax_microedition_rms_RecordStoreNotFoundException();
		}
		return ptRecordSize;
	}

	public int getSize() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return 0;
	}

	public int getSizeAvailable() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return 0;
	}

	public int getVersion() throws javax_microedition_rms_RecordStoreNotOpenException
	{
		return 0;
	}

	public void removeRecordListener(javax_microedition_rms_RecordListener recordListener)
	{
	}

	public void setMode(int authmode, boolean writable) throws javax_microedition_rms_RecordStoreException
	{
	}

	/**
	 * Does nothing when the store holds no records; recordId is not checked against the count.
	 * Throws if the record cannot be saved.
	 */
	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreException, javax_microedition_rms_RecordStoreFullException
	{
		try
		{
			getNumberOfRecords();
			// The count check only decides whether to continue; recordId itself is not compared
			// with it.
			if (numRecords <= 0)
			{
				return;
			}
		}
		catch (Exception ex)
		{
			return;
		}
		FileOutputStream dataStream = null;
		try
		{
			// Replaces the record file, then truncates the store file and writes back the unchanged
			// count.
			saveRecordNumber(recordId, newData, offset, numBytes);
			dataStream = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
			dataStream.write(numRecords);
		}
		catch (Exception I)
		{
			throw new javax_microedition_rms_RecordStoreException(I.toString());
		}
		finally
		{
			try
			{
				if (dataStream != null)
				{
					dataStream.close();
					dataStream = null;
				}
			}
			catch (IOException ioe)
			{
			}
		}
		return;
	}

	/**
	 * Walks record ids upward or downward. idxEnum counts the records stepped past, and
	 * currentRecordId is the last id returned.
	 */
	private static class RecordEnumerationImpl implements javax_microedition_rms_RecordEnumeration
	{
		/**
		 * The constructor's reset sets this to 0; each next step raises it by one and each
		 * previous step lowers it by one.
		 */
		int		idxEnum			= -1;
		/**
		 * -1 means not yet counted; numRecords computes it once and caches it until reset or
		 * rebuild.
		 */
		int		numRecordsInEnum	= -1;
		/**
		 * Last id returned; 0 means before the first record, so the next forward step tries id 1.
		 */
		int		currentRecordId	= 0;
		/**
		 * The store whose name, count and records the enumeration reads.
		 */
		javax_microedition_rms_RecordStore	rs;

		public RecordEnumerationImpl(javax_microedition_rms_RecordStore _rs, javax_microedition_rms_RecordFilter _filter, javax_microedition_rms_RecordComparator _comparator, boolean _keepUpdated)
		{
			// Filter and comparator are ignored
			if ((_filter != null) || (_comparator != null))
			{
			}
			rs = _rs;
			reset();
		}

		public static final InputStream GetResourceAsStream(Class reference, String resourceName)
		{
			return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
		}

		/**
		 * Deleted records have no file, so this check is how the enumeration finds gaps in the id
		 * sequence.
		 */
		private boolean existsRecordFile(int __recordId)
		{
			File file = null;
			file = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(rs.recordName + "_" + __recordId);
			if (file == null)
			{
				return false;
			}
			else
			{
				return file.exists();
			}
		}

		public void destroy()
		{
		}

		public boolean hasNextElement()
		{
			// With 3 live records this stays true until three forward steps have moved idxEnum
			// from 0 to 3.
			return (idxEnum < numRecords());
		}

		public boolean hasPreviousElement()
		{
			return (idxEnum > 0);
		}

		public boolean isKeptUpdated()
		{
			return false;
		}

		public void keepUpdated(boolean _keepUpdated)
		{
		}

		public byte[] nextRecord() throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException
		{
			return rs.getRecord(nextRecordId());
		}

		/**
		 * Scans upward from the id after the current one to the first id whose file exists. The
		 * upper bound is the store's cached numRecords field, not a fresh read. For example, with
		 * current id 2, record 3 deleted and a count of 5, it returns 4. Past the count it throws
		 * InvalidRecordIDException and leaves the position unchanged.
		 */
		public int nextRecordId() throws javax_microedition_rms_InvalidRecordIDException
		{
			int id = currentRecordId + 1;
			if (id <= rs.numRecords && existsRecordFile(id))
			{
				idxEnum++;
				currentRecordId = id;
			}
			else
			{
				while (id <= rs.numRecords && !existsRecordFile(id))
				{
					id++;
				}
				if (id > rs.numRecords)
				{
					throw new javax_microedition_rms_InvalidRecordIDException("id: " + id);
				}
				idxEnum++;
				currentRecordId = id;
			}
			return id;
		}

		/**
		 * Counts the ids 1..count whose record files exist; for example, a count of 5 with id 2
		 * deleted gives 4. Calling getNumRecords also refreshes rs.numRecords, the bound that
		 * nextRecordId uses. On failure, 0 is cached and kept until reset.
		 */
		public int numRecords()
		{
			if (numRecordsInEnum < 0)
			{
				numRecordsInEnum = 0;
				try
				{
					int recordsFromRecordStoreMgr = rs.getNumRecords();
					for (int i = 1; i <= recordsFromRecordStoreMgr; i++)
					{
						if (existsRecordFile(i))
						{
							numRecordsInEnum++;
						}
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					numRecordsInEnum = 0;
				}
			}
			return numRecordsInEnum;
		}

		public byte[] previousRecord() throws javax_microedition_rms_InvalidRecordIDException, javax_microedition_rms_RecordStoreNotOpenException, javax_microedition_rms_RecordStoreException
		{
			return rs.getRecord(previousRecordId());
		}

		/**
		 * Works like nextRecordId but scans downward and stops at id 1. From currentRecordId 0 or
		 * 1 it throws, because no lower id exists.
		 */
		public int previousRecordId() throws javax_microedition_rms_InvalidRecordIDException
		{
			int id = currentRecordId - 1;
			if (id > 0 && existsRecordFile(id))
			{
				idxEnum--;
				currentRecordId = id;
			}
			else
			{
				while (id > 0 && !existsRecordFile(id))
				{
					id--;
				}
				if (id < 1)
				{
					throw new javax_microedition_rms_InvalidRecordIDException("id: " + id);
				}
				idxEnum--;
				currentRecordId = id;
			}
			return id;
		}

		/**
		 * Resetting clears the cached count, so the next hasNextElement call recounts the record
		 * files.
		 */
		public void rebuild()
		{
			reset();
		}

		public void reset()
		{
			// Back to the state of a new enumeration: before the first record, count not yet read.
			idxEnum = 0;
			currentRecordId = 0;
			numRecordsInEnum = -1;
		}
	}
}

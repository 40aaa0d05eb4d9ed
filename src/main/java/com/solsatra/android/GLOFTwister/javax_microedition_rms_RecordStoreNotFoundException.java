/*
 * Thrown by openRecordStore, and by deleteRecordStore through it, when a store is missing and may
 * not be created, and by getRecordSize when a record cannot be read. Base-type handlers catch it.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

@SuppressWarnings("serial")
public class javax_microedition_rms_RecordStoreNotFoundException extends javax_microedition_rms_RecordStoreException
{
	public javax_microedition_rms_RecordStoreNotFoundException()
	{
	}

	public javax_microedition_rms_RecordStoreNotFoundException(String message)
	{
	}

	public static final InputStream GetResourceAsStream(Class reference, String resourceName)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
	}
}

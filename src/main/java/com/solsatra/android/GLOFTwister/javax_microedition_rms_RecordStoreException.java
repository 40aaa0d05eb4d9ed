/*
 * Checked exception at the root of the record store's error types. Its static GetResourceAsStream
 * ignores the class argument and passes the resource name to the wrapper's Utils.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

@SuppressWarnings("serial")
public class javax_microedition_rms_RecordStoreException extends Exception
{
	public javax_microedition_rms_RecordStoreException()
	{
	}

	public javax_microedition_rms_RecordStoreException(String message)
	{
	}

	public static InputStream GetResourceAsStream(Class reference, String resourceName)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
	}
}

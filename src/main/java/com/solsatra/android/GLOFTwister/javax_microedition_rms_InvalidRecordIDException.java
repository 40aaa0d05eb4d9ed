/*
 * Record-store exception for a bad record id, declared by the enumeration's stepping methods. The
 * constructor that takes a message does not pass its string on.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_rms_InvalidRecordIDException
    extends javax_microedition_rms_RecordStoreException
{
    public javax_microedition_rms_InvalidRecordIDException()
    {
    }

    public javax_microedition_rms_InvalidRecordIDException( String s )
    {
    }

	/**
	 * The class argument is ignored; lookup is by name alone.
	 */
	public static final InputStream GetResourceAsStream(Class clazz,String name) {
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
	}
}

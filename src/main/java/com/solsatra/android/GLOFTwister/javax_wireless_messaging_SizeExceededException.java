/*
 * IOException subtype signalling that messaging content exceeds a size limit, declared by the
 * MessagePart constructors; it also offers a resource lookup that goes through the wrapper Utils.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;
import java.io.InputStream;

public class javax_wireless_messaging_SizeExceededException extends IOException
{
	public javax_wireless_messaging_SizeExceededException(String message) {
	
	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

}

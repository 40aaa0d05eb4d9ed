/*
 * Describes one part of a multipart message by content, MIME type, content ID, location and
 * encoding, accepted from a stream, a byte-array slice or a whole array. As shown, no constructor
 * stores its arguments or reads the stream, so every getter returns null and getLength returns 0
 * whatever was passed.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;
import java.io.InputStream;

public class javax_wireless_messaging_MessagePart
{

	/**
	 * The stream is neither read nor closed here, so the caller still owns it.
	 */
	public javax_wireless_messaging_MessagePart(InputStream stream, String mimeType, String contentId, String contentLocation, String encoding) throws IOException, javax_wireless_messaging_SizeExceededException
	{

	}

	public javax_wireless_messaging_MessagePart(byte[] content, int offset, int length, String mimeType, String contentId, String contentLocation, String encoding) throws javax_wireless_messaging_SizeExceededException
	{

	}

	public javax_wireless_messaging_MessagePart(byte[] content, String mimeType, String contentId, String contentLocation, String encoding) throws javax_wireless_messaging_SizeExceededException
	{

	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	public byte[] getContent()
	{
		return null;
	}

	public InputStream getContentAsStream()
	{
		return null;
	}

	public String getContentID()
	{
		return null;
	}

	public String getContentLocation()
	{
		return null;
	}

	public String getEncoding()
	{
		return null;
	}

	public int getLength()
	{
		return 0;
	}

	public String getMIMEType()
	{
		return null;
	}

}

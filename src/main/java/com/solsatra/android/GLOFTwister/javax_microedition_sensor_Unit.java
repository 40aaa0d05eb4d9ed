/*
 * Unit type whose getUnit returns null for any string and whose toString returns null, so Unit
 * objects handed out by ChannelInfoImpl carry no text.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_Unit
{

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	public static javax_microedition_sensor_Unit getUnit(String unitString)
	{
		return null;
	}

	public String toString()
	{
		return null;
	}

}

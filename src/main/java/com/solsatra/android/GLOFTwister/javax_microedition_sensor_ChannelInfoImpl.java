/*
 * Describes one named sensor channel; only the name varies per instance, while accuracy, scale and
 * data type are fixed values, and get builds a fresh instance on every call.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_ChannelInfoImpl implements javax_microedition_sensor_ChannelInfo
{
	private String name;

	public javax_microedition_sensor_ChannelInfoImpl(String name)
	{
		this.name = name;
	}

	/**
	 * Ignores clazz and resolves path through the wrapper Utils helper.
	 */
	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	/**
	 * No caching: two lookups of the same name give distinct objects, so callers should compare
	 * names, not references.
	 */
	public static javax_microedition_sensor_ChannelInfo get(String name)
	{
		return new javax_microedition_sensor_ChannelInfoImpl(name);
	}

	public float getAccuracy()
	{
		return 0;
	}

	public int getDataType()
	{
		return 1;// channel data is double-valued
	}

	public javax_microedition_sensor_MeasurementRange[] getMeasurementRanges()
	{
		return null;
	}

	public String getName()
	{
		return name;
	}

	public int getScale()
	{
		return 0;
	}

	public javax_microedition_sensor_Unit getUnit()
	{
		return new javax_microedition_sensor_Unit();
	}
}

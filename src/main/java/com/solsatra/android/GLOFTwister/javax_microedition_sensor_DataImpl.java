/*
 * Holds a single reading for one named channel and exposes it as one-element double and int
 * arrays; timestamp, uncertainty and validity ignore the index and return fixed values.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_DataImpl implements javax_microedition_sensor_Data
{
	private double androidValue;
	private String name;

	/**
	 * The float is widened to double, so the stored value is exactly the float passed in.
	 */
	public javax_microedition_sensor_DataImpl(float newAndroidValue, String name)
	{
		this.androidValue = newAndroidValue;
		this.name = name;
	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	/**
	 * Builds a new channel descriptor from the stored name on every call.
	 */
	public javax_microedition_sensor_ChannelInfo getChannelInfo()
	{
		return javax_microedition_sensor_ChannelInfoImpl.get(name);
	}

	public double[] getDoubleValues()
	{
		double[] d = new double[1];
		d[0] = androidValue;
		return d;
	}

	/**
	 * The cast truncates toward zero: 9.81 yields 9 and -0.7 yields 0.
	 */
	public int[] getIntValues()
	{
		int[] i = new int[1];
		i[0] = (int)androidValue;
		return i;
	}

	public Object[] getObjectValues()
	{
		return null;
	}

	public long getTimestamp(int index)
	{
		return 0;
	}

	public float getUncertainty(int index)
	{
		return 0;
	}

	public boolean isValid(int index)
	{
		return false;
	}
}

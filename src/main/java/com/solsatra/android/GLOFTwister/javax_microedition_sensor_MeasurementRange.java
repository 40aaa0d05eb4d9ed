/*
 * Describes a measurement range by smallest value, largest value and resolution; the constructor
 * stores none of its arguments, so each getter returns 0 whatever was passed.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_MeasurementRange
{

	public javax_microedition_sensor_MeasurementRange(double smallestValue, double largestValue, double resolution)
	{

	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	public double getLargestValue()
	{
		return 0;
	}

	public double getResolution()
	{
		return 0;
	}

	public double getSmallestValue()
	{
		return 0;
	}

}

/*
 * Describes a sensor channel by accuracy, data type, measurement ranges, name, scale and unit;
 * getDataType reports one of the TYPE_ codes declared here.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_ChannelInfo
{
	public static final int TYPE_DOUBLE = 1;
	public static final int TYPE_INT    = 2;
	public static final int TYPE_OBJECT = 4;

	public float getAccuracy();

	public int getDataType();

	public javax_microedition_sensor_MeasurementRange[] getMeasurementRanges();

	public String getName();

	public int getScale();

	public javax_microedition_sensor_Unit getUnit();
}

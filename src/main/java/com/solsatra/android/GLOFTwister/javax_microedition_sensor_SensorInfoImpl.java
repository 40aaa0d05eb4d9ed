/*
 * Fixed description of the accelerometer sensor: three channels named axis_x, axis_y and axis_z,
 * the acceleration quantity, device context and a constant URL; SensorManager.findSensors hands
 * out new instances of it.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_SensorInfoImpl implements javax_microedition_sensor_SensorInfo
{
	public static final String SENSORINFO_JSR256_ACCELERATION = "android://sensorinfo_JSR256_acceleration";
	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	/**
	 * The channel names match those of the default readings built by the acceleration connection,
	 * so descriptors and fallback data line up by name.
	 */
	public javax_microedition_sensor_ChannelInfo[] getChannelInfos()
	{
		return new javax_microedition_sensor_ChannelInfo[] {
		javax_microedition_sensor_ChannelInfoImpl.get("axis_x"),
		javax_microedition_sensor_ChannelInfoImpl.get("axis_y"),
		javax_microedition_sensor_ChannelInfoImpl.get("axis_z") };
	}

	public int getConnectionType()
	{
		return 1;
	}

	public String getContextType()
	{
		return "device";
	}

	public String getDescription()
	{
		return "Motion Sensor android wrapper";
	}

	public int getMaxBufferSize()
	{
		return 256;
	}

	public String getModel()
	{
		return "Motion Sensor android wrapper model";
	}

	/**
	 * No lookup succeeds: null raises NullPointerException and any other name raises
	 * IllegalArgumentException.
	 */
	public Object getProperty(String propertyName)
	{
		if(propertyName == null)
			throw new NullPointerException();
		throw new IllegalArgumentException();
	}

	public String[] getPropertyNames()
	{
		return new String[] { "propertyname" };
	}

	public String getQuantity()
	{
		return "acceleration";
	}

	public String getUrl()
	{
		return SENSORINFO_JSR256_ACCELERATION;
	}

	public boolean isAvailabilityPushSupported()
	{
		return false;
	}

	/**
	 * Reports availability without any hardware check.
	 */
	public boolean isAvailable()
	{
		return true;
	}

	public boolean isConditionPushSupported()
	{
		return false;
	}
}

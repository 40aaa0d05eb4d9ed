/*
 * Static registry and lookup for sensors: findSensors answers only the acceleration quantity, with
 * a new SensorInfoImpl each time, and the add and remove methods maintain one shared listener
 * list.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class javax_microedition_sensor_SensorManager
{
	/**
	 * A plain ArrayList, so the same listener may be added more than once and remove drops only
	 * its first occurrence.
	 */
	static private List listeners = new ArrayList();

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	/**
	 * The sensorInfo argument is not stored; only the listener is appended.
	 */
	static public void addSensorListener(javax_microedition_sensor_SensorListener listener, javax_microedition_sensor_SensorInfo sensorInfo)
	{
		listeners.add(listener);
	}

	static public void addSensorListener(javax_microedition_sensor_SensorListener listener, String quantity)
	{
		listeners.add(listener);
	}

	/**
	 * The match is case-sensitive; any other quantity, or null, yields null rather than an empty
	 * array.
	 */
	static public javax_microedition_sensor_SensorInfo[] findSensors(String quantity)
	{
		if("acceleration".equals(quantity))
			return(new javax_microedition_sensor_SensorInfo[] {new javax_microedition_sensor_SensorInfoImpl() });
		return null;
	}

	static public javax_microedition_sensor_SensorInfo[] findSensors(String quantity, String contextType)
	{
		// For example, ("acceleration", "device") and ("acceleration", null) each return one info,
		// while ("acceleration", "room") throws.
		if(contextType == null || contextType.equals("ambient") || contextType.equals("device") || contextType.equals("user"))
			return findSensors(quantity);
		else throw new IllegalArgumentException("findSensors: invalid contextType '" + contextType + "'");
	}

	static public void removeSensorListener(javax_microedition_sensor_SensorListener listener)
	{
		listeners.remove(listener);
	}

}

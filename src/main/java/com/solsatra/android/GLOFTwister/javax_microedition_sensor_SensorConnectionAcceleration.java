/*
 * Wraps the Android accelerometer as one shared connection: getInstance builds it lazily, fetching
 * the SensorManager through the wrapper context, and getData registers a hidden listener on first
 * use, then polls the static datas array until it is non-null, falling back to three zeroed axis
 * readings. setDataListener swaps in a listener built around the caller's DataListener, while
 * close and removeDataListener unregister. The state field moves between 1 (opened), 2 (listening)
 * and 4 (closed).
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;

import java.io.InputStream;

public class javax_microedition_sensor_SensorConnectionAcceleration implements javax_microedition_sensor_SensorConnection
{
	/**
	 * Static because the constructor sets it and every method of the single instance reuses it.
	 */
	private static SensorManager android_sm;
	private static javax_microedition_io_Connection instance;
	private SensorListener androidSListener;
	/**
	 * Shared static array returned by getData; once non-null, later getData calls return at once
	 * without waiting.
	 */
	public static javax_microedition_sensor_Data[] datas;
	/**
	 * Listener registered by synchronizeData with no DataListener attached; null means it is not
	 * currently registered.
	 */
	private javax_microedition_sensor_AndroidSensorListenerImpl synchronizedListener;

	private int state;
	
	private javax_microedition_sensor_SensorConnectionAcceleration()
	{
		// Fails fast when no context exists, since the sensor service lookup below needs one.
		if (com_solsatra_android_wrapper_Utils.getContext()==null) throw new RuntimeException("Utils.context is null, can't init motion sensor");
		android_sm = (SensorManager)com_solsatra_android_wrapper_Utils.getContext().getSystemService(Context.SENSOR_SERVICE);

		state = 1; // opened
	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	/**
	 * Lazy singleton: the first call constructs and may throw if the context is missing; later
	 * calls return the same object, even after close.
	 */
	public static javax_microedition_io_Connection getInstance()
	{
		if(javax_microedition_sensor_SensorConnectionAcceleration.instance == null)
			javax_microedition_sensor_SensorConnectionAcceleration.instance = new javax_microedition_sensor_SensorConnectionAcceleration();
		return javax_microedition_sensor_SensorConnectionAcceleration.instance;
	}
	
	private void synchronizeData()
	{
		if(synchronizedListener == null)
		{
			synchronizedListener = new javax_microedition_sensor_AndroidSensorListenerImpl(null);
			// Registered only while the field is null, so repeated getData calls do not stack
			// listeners.
			android_sm.registerListener(synchronizedListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
		}
		// <Hack> Wait at most 1 sec for a value from the accelerometer to appear
		for(int i=0; datas == null && i < 100; ++i)
		{
			// Each pass sleeps 10 ms, so 100 passes bound the wait at about one second; an
			// interruption is swallowed and the loop continues.
			try { Thread.sleep(10); } catch(InterruptedException e) {}
		}
		// </Hack>

		// Default values on the data if no response is gotten till now from the sensor
		if(datas == null)
			datas = new javax_microedition_sensor_Data[] {
			new javax_microedition_sensor_DataImpl(0.0f, "axis_x"),
			new javax_microedition_sensor_DataImpl(0.0f, "axis_y"),
			new javax_microedition_sensor_DataImpl(0.0f, "axis_z") };
	}

	public void close() throws java.io.IOException
	{
		// Both Android listeners are unregistered; a later getData registers its own again.
		android_sm.unregisterListener(androidSListener);
		android_sm.unregisterListener(synchronizedListener);
		synchronizedListener = null;
		// Only getState reads this value; getData does not check it.
		state = 4; // closed
	}

	/**
	 * Channel lookup does not consult the accelerometer; it only wraps the given descriptor.
	 */
	public javax_microedition_sensor_Channel getChannel(javax_microedition_sensor_ChannelInfo channelInfo)
	{
		return new javax_microedition_sensor_ChannelImpl(channelInfo);
	}

	/**
	 * bufferSize is ignored; callers get the shared static array itself, the same one every other
	 * caller sees.
	 */
	public javax_microedition_sensor_Data[] getData(int bufferSize) throws java.io.IOException
	{
		synchronizeData();
		return datas;
	}

	/**
	 * All timing and delivery arguments are ignored; this behaves exactly like the one-argument
	 * getData.
	 */
	public javax_microedition_sensor_Data[] getData(int bufferSize, long timePeriod, boolean isAcquisitionInterval, boolean isImmediateDelivery, boolean isQueueDelivery)
		throws java.io.IOException
	{
		synchronizeData();
		return datas;
	}

	public javax_microedition_sensor_SensorInfo getSensorInfo()
	{
		return new javax_microedition_sensor_SensorInfoImpl();
	}

	public int getState()
	{
		return state;
	}

	public void removeDataListener()
	{
		// Only the DataListener path is unregistered; synchronizedListener stays registered.
		android_sm.unregisterListener(androidSListener);
		state = 1; // opened
	}

	/**
	 * Replaces the previous listener, which is unregistered first.
	 */
	public void setDataListener(javax_microedition_sensor_DataListener dataListener, int bufferSize)
	{
		android_sm.unregisterListener(androidSListener);
		androidSListener = new javax_microedition_sensor_AndroidSensorListenerImpl(dataListener);
		android_sm.registerListener(androidSListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
		state = 2; // listening
	}

	/**
	 * The extra timing and delivery arguments are ignored; registration is the same as in the
	 * two-argument overload.
	 */
	public void setDataListener(javax_microedition_sensor_DataListener dataListener, int bufferSize, long timePeriod, boolean isAcquisitionInterval, boolean isImmediateDelivery, boolean isQueueDelivery)
	{
		android_sm.unregisterListener(androidSListener);
		androidSListener = new javax_microedition_sensor_AndroidSensorListenerImpl(dataListener);
		android_sm.registerListener(androidSListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
		state = 2; // listening
		// not optimized (no buffer stuff) but still working
	}

}

/*
 * Adapts Android's SensorListener callback to the wrapper's sensor data types. On each reading,
 * the first three values become axis_x, axis_y and axis_z entries in
 * SensorConnectionAcceleration's static datas array. That array is then passed to the
 * DataListener, if one was supplied. Accuracy changes are ignored.
 */
package com.solsatra.android.GLOFTwister;

import android.hardware.SensorListener;

import java.io.InputStream;

class javax_microedition_sensor_AndroidSensorListenerImpl implements SensorListener
{
	private javax_microedition_sensor_DataListener dataListener;

	public javax_microedition_sensor_AndroidSensorListenerImpl(javax_microedition_sensor_DataListener dataListener)
	{
		this.dataListener = dataListener;
	}

	public static final InputStream GetResourceAsStream(Class reference, String resourceName)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
	}

	public void onAccuracyChanged(int sensor, int accuracy)
	{
	}

	public void onSensorChanged(int sensor, float[] values)
	{
		// values must hold at least three floats. The static array is replaced rather than
		// updated, so code still holding the old array keeps the previous reading.
		javax_microedition_sensor_SensorConnectionAcceleration.datas = new javax_microedition_sensor_Data[] {
				new javax_microedition_sensor_DataImpl(values[0], "axis_x"),
				new javax_microedition_sensor_DataImpl(values[1], "axis_y"),
				new javax_microedition_sensor_DataImpl(values[2], "axis_z") };
		if (dataListener != null)
		{
			dataListener.dataReceived(null, javax_microedition_sensor_SensorConnectionAcceleration.datas, false);
		}
	}
}

/*
 * Callback that receives a batch of readings from a connection plus a flag reporting lost data.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_DataListener
{
	public void dataReceived(javax_microedition_sensor_SensorConnection sensorConnection, javax_microedition_sensor_Data[] datas, boolean dataLost);
}

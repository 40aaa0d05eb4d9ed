/*
 * Callback that receives the connection, the reading and the condition together when that
 * condition is satisfied.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_ConditionListener
{
	public void conditionMet(javax_microedition_sensor_SensorConnection sensorConnection, javax_microedition_sensor_Data data, javax_microedition_sensor_Condition condition);
}

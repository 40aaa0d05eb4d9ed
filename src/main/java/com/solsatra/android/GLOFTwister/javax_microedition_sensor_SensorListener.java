/*
 * Callback notified when a sensor described by a SensorInfo becomes available or unavailable.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_SensorListener {
  void sensorAvailable(javax_microedition_sensor_SensorInfo sensorInfo);
  void sensorUnavailable(javax_microedition_sensor_SensorInfo sensorInfo);
}

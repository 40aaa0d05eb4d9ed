/*
 * Declares an open sensor connection: it hands out channels and sensor info, reports its state,
 * and delivers data either on demand through getData or to a registered DataListener.
 */
package com.solsatra.android.GLOFTwister;

/**
 * An open connection to a sensor: its channels, its data on demand or through a listener.
 */
public interface javax_microedition_sensor_SensorConnection extends javax_microedition_io_Connection
{
	public javax_microedition_sensor_Channel getChannel(javax_microedition_sensor_ChannelInfo channelInfo);
	public javax_microedition_sensor_Data[] getData(int bufferSize) throws java.io.IOException;
	/**
	 * The longer forms add a time period, whether that period is an acquisition interval, and
	 * whether delivery is immediate or queued.
	 */
	public javax_microedition_sensor_Data[] getData(int bufferSize, long timePeriod, boolean isAcquisitionInterval, boolean isImmediateDelivery, boolean isQueueDelivery) throws java.io.IOException;
	public javax_microedition_sensor_SensorInfo getSensorInfo();
	public int getState();
	public void removeDataListener();
	public void setDataListener(javax_microedition_sensor_DataListener dataListener, int bufferSize);
	public void setDataListener(javax_microedition_sensor_DataListener dataListener, int bufferSize, long timePeriod, boolean isAcquisitionInterval, boolean isImmediateDelivery, boolean isQueueDelivery);
}

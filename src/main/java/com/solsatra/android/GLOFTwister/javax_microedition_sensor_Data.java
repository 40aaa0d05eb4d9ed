/*
 * Read-only view of sensor readings for one channel; the index-taking methods address a single
 * sample within the returned value arrays.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_Data
{
	public javax_microedition_sensor_ChannelInfo getChannelInfo();
	public double[] getDoubleValues();
	public int[] getIntValues();
	public Object[] getObjectValues();
	public long getTimestamp(int index);
	public float getUncertainty(int index);
	public boolean isValid(int index);
}

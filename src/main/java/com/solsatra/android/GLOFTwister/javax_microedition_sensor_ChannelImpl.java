/*
 * Channel implementation that keeps the ChannelInfo passed to its constructor and returns it from
 * getChannelInfo. Its static GetResourceAsStream ignores the class argument and forwards the
 * resource name to the wrapper's Utils.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_sensor_ChannelImpl implements javax_microedition_sensor_Channel
{
	/**
	 * Set once in the constructor and never changed; it is null if null was passed in.
	 */
	private javax_microedition_sensor_ChannelInfo ci;

	public javax_microedition_sensor_ChannelImpl(javax_microedition_sensor_ChannelInfo ci)
	{
		this.ci = ci;
	}

	public static final InputStream GetResourceAsStream(Class reference, String resourceName)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(resourceName);
	}

	public void addCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition condition)
	{
	}

	public javax_microedition_sensor_ChannelInfo getChannelInfo()
	{
		return ci;
	}

	public String getChannelUrl()
	{
		return null;
	}

	public javax_microedition_sensor_Condition[] getConditions(javax_microedition_sensor_ConditionListener listener)
	{
		return null;
	}

	public void removeAllConditions()
	{
	}

	public void removeCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition condition)
	{
	}

	public void removeConditionListener(javax_microedition_sensor_ConditionListener listener)
	{
	}
}

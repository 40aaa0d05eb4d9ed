/*
 * Interface for a sensor channel. It exposes the channel's info and URL and manages conditions
 * registered per ConditionListener, which can be removed singly, per listener, or all at once.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_Channel
{
	public void addCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition condition);

	public javax_microedition_sensor_ChannelInfo getChannelInfo();

	public String getChannelUrl();

	public javax_microedition_sensor_Condition[] getConditions(javax_microedition_sensor_ConditionListener listener);

	public void removeAllConditions();

	public void removeCondition(javax_microedition_sensor_ConditionListener listener, javax_microedition_sensor_Condition condition);

	public void removeConditionListener(javax_microedition_sensor_ConditionListener listener);
}

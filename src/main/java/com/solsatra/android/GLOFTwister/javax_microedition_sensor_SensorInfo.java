/*
 * Declares the read-only description of a sensor: channel infos, connection type, context, model,
 * quantity, URL, buffer limit, named properties and push support.
 */
package com.solsatra.android.GLOFTwister;

/**
 * Describes a sensor: its channels, quantity, context and connection URL.
 */
public interface javax_microedition_sensor_SensorInfo
{
	public javax_microedition_sensor_ChannelInfo[] getChannelInfos();
	public int getConnectionType();
	public String getContextType();
	public String getDescription();
	public int getMaxBufferSize();
	public String getModel();
	public Object getProperty(String propertyName);
	public String[] getPropertyNames();
	public String getQuantity();
	public String getUrl();
	public boolean isAvailabilityPushSupported();
	public boolean isAvailable();
	public boolean isConditionPushSupported();
}

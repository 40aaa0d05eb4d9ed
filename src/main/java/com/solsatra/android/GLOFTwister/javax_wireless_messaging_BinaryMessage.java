/*
 * Message variant whose payload is a raw byte array, read and replaced through its accessors.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_wireless_messaging_BinaryMessage extends javax_wireless_messaging_Message
{
	public byte[] getPayloadData();

	public void setPayloadData(byte[] data);

}

/*
 * Message variant whose payload is a text string with get and set accessors.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_wireless_messaging_TextMessage extends javax_wireless_messaging_Message
{
	public String getPayloadText();
	public void setPayloadText(String text);
}

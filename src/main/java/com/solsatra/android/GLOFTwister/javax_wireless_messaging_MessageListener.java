/*
 * Callback telling the listener that a message connection has an incoming message.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_wireless_messaging_MessageListener
{
	public void notifyIncomingMessage(javax_wireless_messaging_MessageConnection messageConnection);
}

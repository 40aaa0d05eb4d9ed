/*
 * Base message contract: a settable address string plus a timestamp.
 */
package com.solsatra.android.GLOFTwister;

import java.util.Date;

public interface javax_wireless_messaging_Message
{
	public String getAddress();
	public Date getTimestamp();
	public void setAddress(String address);
}

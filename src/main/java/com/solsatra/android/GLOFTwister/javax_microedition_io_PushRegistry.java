/*
 * Push-registry API whose calls register nothing: alarm and connection registration return 0 or do
 * nothing, lookups return null and unregistering reports false.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stub implementation of javax.microedition.io.PushRegistry.
 */
public class javax_microedition_io_PushRegistry
{
    /**
     * Ignores the class argument and looks the resource up by name through the Utils helper.
     */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
	/**
	 * Returns 0 for any MIDlet and time.
	 */
	public static long registerAlarm (String midlet, long time) throws ClassNotFoundException, javax_microedition_io_ConnectionNotFoundException { return 0; }
	public static String[] listConnections (boolean available) { return null; }
	public static void registerConnection (String src, String midlet, String filter) throws ClassNotFoundException, IOException {}
	public static boolean unregisterConnection (String connection) { return false; }
	public static String getMIDlet (String connection) { return null; }
	public static String getFilter (String connection)  { return null; }
}

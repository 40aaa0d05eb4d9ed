/*
 * Checked exception that startApp and destroyApp may throw; onResume prints it rather than passing
 * it on.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_midlet_MIDletStateChangeException extends Exception
{
	/**
	 * The class argument is ignored; lookup is by name alone.
	 */
	public static final InputStream GetResourceAsStream(Class clazz,String name) {
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
	}
}

/*
 * Condition type comparing a reading against an object limit; the constructor keeps nothing, so
 * getLimit returns null and both isMet overloads return false for any input.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public final class javax_microedition_sensor_ObjectCondition implements javax_microedition_sensor_Condition
{

	public javax_microedition_sensor_ObjectCondition(Object limit)
	{

	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	public final Object getLimit()
	{
		return null;
	}

	public boolean isMet(double value)
	{
		return false;
	}

	public boolean isMet(Object valueObject)
	{
		return false;
	}

}

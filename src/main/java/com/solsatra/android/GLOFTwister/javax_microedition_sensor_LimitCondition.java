/*
 * Condition type for comparing a reading against a numeric limit with an operator; as shown, the
 * constructor keeps neither argument, so getLimit returns 0, getOperator null and both isMet
 * overloads false.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public final class javax_microedition_sensor_LimitCondition implements javax_microedition_sensor_Condition {

	public javax_microedition_sensor_LimitCondition(double limit, String operator)
	{
	}

	public static final InputStream GetResourceAsStream(java.lang.Class clazz, String path)
	{
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
	}

	public final double getLimit()
	{
		return 0;
	}

	public final String getOperator()
	{
		return null;
	}

	public boolean isMet(double value)
	{
		return false;
	}

	public boolean isMet(java.lang.Object valueObject)
	{
		return false;
	}

}

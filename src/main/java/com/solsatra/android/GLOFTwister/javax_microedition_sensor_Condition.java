/*
 * Declares the test applied to a sensor reading, with one overload for numeric readings and one
 * for object readings, alongside named comparison operator constants.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_sensor_Condition {
  public static final String OP_EQUALS = null;
  public static final String OP_GREATER_THAN = null;
  public static final String OP_GREATER_THAN_OR_EQUALS = null;
  public static final String OP_LESS_THAN = null;
  public static final String OP_LESS_THAN_OR_EQUALS = null;

  boolean isMet (double value);

  boolean isMet (Object value);
}

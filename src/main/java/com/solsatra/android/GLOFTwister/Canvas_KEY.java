/*
 * Key codes compared against input events. The digit, star and pound values are the characters'
 * ASCII codes, and UP, DOWN, LEFT, RIGHT and SELECT match Android's directional-pad key codes 19
 * to 23.
 */
package com.solsatra.android.GLOFTwister;

interface Canvas_KEY {
  public static final int NUM0 = 48;

  public static final int NUM1 = 49;

  public static final int NUM2 = 50;

  public static final int NUM3 = 51;

  public static final int NUM4 = 52;

  public static final int NUM5 = 53;

  public static final int NUM6 = 54;

  public static final int NUM7 = 55;

  public static final int NUM8 = 56;

  public static final int NUM9 = 57;

  public static final int STAR = 42;

  public static final int POUND = 35;

  public static final int UP = 19;

  public static final int DOWN = 20;

  public static final int LEFT = 21;

  public static final int RIGHT = 22;

  public static final int SOFT_L = 4;

  public static final int SOFT_R = -7;

  /**
   * SOFT_M and SELECT share 23, so they cannot be told apart.
   */
  public static final int SOFT_M = 23;

  public static final int SELECT = 23;

  public static final int END = -8;

  public static final int SEND = -11;
}

/*
 * Date and time form item that keeps no date: constructors and setters ignore their input, getDate
 * returns null and getInputMode returns 0.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stub implementation of javax.microedition.lcdui.DateField.
 */
public class javax_microedition_lcdui_DateField extends javax_microedition_lcdui_Item
  {
	  /**
	   * Label, mode and time zone are all ignored.
	   */
	  public javax_microedition_lcdui_DateField( String label, int mode ) {}
	  public javax_microedition_lcdui_DateField( String label, int mode, TimeZone timeZone ) {}
	  
	  /** Utils method for getting resources inside the jar towards Resources object. */
	  public static final InputStream GetResourceAsStream(Class localClass, String str) {
		  return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
	  }
	  
	  /**
	   * Returns null even after setDate.
	   */
	  public Date getDate() { return null; }
	  public int getInputMode() { return 0; }
	  public void setInputMode( int mode ){}
	  public void setDate( Date date ){}
	  
	  /**
	   * Mode flags: DATE_TIME equals DATE | TIME, since 1 | 2 = 3.
	   */
	  public final static int DATE = 1;
	  public final static int TIME = 2;
	  public final static int DATE_TIME = 3;
}

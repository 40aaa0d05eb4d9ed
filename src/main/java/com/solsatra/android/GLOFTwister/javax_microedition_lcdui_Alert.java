package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

/**
 * Stub implementation of javax.microedition.lcdui.Alert
 */
public class javax_microedition_lcdui_Alert extends javax_microedition_lcdui_Screen
{
    /** Intended to construct an alert with a <code>null</code> title, no image, no <code>Indicator</code>, and a <code>null</code> <code>String</code> of text. */
    public javax_microedition_lcdui_Alert (String title) {}
  
    /** Intended to construct an alert with a title, <code>String</code> of text, image, and alert type. */
    public javax_microedition_lcdui_Alert (String title, String alertText, javax_microedition_lcdui_Image alertImage, javax_microedition_lcdui_AlertType alertType) {}
    
    /**
     * May indicate that the alert should not dismiss itself, 
     * but should remain until dismissed by the user.
     */
    public final static int                     FOREVER          = -2 ;
    
    /** A <code>Command</code> that should be added to the <code>Alert</code> if the the user's only option is to dismiss it. */
    public final static javax_microedition_lcdui_Command DISMISS_COMMAND  = null;
    
    /** Utils method for getting resources inside the jar towards Resources object. */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	// The class argument is ignored; the resource is found by name alone.
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
    /**
     * Adds a command to this <code>Screen</code>.
     */
    @Override
    public void addCommand(javax_microedition_lcdui_Command cmd) {}
    
    /**
     * Gets the recommended timeout value from the type of the alert.
     * @return   timeout in milliseconds
     */
    public int getDefaultTimeout() {
    	// Returns 0 whatever the alert type, since the constructors and setters keep nothing.
    	return 0;
    }
    
    /**
     * Gets the alert image.
     * @return   image, or null if none
     */
    public javax_microedition_lcdui_Image getImage() {
    	// Setters discard their arguments, so getImage, getIndicator, getString and getType always
    	// return null and getTimeout always returns 0, whatever was set.
    	return null;
    }
    
    /**
     * Gets the current <code>Gauge</code> indicator used in this alert.
     * @return   the current <code>Gauge</code> indicator used in this alert, or null if no indicator is set
     */
    public javax_microedition_lcdui_Gauge getIndicator() {
    	return null;
    }
    
    /**
     * Gets the alert text.
     * @return  text string, or null if not set
     */
    public String getString() {
    	return null;
    }
    
    /**
     * Gets the timeout value currently set for this alert.
     * @return  timeout in milliseconds
     */
    public int getTimeout() {
    	return 0;
    }
    
    /**
     * Gets the type of the alert.
     * @return   alert type
     */
    public javax_microedition_lcdui_AlertType getType() {
		// A null result equals every AlertType constant, because all of them are null too.
		return null;
	}
    
    /**
     * Removes a <code>Command</code> from the <code>Screen</code>.
     */
    @Override
    public void removeCommand(javax_microedition_lcdui_Command cmd) {}
    
    /**
     * Sets a listener for <code>Commands</code> to this <code>Displayable</code>,
     * replacing any previous <code>CommandListener</code>.
     */
    @Override
    public void setCommandListener(javax_microedition_lcdui_CommandListener cl) {}
    
    /**
     * Sets the <code>Image</code> to be contained in the <code>Alert</code>.
     * @param   img - image used in alert
     */
    public void setImage(javax_microedition_lcdui_Image img) {}
    
    /**
     * Sets the <code>Indicator</code> used on this <code>Alert</code>.
     * @param indicator   the <code>Gauge</code> indicator used in this alert,
     * or <code>null</code> if no indicator is desired
     */
    public void setIndicator(javax_microedition_lcdui_Gauge indicator) {}
    
    /**
     * Sets the <code>String</code> contents in the <code>Alert</code>.
     * @param   str - text string to be be placed into alert
     */
    public void setString(String str) {}
    
    /**
     * Sets the timeout value. 
     * @param time   timeout in milliseconds
     */
    public void setTimeout(int time) {}
    
    /**
     * Sets the type of the alert.
     * @param   alertType   one of AlertType.ALARM, AlertType.CONFIRMATION, AlertType.ERROR, AlertType.INFO, AlertType.WARNING
     */
    public void setType(javax_microedition_lcdui_AlertType alertType) {}
}

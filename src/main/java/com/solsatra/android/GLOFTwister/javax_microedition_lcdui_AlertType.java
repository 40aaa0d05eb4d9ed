package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

/**
 * Stub implementation of javax.microedition.lcdui.AlertType
 */
public class javax_microedition_lcdui_AlertType
{
	/**
	 * Protected, so only this package or subclasses can create instances. All five type constants
	 * below are null, so they cannot be told apart.
	 */
	protected javax_microedition_lcdui_AlertType() {
		
	}
	
	/** Utils method for getting resources inside the jar towards Resources object. */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	// The class argument is ignored; lookup goes by name alone.
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
	/**
	 * Play the sound for this alert type on the specified <code>Display</code>.
	 * Returns <code>true</code> if the sound has been played.
	 * @param   display - display that will play the sound
	 * @return  true if sound can be played 
	 */
	public boolean playSound(javax_microedition_lcdui_Display display) { 
		// Plays nothing and always returns false.
		return false;
	}
	
	/**
	 * Used for indicating that an informational alert should be played. This is a suitable alert type for signals 
	 * such as the successful completion of a task.
	 */
	public final static javax_microedition_lcdui_AlertType INFO			= null;
	
	/**
	 * Used for indicating that a warning alert should be played. This is a suitable alert type for signals 
	 * such as the user attempting to perform an invalid action.
	 */
	public final static javax_microedition_lcdui_AlertType WARNING		= null;
	
	/**
	 * Used for indicating that an error alert should be played, such as for errors that interrupt the normal flow of 
	 * an application.
	 */
	public final static javax_microedition_lcdui_AlertType ERROR       = null;
	
	/**
	 * Used for indicating that an alarm alert should be played. This is a suitable alert type for signals such as the 
	 * signalling of a time-based event.
	 */
    public final static javax_microedition_lcdui_AlertType ALARM       = null;
    /**
     * Used for indicating that a confirmation alert should be played. This is a suitable alert type for signals such 
     * as the signalling of the completion of a potentially long-running task that requires the user to acknowledge it.
     */
    
    public final static javax_microedition_lcdui_AlertType CONFIRMATION = null;
}

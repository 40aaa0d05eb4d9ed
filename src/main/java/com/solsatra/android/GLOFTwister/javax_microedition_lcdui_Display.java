/*
 * Maps a MIDlet's screen switches, deferred runnables and vibration onto Android. getDisplay hands
 * out one shared instance. setCurrent records the new screen in a static field and swaps the
 * activity's content view on the UI thread. callSerially either queues work on that screen's view
 * or keeps it in a static field.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.os.Vibrator;

import java.io.InputStream;

public class javax_microedition_lcdui_Display
{
	/**
	 * When true, callSerially posts to the current screen's view; when false the runnable is only
	 * stored in callback.
	 */
	public static boolean CALL_SERIALLY_ENQUEUED = false;
	
    static javax_microedition_lcdui_Displayable current = null;
    private static javax_microedition_lcdui_Display _this = null;
    /**
     * Holds the runnable from the latest callSerially while CALL_SERIALLY_ENQUEUED is false; each
     * call replaces the previous one.
     */
    public static Runnable callback = null;
    
    // the javax_microedition_midlet_MIDlet
    javax_microedition_midlet_MIDlet parent;
    // vibration
    private static Vibrator m_vibration;
    public static final InputStream GetResourceAsStream(Class c, String filename) {return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);}
    
    /**
     * Get a reference to the current Display class
     * @param parent the javax_microedition_midlet_MIDlet
     */
    public static javax_microedition_lcdui_Display getDisplay(javax_microedition_midlet_MIDlet parent)
    {
        // The instance is created once; later calls only rebind parent, so setCurrent uses the
        // MIDlet passed in last.
        if(_this==null) _this = new javax_microedition_lcdui_Display();
        _this.parent = parent;
        return _this;
    }
    public void callSerially(Runnable r)
    {
    	if (CALL_SERIALLY_ENQUEUED) {
    		// With no current screen the runnable is dropped.
    		if (current != null) current.post(r);
    	}
    	else callback = r;
    }
    public boolean flashBacklight(int duration)
    {
    	return false;
    }
    public javax_microedition_lcdui_Displayable getCurrent()
    {
        return current;
    }
    public void setCurrent(javax_microedition_lcdui_Displayable cur)
    {
    	javax_microedition_lcdui_Displayable old = current;
		// A null screen keeps the current one, but the old screen's options menu is still closed
		// below.
		if(cur!=null)
	        {
	            current = cur;
	            parent.runOnUiThread(new Runnable()
	            {
	            	public final InputStream GetResourceAsStream(Class c, String filename) {return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);}
	                public void run()
	                {
	                    // Reads the static field when the runnable runs, so two quick setCurrent
	                    // calls both show the later screen.
	                    parent.setContentView(current.androidView);
	                    (parent).m_view = current;
	                    // The options menu is built again, from this screen's commands.
	                    parent.invalidateOptionsMenu();
	                }
	            });
	        }
		if(old!=null) {
			javax_microedition_midlet_MIDlet midlet = (javax_microedition_midlet_MIDlet)com_solsatra_android_wrapper_Utils.getContext();
			midlet.closeOptionsMenu();
		}
    }
    public boolean vibrate(int duration)
    {
    	// The Vibrator is looked up on first use and then reused; the method returns true whatever
    	// the device supports.
    	if (m_vibration == null) m_vibration = (Vibrator) com_solsatra_android_wrapper_Utils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    	m_vibration.vibrate(duration);
    	return true;
    }
}

/*
 * Hosts a Displayable inside an Android View and forwards drawing, focus changes and touch events
 * to it; the displayable must be non-null because every forward dereferences it.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class javax_microedition_lcdui_AndroidView extends View
{	
	private javax_microedition_lcdui_Displayable displayable = null;
	
	/** Utils method for getting resources inside the jar towards Resources object. */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
	public javax_microedition_lcdui_AndroidView (Context context, javax_microedition_lcdui_Displayable displayable)
	{
		super (context);
		
		this.displayable = displayable;
	}
	
	/**
	 * Static helpers that call a canvas's showNotify or hideNotify and do nothing for a null
	 * canvas.
	 */
	public static void doShowNotify(javax_microedition_lcdui_Canvas canvas) {
		if (canvas != null) {
			canvas.showNotify();
		}
	}
	
	public static void doHideNotify(javax_microedition_lcdui_Canvas canvas) {
		if (canvas != null) {
			canvas.hideNotify();
		}
	}
	
	@Override
	protected void onDraw (Canvas canvas)
	{
		displayable.onDraw (canvas);
	}
	
	@Override
	public void onWindowFocusChanged (boolean hasWindowFocus)
	{
		displayable.onWindowFocusChanged (hasWindowFocus);
	}
	
	/**
	 * Not an Android callback; it forwards only when called directly.
	 */
	public void onSizeChange (int width, int height)
	{
		displayable.onSizeChange (width, height);
	}
	
	@Override
    public boolean onTouchEvent (MotionEvent event)
	{
        // The displayable's return value decides whether Android keeps sending the rest of the
        // gesture.
        return displayable.onTouchEvent (event);
    }
}

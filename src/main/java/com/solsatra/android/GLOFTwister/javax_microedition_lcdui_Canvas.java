/*
 * Adapts a MIDP-style canvas onto an Android view. Subclasses implement paint, which draws either
 * straight onto the Android canvas or into a static back-buffer image that onDraw then scales and
 * blits. Touch events are divided by the shared scale factors and forwarded to the pointer hooks.
 * Focus changes drive showNotify and hideNotify through the MIDlet's wasInterrupted flag. All
 * buffer, scale and last-touch state is static, so setScale and the buffer affect every instance
 * at once.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.io.InputStream;

/**
 * Stub implementation of javax.microedition.lcdui.Canvas
 */
public abstract class javax_microedition_lcdui_Canvas extends javax_microedition_lcdui_Displayable
{
	/** Utils method for getting resources inside the jar towards Resources object. */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
	/**
	 * Digit key codes equal the character codes of '0' to '9' (48 to 57); star and pound use the
	 * codes of '*' (42) and '#' (35).
	 */
	public final static int KEY_NUM0 = 48;
    public final static int KEY_NUM1 = 49;
    public final static int KEY_NUM2 = 50;
    public final static int KEY_NUM3 = 51;
    public final static int KEY_NUM4 = 52;
    public final static int KEY_NUM5 = 53;
    public final static int KEY_NUM6 = 54;
    public final static int KEY_NUM7 = 55;
    public final static int KEY_NUM8 = 56;
    public final static int KEY_NUM9 = 57;
    public final static int KEY_STAR    = 42;
    public final static int KEY_POUND   = 35;
    public final static int UP = 19;
    public final static int DOWN = 20;
    public final static int LEFT = 21;
    public final static int RIGHT = 22;
    public final static int FIRE = 23;
    public final static int GAME_A = 9;
    public final static int GAME_B = 10;
    public final static int GAME_C = 11;
    public final static int GAME_D = 12;
    public static final int BACK = 4;
    
    // Intended for debug purposes only!
    // When set, touchscreen events will be drawn onto the canvas
    // Color codes: blue - touch down, green - touch drag, red - touch up
    public static boolean DEBUG_TOUCHSCREEN = false;

    /**
     * When true, paint targets the shared screen image and onDraw blits it; when false, paint
     * draws directly onto the Android canvas each frame.
     */
    public static boolean USE_BACKBUFFER = true;

    private final static float TOUCH_PRESSURE = 0.1f;
    
    /**
     * Last touch position in game coordinates, shared by all canvases and -1 until the first down
     * or move event; the up handler and the debug overlay both read it.
     */
    private static float lastTouchedX = -1.0f, lastTouchedY = -1.0f;
    private static int lastTouchedAction = -1;
    
	// Image used for backbuffer!
    private static javax_microedition_lcdui_Image mScreenImage = null;
    
    /**
     * Multiplies the buffer when it is drawn and is divided out of touch coordinates; the default
     * 1 leaves both unchanged.
     */
    private static float scaleX = 1.0f;
	private static float scaleY = 1.0f;
	
	private static boolean needScale = false;
	
	/**
	 * Sets needScale, which stays true from then on, so onDraw wraps the blit in save, scale and
	 * restore; onTouchEvent divides by these values, so a zero factor yields infinite or NaN
	 * coordinates.
	 */
	public static void setScale(float scaleX, float scaleY)
	{		
		javax_microedition_lcdui_Canvas.scaleX = scaleX;
		javax_microedition_lcdui_Canvas.scaleY = scaleY;
		javax_microedition_lcdui_Canvas.needScale = true;
	}
	
	/**
	 * Each new canvas sizes the shared buffer before any paint can run, since onDraw paints into
	 * it without a null check when USE_BACKBUFFER is set.
	 */
	public javax_microedition_lcdui_Canvas () 
	{
		updateBackbuffer ();
	}
	
	private void updateBackbuffer ()
	{
		if (USE_BACKBUFFER)
		{		
			int currentWidth = 0, currentHeight = 0;
			
			String orientation = "";
			
			// Compute current screen resolution		
			Context context = com_solsatra_android_wrapper_Utils.getContext ();
			
			// Falls back to 480 by 800 when the context, window manager or display is null.
			if (context != null)
			{
				WindowManager windowManager = (WindowManager) context.getSystemService (Context.WINDOW_SERVICE);
				
				if (windowManager != null)
				{
					Display display = windowManager.getDefaultDisplay ();
					
					if (display != null)
					{
						currentWidth = display.getWidth ();
						currentHeight = display.getHeight ();
						
						orientation = "orientation: " + display.getOrientation ();
					}
					else
					{
						currentWidth = 480;
						currentHeight = 800;
					}
				}
				else
				{
					currentWidth = 480;
					currentHeight = 800;
				}
			}
			else
			{
				currentWidth = 480;
				currentHeight = 800;
			}
			
			// Reallocates only on a size mismatch: after a rotation from 480x800 to 800x480 a new
			// image replaces the old one, while calls at the same size keep the existing image and
			// its pixels.
			if (mScreenImage == null || currentWidth != mScreenImage.getWidth () || currentHeight != mScreenImage.getHeight ())
			{			
				mScreenImage = javax_microedition_lcdui_Image.createImage (currentWidth, currentHeight);		
			}			
		}
	}
	
	/**
	 * Returns 0 for every key code.
	 */
	public int getGameAction (int keyCode)
	{
		return 0;
	}

    public int getKeyCode (int gameAction)
    {
    	return 0;
    }
    
    public String getKeyName (int keyCode)
    {
    	// Names keys by number only; key code 19 gives ANDROID_KEY_19.
    	return "ANDROID_KEY_" + keyCode;
    }
    
    public boolean hasPointerEvents()
    {
    	return true;    
    }   
    
    public boolean hasPointerMotionEvents()
    {
    	return true;    
    }
    
    public boolean hasRepeatEvents()
    {
    	return false;
    }
    
    public boolean isDoubleBuffered()
    {
        return false;
    }
    
    /**
     * Empty hooks for subclasses; publicKeyPressed and publicKeyReleased below forward to them
     * from outside the class hierarchy.
     */
    protected void keyPressed (int keyCode){}
    protected void keyReleased (int keyCode){}	
    protected void keyRepeated (int keyCode){}
    
    public boolean trackBallMoved (float x, float y)
    {
    	return false;
    }

	@Override
	protected void onDraw (Canvas canvas)
	{
		// Draws nothing once the MIDlet has set its finish flag.
		if (!javax_microedition_midlet_MIDlet.m_finish)
		{
			if (!USE_BACKBUFFER)
			{
				if (DEBUG_TOUCHSCREEN)
				{
					javax_microedition_lcdui_Graphics g = new javax_microedition_lcdui_Graphics (canvas);
						
					paint (g);
					
					// The touch overlay comes after paint so it sits on top of the frame.
					debugTouchscreen (g);
				}
				else
				{
					paint (new javax_microedition_lcdui_Graphics (canvas));		
				}
			}
			else
			{
				// Paint fills the unscaled buffer; scaling applies only to the blit, so game code
				// keeps drawing at buffer resolution.
				paint (mScreenImage.getGraphics ());
	
				if (needScale)
				{
					// This save and the matching restore below keep the scale from leaking into
					// later drawing on the same Android canvas.
					canvas.save ();
					canvas.scale (scaleX, scaleY);
				}
				if (DEBUG_TOUCHSCREEN)
				{			
					// The overlay goes into the buffer itself and stays in the image until the
					// next paint overwrites it.
					debugTouchscreen (mScreenImage.getGraphics ());
				}		
				canvas.drawBitmap (mScreenImage.mBitmap, 0, 0, null);
	
				if (needScale)
				{
					canvas.restore ();
				}
			}
			
			// check for serially enqueued tasks and run them
			if (!javax_microedition_lcdui_Display.CALL_SERIALLY_ENQUEUED && javax_microedition_lcdui_Display.callback != null)
			{
				// Runs the pending Display callback after each frame unless it is flagged as
				// enqueued; nothing here clears it, so it runs on every draw while set.
				javax_microedition_lcdui_Display.callback.run ();
			}
		}
	}
	
	@Override
	public void onSizeChange (int width, int height)
	{			
		// The buffer is rebuilt before sizeChanged, so subclass code reacting to the new size
		// finds a matching image.
		updateBackbuffer ();
		
		sizeChanged (width, height);
	}
	
	@Override
	public boolean onTouchEvent (MotionEvent event)
	{
		// Converts view pixels to game coordinates: with scaleX 1.5, a touch at x 300 becomes 200;
		// the int casts below truncate, so 200.7 becomes 200.
		final float x = (float) event.getX () * (1.0f / scaleX);
		final float y = (float) event.getY () * (1.0f / scaleY);
		
		lastTouchedAction = event.getAction ();
		
		// Actions other than down, move and up, such as cancel, only update lastTouchedAction.
		switch (lastTouchedAction)
		{
			case MotionEvent.ACTION_DOWN:				
				pointerPressed ((int) x, (int) y);
				lastTouchedX = x;
				lastTouchedY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				lastTouchedX = x;
				lastTouchedY = y;
				pointerDragged ((int) x, (int) y);
				break;
			case MotionEvent.ACTION_UP:
				// Release reports the last down or move position, not the up event's own
				// coordinates.
				pointerReleased ((int) lastTouchedX, (int) lastTouchedY);
				break;
		}
		
		// Returning true after ACTION_DOWN keeps Android delivering the rest of the gesture.
		return true;
	}
	
	@Override
	public void onWindowFocusChanged (boolean hasWindowFocus)
	{
		// Gaining focus calls showNotify, clears the interrupted flag and requests a redraw.
		if (hasWindowFocus)
		{
			showNotify ();
			javax_microedition_midlet_MIDlet.wasInterrupted = false;
			
			postInvalidate ();
		}
		else
		{
			// The shared flag makes hideNotify run once per focus loss, even if several losses
			// arrive before focus returns.
			if (!javax_microedition_midlet_MIDlet.wasInterrupted)
			{
				javax_microedition_midlet_MIDlet.wasInterrupted = true;
				
				hideNotify ();
			}
		}
	}
	
	// Debug touchscreen events by drawing a circle on canvas bound
	// to mark the position where the touch event happened
	private void debugTouchscreen (javax_microedition_lcdui_Graphics g)
	{
		switch (lastTouchedAction)
		{
			case MotionEvent.ACTION_DOWN:
				g.setColor (0x0000ff);
				break;
			case MotionEvent.ACTION_MOVE:
				g.setColor (0x00ff00);
				break;
			case MotionEvent.ACTION_UP:
				g.setColor (0xff0000);
				break;
		}
		
		// Saves the caller's clip for the restore at the end, since the overlay changes the clip
		// twice.
		final int cx = g.getClipX ();
		final int cy = g.getClipY ();
		final int cw = g.getClipWidth ();
		final int ch = g.getClipHeight ();
		
		// A 22-pixel clip square bounds the 20-pixel circle centred on the touch; a touch at (100,
		// 50) fills the circle inside the box from (90, 40) to (110, 60).
		g.setClip ((int) lastTouchedX - 11, (int) lastTouchedY - 11, 22, 22);
		g.fillArc ((int) lastTouchedX - 10, (int) lastTouchedY - 10, 20, 20, 0, 360);
		
		g.setColor (0x000000);
		g.fillRect ((int) lastTouchedX - 1, (int) lastTouchedY - 1, 2, 2);
		
		// Black lines on even rows 0 to 28 darken a 101x31 top-left panel behind the two
		// coordinate readouts.
		g.setClip (0, 0, 101, 31);
		
		for (int i = 0; i < 30; i += 2)
		{
			g.drawLine (0, i, 100, i);
		}
		
		g.setColor (0xffffff);
		g.drawString ("TSX: " + lastTouchedX, 1, 1, 0);
		g.drawString ("TSY: " + lastTouchedY, 1, 15, 0);
		
		g.setClip (cx, cy, cw, ch);		
	}
    
	protected abstract void paint (javax_microedition_lcdui_Graphics g);
	
	protected void pointerPressed (int x, int y){}
	protected void pointerReleased(int x, int y){}
	protected void pointerDragged(int x, int y){}
	
	public void publicKeyPressed (int keyCode)
	{
		keyPressed (keyCode);
	}
	
    public void publicKeyReleased (int keyCode)
    {
    	keyReleased (keyCode);
    }
    
	/**
	 * Both repaint forms invalidate the whole view and ignore any region; postInvalidate may be
	 * called from non-UI threads.
	 */
	public final void repaint ()
	{
		postInvalidate ();
	}
	
	public final void repaint (int x, int y, int width, int height)
	{
		postInvalidate ();
	}
    
	public final void serviceRepaints ()
	{
		// Does not wait for painting; it sleeps about 15 ms and swallows any interruption.
		try { Thread.sleep (15); } catch (Exception e) {};
	}
	
    public void setFullScreenMode (boolean mode){};
	
	protected void showNotify (){};
	protected void hideNotify (){};
	
	@Override
	protected void sizeChanged (int width, int height){};
	
	public void sizechanged (int w, int h){};
	
}

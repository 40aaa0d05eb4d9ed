/*
 * Base for screens. The constructor builds an AndroidView that is given this object, and size,
 * post and invalidate calls are passed on to that view. Commands and one listener are kept in
 * public fields. Most hooks are empty or return fixed values for subclasses to override.
 */
package com.solsatra.android.GLOFTwister;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;

public abstract class javax_microedition_lcdui_Displayable
{
    // the android view
    protected javax_microedition_lcdui_AndroidView androidView;
    // this container keeps the commands the displayable has
    public ArrayList commands = new ArrayList();
    // CommandListener
    public javax_microedition_lcdui_CommandListener cmdListener;
    public static InputStream GetResourceAsStream(Class c, String filename) {return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);}
    public javax_microedition_lcdui_Displayable()
    {
        // An override of createAndroidView runs here, before the subclass's own field initialisers
        // have run.
        createAndroidView();
    }

    public void addCommand(javax_microedition_lcdui_Command cmd)
    {
        // Commands keep call order and the same command can be added twice.
        commands.add(cmd);
    }

    // create the android view
    public View createAndroidView()
    {
        // Each call builds a new view and replaces the field, so an earlier view no longer
        // receives size or post calls.
        androidView = new javax_microedition_lcdui_AndroidView(com_solsatra_android_wrapper_Utils.getContext(), this);
        return androidView;
    }
    public int getCanvasHeight()
    {
        return 0;
    }
    public int getCanvasWidth()
    {
        return 0;
    }

    public int getHeight()
    {
        // Reports the view's laid-out size, which is 0 until Android has measured it.
        return androidView.getHeight();
    }

    public javax_microedition_lcdui_Ticker getTicker()
    {
        return null;
    }
    public String getTitle()
    {
        return null;
    }
    public int getWidth()
    {
        return androidView.getWidth();
    }
    // is this view shown?
    public boolean isShown()
    {
        // Always false, whether or not the screen is displayed.
        return false;

    }
    protected void onDraw(Canvas canvas)
    {
    }
    // size changed
    public void onSizeChange(int w, int h)
    {
    }
    public boolean onTouchEvent(MotionEvent event)
    {
        return false;
    }
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
    }
    // submit a Runnable to run in UI thread
    public void post(Runnable action)
    {
        // The action runs on the UI thread through the view's message queue; Display.callSerially
        // relies on this path.
        androidView.post(action);
    }
    // invalidate the View
    public void postInvalidate()
    {
        androidView.postInvalidate();
    }
    public void removeCommand(javax_microedition_lcdui_Command cmd)
    {
        // If the command was added more than once, only its first entry is removed.
        commands.remove(cmd);
    }
    public void setCommandListener(javax_microedition_lcdui_CommandListener l)
    {
        // Only one listener is kept; a new call replaces the previous one.
        cmdListener = l;
    }
    public void setTicker(javax_microedition_lcdui_Ticker ticker)
    {
    }
    public void setTitle(String str)
    {
    }
    protected void sizeChanged(int w,int h)
    {
    }
}

/*
 * Runs a MIDP-style application as an Android Activity, with subclasses supplying startApp,
 * pauseApp and destroyApp. onStart stores this Activity as the shared context, and onResume calls
 * startApp every time. onPause and onStop both go through pauseMidlet, which the static
 * wasInterrupted flag limits to one pauseApp per interruption, until onStart, onResume or
 * onRestart clear it. Key and trackball events go to the Canvas held in m_view. The options menu
 * is built from the current Displayable's commands and reports clicks back to its listener.
 */
package com.solsatra.android.GLOFTwister;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class javax_microedition_midlet_MIDlet extends Activity {
    public javax_microedition_lcdui_Displayable m_view = null; // active Displayable (Canvas or Form)
    public static boolean m_finish = false; // indicates if app must be closed

	/**
	 * Makes onPause followed by onStop call pauseApp only once.
	 */
	public static boolean wasInterrupted = false;
	/**
	 * When true, onCreate starts method tracing under the package name and onPause stops it.
	 */
	public static boolean m_profileApp = false;

    /**
     * The class argument is ignored; lookup is by name alone.
     */
    public static InputStream GetResourceAsStream(Class clazz,String name) {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }
    private void pauseMidlet()
    {
        if (!wasInterrupted)
        {
            javax_microedition_lcdui_Display display = javax_microedition_lcdui_Display.getDisplay(this);
            if (display != null)
            {
                final javax_microedition_lcdui_Displayable curr = display.getCurrent();
                if (curr != null && curr instanceof javax_microedition_lcdui_Canvas)
                {
                    // The canvas is told it is hidden before pauseApp runs.
                    javax_microedition_lcdui_AndroidView.doHideNotify((javax_microedition_lcdui_Canvas) curr);
                }
            }

            pauseApp();
            wasInterrupted = true;
        }
    }

    public final String getAppProperty(String key)
    {
        //In case the property is not defined in the manifest the return value is null
        String res = null;
        if (key != null && key.trim().length() != 0)
        {
            // Resource names cannot hold '-', so "MIDlet-Version" is looked up as the string
            // resource "MIDlet_Version".
            String key2 = key.replace("-", "_");
            int resourceID = 0;
            // With no shared context stored yet, the id stays 0 and null is returned.
            if (com_solsatra_android_wrapper_Utils.getContext() != null)
                resourceID = getResources().getIdentifier(key2, "string", com_solsatra_android_wrapper_Utils.getContext().getPackageName());
            res = (resourceID == 0) ? null : getResources().getString(resourceID);
        }
        return res;
    }

	public final int checkPermission(String p)
	{
		return 0;
	}

	public final void resumeRequest()
	{
	}

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // set fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Starts from defaults with orientation -1; onConfigurationChanged fills it from each
        // later change.
        config = new Configuration();
        config.setToDefaults();
        config.orientation = -1;
        // Static, so it is cleared here in case an earlier Activity in the same process set it.
        m_finish = false;
        if (m_profileApp)
            Debug.startMethodTracing(getPackageName());
        
		//crash if icon is not setup
		int resId = getResources().getIdentifier("icon", "drawable", getPackageName());
		Drawable icon = getResources().getDrawable(resId);
		if(icon == null)
			throw new RuntimeException();

		// Removes .tmp files from earlier runs before any player is created.
		javax_microedition_media_PlayerImpl.cleanTempFiles(this);
    }

	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
		try {			
			WindowManager wmgr = (WindowManager) com_solsatra_android_wrapper_Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
			Display d = wmgr.getDefaultDisplay();
			int width = d.getWidth();
			int height = d.getHeight();
			// config is updated before m_view is used. When m_view is still null, the exception is
			// swallowed after config has already changed.
			config.updateFrom(conf);
			m_view.onSizeChange(width, height);
		}catch(Exception e) {}
	}
	
    protected void onStart()
    {
        super.onStart();

		wasInterrupted = false;
		// Runs before onResume, so the context is set before startApp and before any player reads
		// it.
		com_solsatra_android_wrapper_Utils.setContext(this);
		System.setProperty("microedition.sensor.version", "1.0");
		// For example, language "en" is stored as "EN".
		System.setProperty("microedition.locale", Locale.getDefault().getLanguage().toUpperCase());
    }

    protected void onResume()
    {
        super.onResume();

		try {
			// Called on every resume, including the first one after onCreate, so startApp must
			// cope with repeated calls.
			startApp();
		}catch(javax_microedition_midlet_MIDletStateChangeException e) {
			e.printStackTrace();
		}
		
		wasInterrupted = false;        
    }

    protected void onPause()
    {
        super.onPause();

        // onStop calls this again, but wasInterrupted turns the second call into a no-op.
        pauseMidlet();
        if (m_profileApp)
            Debug.stopMethodTracing();
    }

    protected void onStop()
    {
        super.onStop();

        pauseMidlet();
    }

    protected void onRestart()
    {
        super.onRestart();

		// Clears the guard so the next pause reaches pauseApp again.
		wasInterrupted = false;
    }

    protected void onDestroy()
    {
        super.onDestroy();

        m_finish = true;
    }

    /**
     * Sends the user to the home screen, so Android pauses and stops this Activity and pauseApp
     * runs through pauseMidlet.
     */
    public final void notifyPaused()
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

	public final void notifyDestroyed()
    {
		// Set a second before finish(), so code that checks the flag sees it while the Activity
		// still exists.
		m_finish = true;
		try {Thread.sleep(1000);} catch(Exception e){ }
		finish();
	}

    public boolean onCreateOptionsMenu(Menu menu)
    {
        javax_microedition_lcdui_Display disp = javax_microedition_lcdui_Display.getDisplay(this);
        javax_microedition_lcdui_Displayable activeScreen = disp.getCurrent();

        if ( activeScreen != null ) // populate Menu with Form or Canvas a Commands
        {
            int id = 0;
            // Item ids are each command's index in the list. The menu is built again when the
            // screen changes (Display.setCurrent), so commands added to the same screen later do
            // not appear.
            for ( javax_microedition_lcdui_Command cmd : (ArrayList<javax_microedition_lcdui_Command>) activeScreen.commands )
            {
                // The stored id is what onOptionsItemSelected compares against to find the clicked
                // command.
                cmd.androidItemId = menu.add(0, id, 0, cmd.getLabel()).getItemId(); // use our own ID
                id++;
            }
        }

        return true; // menu must be shown
    }

    public boolean onOptionsItemSelected(MenuItem item) // resolve Command (signal its Listener) on Menu item clicked
    {
        javax_microedition_lcdui_Display disp = javax_microedition_lcdui_Display.getDisplay(this);
        javax_microedition_lcdui_Displayable activeScreen = disp.getCurrent();

		// Without a listener, no command is searched and the click is reported as not handled.
		if ( activeScreen != null && activeScreen.cmdListener != null )
        {
            javax_microedition_lcdui_Command cmd;
            Iterator<javax_microedition_lcdui_Command> iter = activeScreen.commands.iterator();
            while(iter.hasNext())
            {
                // The first command whose stored id equals the clicked item's id has its listener
                // called.
                if((cmd=iter.next()).androidItemId==item.getItemId())
                {
                    activeScreen.cmdListener.commandAction(cmd, activeScreen);
                    return true;
                }
            }
        }

		return false;
    }

	/**
	 * Android key codes are passed to the canvas unchanged.
	 */
	private void sendKeyEventToCanvas(boolean pressed, int code)
    {
        if (m_view instanceof javax_microedition_lcdui_Canvas) {
			if (pressed) {
				javax_microedition_lcdui_Canvas canvas = (javax_microedition_lcdui_Canvas) m_view;
				canvas.publicKeyPressed(code);
			} else {
				javax_microedition_lcdui_Canvas canvas = (javax_microedition_lcdui_Canvas) m_view;
				canvas.publicKeyReleased(code);
			}
		}
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		sendKeyEventToCanvas(true, keyCode);
        // Returning false marks the key as not consumed by this Activity.
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
		sendKeyEventToCanvas(false, keyCode);
        return false;
    }

    public boolean onTrackballEvent(MotionEvent event)
    {
        if (m_view instanceof javax_microedition_lcdui_Canvas)
            return ((javax_microedition_lcdui_Canvas)m_view).trackBallMoved(event.getX(), event.getY());
        else
            return false;
    }

    protected abstract void startApp() throws javax_microedition_midlet_MIDletStateChangeException;

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean flag) throws javax_microedition_midlet_MIDletStateChangeException;

    /**
     * Opens the URL with whatever app handles ACTION_VIEW and returns false. If no activity can be
     * started, it throws ConnectionNotFoundException.
     */
    public final boolean platformRequest(String url) throws javax_microedition_io_ConnectionNotFoundException
    {
    	boolean ret = false;

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        }catch(Exception e) {
            throw new javax_microedition_io_ConnectionNotFoundException();
        }

		return ret;
    }

    /**
     * Built in onCreate and updated by onConfigurationChanged.
     */
    public Configuration config;
}

/*
 * Stores the Android Context, then uses it to open game resources by path and to start or stop
 * method tracing. setContext must run before getResourceAsStream or startTrace, because both
 * dereference the stored context, which starts as null.
 */
package com.solsatra.android.GLOFTwister;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Debug;

import java.io.IOException;
import java.io.InputStream;

public class com_solsatra_android_wrapper_Utils
{

    public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return getResourceAsStream(s);
    }

    public static Context getContext()
    {
        return mContext;
    }

    // Looks for a protected raw resource named "res_<name>" first, then falls back to the assets.
    public static final InputStream getResourceAsStream(String res)
    {
        // A leading slash is dropped because AssetManager paths are relative to the assets root.
        if(res.startsWith("/"))
                   res = res.substring(1);
        // For "/img/Title.PNG", res becomes "img/Title.PNG", name becomes "title" (cut at the
        // first dot), folder becomes "img/", and the name looked up is "img/res_title".
        String name = res.substring(res.lastIndexOf('/') + 1).toLowerCase();
        int index = name.indexOf('.');
        if(index != -1)
           name = name.substring(0, index);
        String folder = res.substring(0, res.lastIndexOf('/') + 1);
        name = folder + "res_" + name;
        // getIdentifier returns 0 when no drawable of that name exists, and 0 sends the lookup to
        // the assets branch.
        int resourceID = getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        InputStream stream;
        if(resourceID == 0)
            {
           AssetManager assets = getContext().getAssets();
           stream = null;
           // If the asset cannot be opened, the IOException is swallowed and stream stays null, so
           // callers must check for null.
           try
               {
                 stream = assets.open(res);
            }
           catch(IOException e)
            {
            }
        } else
        {
           // When a raw resource is found, its stream is returned at once and the assets are not
           // consulted.
           if( (stream = getContext().getResources().openRawResource(resourceID)) != null)
          {
           return stream;
          }

        AssetManager assets = getContext().getAssets();
        stream = null;
        try
            {
         stream = assets.open(res);
        }
        catch(IOException e)
           {
        }
        return stream;
    }
     return stream;
    }

    public static void setContext(Context c)
    {
        mContext = c;
    }

    /**
     * Writes a method trace named after the package, but only while debugEnabled is true;
     * stopTrace ends it.
     */
    public static final void startTrace()
    {
        if(debugEnabled)
        Debug.startMethodTracing(getContext().getPackageName());
    }

    public static final void stopTrace()
    {
        if(debugEnabled)
        Debug.stopMethodTracing();
    }

    private static Context mContext = null;
    /**
     * Public and mutable, starting true, so tracing is active unless a caller clears it.
     */
    public static boolean debugEnabled = true;

}

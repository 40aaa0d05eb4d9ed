/*
 * Checked exception for media calls. Neither constructor hands a message to Exception, so
 * getMessage returns null even when the String constructor was used. It also offers the usual
 * resource loader, which passes the name to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_media_MediaException extends Exception
{
    public javax_microedition_media_MediaException()
    {
    }
    
    public javax_microedition_media_MediaException(String message)
    {        
    }
    
    public static final InputStream GetResourceAsStream(Class a, String name)
    {
         return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }
}

/*
 * An IOException subtype for a connection that cannot be found, carrying the same resource-opening
 * helper as the other classes.
 */
package com.solsatra.android.GLOFTwister;

import java.io.IOException;
import java.io.InputStream;

public class javax_microedition_io_ConnectionNotFoundException extends IOException
{

  public javax_microedition_io_ConnectionNotFoundException()
    {
    }

   /**
    * s is not passed to IOException, so getMessage() on an instance built here returns null.
    */
   public javax_microedition_io_ConnectionNotFoundException(String s)
    {
    }
  public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
    }
}

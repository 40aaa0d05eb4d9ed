/*
 * Declares a time source that reports its current time as a long.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_TimeBase {
    long getTime();
}

/*
 * Declares the media player contract. It covers the lifecycle calls realize, prefetch, start,
 * stop, deallocate and close, plus listeners, controls, loop count and media time, and getState
 * reports the state constants declared here.
 */
package com.solsatra.android.GLOFTwister;

public interface javax_microedition_media_Player
{
    /**
     * CLOSED is 0, and the live states rise in steps of 100 from UNREALIZED (100) to STARTED
     * (400), so ordered comparisons such as getState() >= PREFETCHED follow that order.
     */
    long TIME_UNKNOWN = -1;
    int UNREALIZED = 100;
    int REALIZED = 200;
    int PREFETCHED = 300;
    int STARTED = 400;
    int CLOSED = 0;

    void addPlayerListener(javax_microedition_media_PlayerListener playerListener);

    void close();

    void deallocate();

    String getContentType();

    javax_microedition_media_Control getControl(String type);

    javax_microedition_media_Control[] getControls();

    long getDuration();

    long getMediaTime();

    int getState();

    void prefetch()
      throws javax_microedition_media_MediaException;

    void realize()
      throws javax_microedition_media_MediaException;

    void removePlayerListener(javax_microedition_media_PlayerListener playerListener);

    void setLoopCount(int count);

    /**
     * Both realize and prefetch, like start, stop and setMediaTime, declare the media exception,
     * so callers must catch or propagate it.
     */
    long setMediaTime(long now)
      throws javax_microedition_media_MediaException;

    void start()
      throws javax_microedition_media_MediaException;

    void stop()
      throws javax_microedition_media_MediaException;
}

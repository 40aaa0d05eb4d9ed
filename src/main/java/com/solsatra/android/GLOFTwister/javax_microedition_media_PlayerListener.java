package com.solsatra.android.GLOFTwister;

/**
 * Listener of a Player's events; PlayerImpl takes listeners but sends none.
 */
public interface javax_microedition_media_PlayerListener
{
}

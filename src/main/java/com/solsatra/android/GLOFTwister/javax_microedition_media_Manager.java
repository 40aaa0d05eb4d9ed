/*
 * Creates media players by pairing a stream with a temporary file name and passing both to the
 * player implementation. Creation from a locator, the content queries and playTone return null or
 * do nothing. The two stream overloads name the file differently: one combines the stream's hash
 * code with a static counter, the other uses a stream id the caller supplies.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public final class javax_microedition_media_Manager 
{
    public static final String TONE_DEVICE_LOCATOR = "device://tone";
    
    /**
     * The Class argument is ignored; only the name reaches the wrapper utility.
     */
    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }
    
    public static javax_microedition_media_Player createPlayer(java.io.InputStream stream, java.lang.String type) 
         throws java.io.IOException, javax_microedition_media_MediaException
    {
	// The file name comes from the stream's hash code and a count of the players made, so two
	// streams with equal hash codes still get files of their own.
	int hc = stream.hashCode();
    	
	// A stream with hash 1234 on the third call (fCounter 2) gets SndDmp1234_2.tmp. The type
	// argument is not used.
	String temp_sound_filename = "SndDmp"+hc+"_"+(fCounter++)+".tmp";
	javax_microedition_media_Player ret = new javax_microedition_media_PlayerImpl(temp_sound_filename, stream);
	
	return ret;
    }
    
    
    public static javax_microedition_media_Player createPlayer(java.io.InputStream stream, java.lang.String type,int streamId) 
         throws java.io.IOException, javax_microedition_media_MediaException
    {
	// The name depends only on streamId, so two calls with the same id share a file name; id 7
	// gives SndDmp7.tmp. The type argument is ignored.
	String temp_sound_filename = "SndDmp"+streamId+".tmp";
	javax_microedition_media_Player ret = new javax_microedition_media_PlayerImpl(temp_sound_filename, stream);
	
	return ret;        
    }
    
    public static javax_microedition_media_Player createPlayer(java.lang.String locator) 
         throws java.io.IOException, javax_microedition_media_MediaException
    {
        // Returns null for every locator, TONE_DEVICE_LOCATOR included.
        return null;
    }
    
    public static String[] getSupportedContentTypes(String protocol)
    {
        return null;
    }
    
    public static String[] getSupportedProtocols(String contentType)
    {    
        return null;
    }
    
    public static void playTone(int note, int duration, int volume) 
         throws javax_microedition_media_MediaException
    {
    }

    /**
     * Only grows: the hash-based createPlayer reads and then increments it on each call.
     */
    static int fCounter = 0;
    
    static javax_microedition_media_Player player;
}

/*
 * Describes a layer manager that keeps no layers. getSize reports 0, getLayerAt returns null, and
 * append, insert, remove, setViewWindow and paint change or draw nothing. The resource loader
 * passes the name to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_game_LayerManager
{ 
	 public static final InputStream GetResourceAsStream(Class a, String name)
	 {
	     return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
	 }

    public void append(javax_microedition_lcdui_game_Layer l) 
    {
    }

    /**
     * Returns null for every index, with no bounds check.
     */
    public javax_microedition_lcdui_game_Layer getLayerAt(int index)
    {
    	return null;
    }
    
    public int getSize()
    {
    	return 0;
    }
    
    public void insert(javax_microedition_lcdui_game_Layer l, int index)
    {
    	
    }
    
    /**
     * Draws nothing, so appended layers must be painted directly to appear.
     */
    public void paint(javax_microedition_lcdui_Graphics g, int x_offset, int y_offset)
    {
    	
    }
    
    public void remove(javax_microedition_lcdui_game_Layer l)
    {
    	
    }
    
    public void setViewWindow(int x, int y, int width, int height)
    {
    	
    }    
    
}

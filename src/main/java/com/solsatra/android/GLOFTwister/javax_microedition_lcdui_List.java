/*
 * Offers the list screen's choice operations (append, insert, delete, selection, fonts and fit
 * policy) but holds no elements. Every query returns 0, false or null, and every change is
 * discarded, so size stays 0 after any number of appends. Resource loading by name is the one call
 * that does work, passing straight to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_List extends javax_microedition_lcdui_Screen implements javax_microedition_lcdui_Choice
{
    /**
     * SELECT_COMMAND is null, so a reference comparison against it matches only a null command.
     */
    public static final javax_microedition_lcdui_Command SELECT_COMMAND = null;

    public javax_microedition_lcdui_List(String title, int listType) 
    {
    }

    public javax_microedition_lcdui_List(String title, int listType, String[] stringElements, javax_microedition_lcdui_Image[] imageElements)
    {
    }

    /**
     * Only the name is passed on; the Class argument is ignored.
     */
    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    /**
     * Reports index 0 for every appended element, and nothing is kept, so a later getString(0)
     * still returns null.
     */
    public int append(String stringPart, javax_microedition_lcdui_Image imagePart)
    {
        return 0;
    }

    public void delete(int elementNum)
    {

    }

    public void deleteAll()
    {

    }
    
     public int getFitPolicy()
    {
        return 0;
    }

    public javax_microedition_lcdui_Font getFont(int elementNum)
    {
        return null;
    }
    
    public javax_microedition_lcdui_Image getImage(int elementNum)
    {
        return null;
    }

    /**
     * Leaves the caller's array untouched and reports 0 selected elements.
     */
    public int getSelectedFlags(boolean selectedArray[])
    {
        return 0;
    }
    
    /**
     * Returns 0 while size also returns 0, so check size before using the result as an element
     * index.
     */
    public int getSelectedIndex()
    {
        return 0;
    }
    
    public String getString(int elementNum)
    {
        return null;
    }
    
    public void insert(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart)
    {

    }

    /**
     * Answers false for every index, with no bounds check.
     */
    public boolean isSelected(int elementNum)
    {
        return false;
    }

    public void removeCommand(javax_microedition_lcdui_Command cmd)
    {

    }
    
    public void set(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart)
    {

    }

    public void setFitPolicy(int fitPolicy)
    {

    }

    public void setFont(int elementNum, javax_microedition_lcdui_Font font)
    {

    }

    public void setSelectCommand(javax_microedition_lcdui_Command command)
    {

    }
    
    public void setSelectedFlags(boolean selectedArray[])
    {

    }

    public void setSelectedIndex(int elementNum, boolean selected)
    {

    }
    
    public void setTicker(javax_microedition_lcdui_Ticker ticker)
    {

    }

    public void setTitle(String title)
    {

    }
    
    public int size()
    {
        return 0;
    }


}

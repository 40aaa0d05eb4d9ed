/*
 * Presents the Choice interface as a form item whose methods keep no state. The constructors
 * ignore their arguments, the mutators do nothing and the queries return fixed defaults, so a
 * value that is set is never read back.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

/**
 * Stub implementation of javax.microedition.lcdui.ChoiceGroup
 */
public class javax_microedition_lcdui_ChoiceGroup extends javax_microedition_lcdui_Item implements javax_microedition_lcdui_Choice 
{
	/** Intended to construct a new, empty <code>ChoiceGroup</code> with the specified <code>title</code> and choice type. */
	public javax_microedition_lcdui_ChoiceGroup (String str, int choiceType) {}
	  
	/** Intended to construct a new <code>ChoiceGroup</code> object. */
	public javax_microedition_lcdui_ChoiceGroup (String str, int choiceType, String[] stringElements, javax_microedition_lcdui_Image[] imageElements) {}
	
	/** Utils method for getting resources inside the jar towards Resources object. */
    public static final InputStream GetResourceAsStream(Class localClass, String str) {
    	// Ignores the class argument and resolves the name through the shared Utils resource
    	// lookup.
    	return com_solsatra_android_wrapper_Utils.getResourceAsStream(str);
    }
    
    /**
     * Reports index 0 for every element and stores nothing, so later getString calls still return
     * null.
     */
    @Override public int append (String stringPart, javax_microedition_lcdui_Image imagePart) { return 0; }
    @Override public void delete (int elementNum) {}
    @Override public void deleteAll () {}
    @Override public int getFitPolicy () { return 0; }
    @Override public javax_microedition_lcdui_Font getFont (int itemNum) { return null; }
    @Override public javax_microedition_lcdui_Image getImage (int elementNum) { return null; }
    /**
     * Leaves the caller's array unchanged and reports 0 selected elements.
     */
    @Override public int getSelectedFlags (boolean[] selectedArray) { return 0; }
    /**
     * Reports index 0 as selected even though size is 0 and isSelected is false for every index.
     */
    @Override public int getSelectedIndex () { return 0; }
    @Override public String getString (int elementNum) { return null; }
    @Override public void insert (int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart) {}
    @Override public boolean isSelected (int elementNum) { return false; }
    @Override public void set (int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart) {}
    @Override public void setFitPolicy (int fitPolicy) {}
    @Override public void setFont (int itemNum, javax_microedition_lcdui_Font font) {}
    @Override public void setSelectedFlags (boolean[] selectedArray) {}
    @Override public void setSelectedIndex (int elementNum, boolean selected) {}
    /**
     * Returns 0 for any content, so loops bounded by size visit no element.
     */
    @Override public int size () { return 0; }
}

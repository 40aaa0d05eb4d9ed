/*
 * Declares the element list of a MIDP choice: adding, inserting, replacing and deleting elements,
 * reading their text, image and font, and getting or setting which ones are selected.
 */
package com.solsatra.android.GLOFTwister;

/**
 * Elements a List or a ChoiceGroup offers to choose from.
 */
public interface javax_microedition_lcdui_Choice
{
    int append(String stringPart, javax_microedition_lcdui_Image imagePart);
    void delete(int elementNum);
    void deleteAll();
    int getFitPolicy();
    javax_microedition_lcdui_Font getFont(int elementNum);
    javax_microedition_lcdui_Image getImage(int elementNum);
    /**
     * Fills selectedArray with one flag per element and returns how many are selected.
     */
    int getSelectedFlags(boolean[] selectedArray);
    int getSelectedIndex();
    String getString(int elementNum);
    void insert(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart);
    boolean isSelected(int elementNum);
    void set(int elementNum, String stringPart, javax_microedition_lcdui_Image imagePart);
    void setFitPolicy(int fitPolicy);
    void setFont(int elementNum, javax_microedition_lcdui_Font font);
    void setSelectedFlags(boolean[] selectedArray);
    void setSelectedIndex(int elementNum, boolean selected);
    int size();
}

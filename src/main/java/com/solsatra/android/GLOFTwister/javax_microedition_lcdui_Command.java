package com.solsatra.android.GLOFTwister;

/**
 * A labelled command; the MIDlet's options menu shows its label and stores the menu item id in
 * androidItemId to find it again when the item is chosen.
 */
public class javax_microedition_lcdui_Command
{
    private String label;

    // id of the options menu item built for this command
    public int androidItemId = -1;

    /**
     * commandType and priority are accepted but not kept; only the label is stored.
     */
    public javax_microedition_lcdui_Command(String label, int commandType, int priority)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }
}

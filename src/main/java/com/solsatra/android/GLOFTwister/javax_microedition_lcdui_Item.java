package com.solsatra.android.GLOFTwister;

/**
 * Base of the Form items; it holds nothing of its own.
 */
public abstract class javax_microedition_lcdui_Item
{
}

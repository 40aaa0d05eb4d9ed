package com.solsatra.android.GLOFTwister;

/**
 * The indicator an Alert may carry; the Alert keeps none, so it holds nothing.
 */
public class javax_microedition_lcdui_Gauge extends javax_microedition_lcdui_Item
{
}

/*
 * Shows a form as a single Android TextView whose initial text is the title and to which appended
 * strings are added. Items, images and index-based edits are accepted but do nothing, and size and
 * lookup methods return 0 or null.
 */
package com.solsatra.android.GLOFTwister;

import android.widget.TextView;

import java.io.InputStream;

public class javax_microedition_lcdui_Form extends javax_microedition_lcdui_Screen{

	public TextView androidTextView;
	private String title;
	/**
	 * The items are not shown; the title and appended strings go to the same text view as with the
	 * title constructor.
	 */
	public javax_microedition_lcdui_Form(String string, javax_microedition_lcdui_Item[] item) {
		this(string);
	}

	public javax_microedition_lcdui_Form(String string) {
		title = string;
		androidTextView = new TextView(com_solsatra_android_wrapper_Utils.getContext());
		androidTextView.setText(string);
	}

	public static final InputStream GetResourceAsStream(Class c, String filename) {return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);}
	public int append(javax_microedition_lcdui_Image imageToAppend) {
		return 0;
	}

	public int append(javax_microedition_lcdui_Item itemToAppend) {
		return 0;
	}

	public int append(String stringItem) {
		// Strings run together with no separator, so any line break must be inside the string; the
		// return value is always 0, not an index.
		androidTextView.append(stringItem);
		return 0;
	}

	public void delete(int itemNum) {
	}

	public void deleteAll() {
		// Empties the whole view, so the title set in the constructor is removed too.
		androidTextView.setText("");
	}

	public javax_microedition_lcdui_Item get(int itemNum) {
		return null;
	}

	@Override
	public int getHeight() {
		// Overrides the base class, which reads the Android view, so a form reports 0 for both
		// sizes.
		return 0;
	}

	@Override
	public int getWidth() {
		return 0;
	}

	public void insert(int itemNum, javax_microedition_lcdui_Item itemToInsert) {
	}

	public void set(int itemNum, javax_microedition_lcdui_Item item) {
	}

	public void setItemStateListener(javax_microedition_lcdui_ItemStateListener listener) {
	}

	public int size() {
		return 0;
	}

}

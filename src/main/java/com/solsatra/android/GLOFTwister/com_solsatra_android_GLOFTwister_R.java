package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

/**
 * Each nested class maps a name onto the matching R id and repeats the same path-based resource
 * lookup.
 */
public final class com_solsatra_android_GLOFTwister_R
{
    public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
    }

    public static final class string
    {

        public static final InputStream GetResourceAsStream(Class c, String s)
        {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
        }
        /**
         * These fields copy the generated R ids, so they change whenever R is regenerated.
         */
        public static final int MIDlet_1 = R.string.MIDlet_1;
        public static final int MIDlet_Data_Size = R.string.MIDlet_Data_Size;
        public static final int MIDlet_Description = R.string.MIDlet_Description;
        public static final int MIDlet_Icon = R.string.MIDlet_Icon;
        public static final int MIDlet_Jar_Size = R.string.MIDlet_Jar_Size;
        public static final int MIDlet_Jar_URL = R.string.MIDlet_Jar_URL;
        public static final int MIDlet_Name = R.string.MIDlet_Name;
        public static final int MIDlet_Vendor = R.string.MIDlet_Vendor;
        public static final int MIDlet_Version = R.string.MIDlet_Version;

        
    }

    public static final class style
    {

         public static final InputStream GetResourceAsStream(Class c, String s)
        {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
        }

        public static final int Theme_NoBackground = R.style.Theme_NoBackground;

    }

    public static final class layout
    {

        public static final InputStream GetResourceAsStream(Class c, String s)
        {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
        }

        public static final int main = R.layout.main;

    }

    public static final class drawable
    {

        public static final InputStream GetResourceAsStream(Class c, String s)
        {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
        }

        public static final int icon = R.drawable.icon;
     
    }

    /**
     * Has no fields; only the lookup helper is present.
     */
    public static final class attr 
    {

        public static final InputStream GetResourceAsStream(Class c, String s) {
            return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
        }
    }
}

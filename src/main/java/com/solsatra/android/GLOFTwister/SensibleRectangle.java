/*
 * Holds an integer box with a numeric id and an optional string id, and tests whether a point lies
 * strictly inside the box.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

class SensibleRectangle
{

    SensibleRectangle(int left, int top, int width, int height, int id)
    {
        x = left;
        y = top;
        h = height;
        w = width;
        ID = id;
    }

    /**
     * IDs stays null when the five-argument constructor is used instead.
     */
    SensibleRectangle(int left, int top, int width, int height, int id, String ids)
    {
        x = left;
        y = top;
        h = height;
        w = width;
        ID = id;
        IDs = ids;
    }

    public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
    }

    /**
     * All four edges are exclusive: for x = 10 and w = 20, only px 11..29 passes, so a point
     * exactly on an edge returns false.
     */
    public boolean PointBelongsHere(int px, int py)
    {
        return px > x && px < x + w && py > y && py < y + h;
    }

    public int x;
    public int y;
    public int w;
    public int h;
    public int ID;
    public String IDs;
}

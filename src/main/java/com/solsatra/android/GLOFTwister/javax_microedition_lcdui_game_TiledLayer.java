/*
 * Describes a tiled layer whose constructor and cell, tile and size methods keep no state. Every
 * getter returns 0, setCell, fillCells and the tile setters change nothing, and paint draws
 * nothing. The resource loader passes the name to the wrapper utility.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_game_TiledLayer extends javax_microedition_lcdui_game_Layer
{
    public javax_microedition_lcdui_game_TiledLayer(int columns, int rows, javax_microedition_lcdui_Image image, int tileWidth, int tileHeight)
    {
    }

    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    /**
     * Returns 0 on every call, so each caller receives the same animated tile index.
     */
    public int createAnimatedTile(int staticTileIndex)
    {
        return 0;
    }

    public void fillCells(int col,int row,int numCols,int numRows,int tileIndex)
    {
    }

    public int getAnimatedTile(int animatedTileIndex)
    {
        return 0;
    }

    /**
     * Reports 0 for any column and row, with no bounds check.
     */
    public int getCell(int col, int row)
    {
        return 0;
    }

    public final int getCellHeight()
    {
        return 0;
    }

    public final int getCellWidth()
    {
        return 0;
    }

    /**
     * getColumns and getRows both return 0, whatever the constructor was given.
     */
    public final int getColumns()
    {
        return 0;
    }

    public final int getRows()
    {
        return 0;
    }

    public final void paint(javax_microedition_lcdui_Graphics g)
    {
    }

    public void setAnimatedTile(int animatedTileIndex, int staticTileIndex)
    {
    }

    public void setCell(int col, int row, int tileIndex)
    {
    }

    public void setStaticTileSet(javax_microedition_lcdui_Image image, int tileWidth, int tileHeight)
    {
    }
}

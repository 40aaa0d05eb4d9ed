package com.solsatra.android.GLOFTwister;

/**
 * A visual element of a game screen: its position, its size (set by the subclass) and whether
 * it is shown.
 */
public abstract class javax_microedition_lcdui_game_Layer
{
    protected int x, y;
    protected int width, height;
    /**
     * A layer starts out visible.
     */
    private boolean visible = true;

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    /**
     * (x, y) is the upper-left corner of the layer.
     */
    public void setPosition(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public void move(int dx, int dy)
    {
        // A relative shift with no bounds, so the position may go negative or off screen.
        x += dx;
        y += dy;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public final boolean isVisible()
    {
        return visible;
    }

    public abstract void paint(javax_microedition_lcdui_Graphics g);
}

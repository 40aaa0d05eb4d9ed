/*
 * Cuts an image into equal frames numbered left to right, top to bottom, and paints one of them at
 * the layer position. setImage runs from every constructor: it checks that the image divides into
 * whole frames, stores the frame size and builds the default sequence 0..n-1. setFrameSequence
 * replaces that sequence. nextFrame, prevFrame and setFrame move a cursor through the sequence,
 * and paint turns the current entry into an image region drawn with the stored transform.
 * Collision tests compare bounding rectangles only.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

public class javax_microedition_lcdui_game_Sprite extends javax_microedition_lcdui_game_Layer
{
    /**
     * These codes are passed unchanged to drawRegion in paint; setTransform does not check a value
     * against this set.
     */
    public static final int TRANS_MIRROR	    = 2;
    public static final int TRANS_MIRROR_ROT180     = 1;
    public static final int TRANS_MIRROR_ROT270     = 4;
    public static final int TRANS_MIRROR_ROT90      = 7;
    public static final int TRANS_NONE	    = 0;
    public static final int TRANS_ROT180	    = 3;
    public static final int TRANS_ROT270	    = 6;
    public static final int TRANS_ROT90	    = 5;

    /**
     * Index into frameseq, not a raw frame number. setFrame, the wraparound in nextFrame and
     * prevFrame, and the resets in setFrameSequence and setImage keep it within a non-empty
     * sequence.
     */
    private int frame;
    /**
     * Raw frame numbers in display order. setImage fills it with 0..n-1, and setFrameSequence
     * checks each entry against getRawFrameCount().
     */
    private int frameseq[];
    private javax_microedition_lcdui_Image img;
    /**
     * Passed as-is to drawRegion. It starts at 0, which is TRANS_NONE.
     */
    private int transform;

    /**
     * Uses the whole image as one frame, so the raw frame count is 1 and the sequence is {0}.
     */
    public javax_microedition_lcdui_game_Sprite(javax_microedition_lcdui_Image image)
    {
        this(image, image.getWidth(), image.getHeight());
    }

    public javax_microedition_lcdui_game_Sprite(javax_microedition_lcdui_Image image, int w, int h)
    {
        setImage(image, w, h);
    }

    /**
     * Copies only the image and frame size; the sequence, current frame and transform start from
     * setImage's defaults instead of the source's values.
     */
    public javax_microedition_lcdui_game_Sprite(javax_microedition_lcdui_game_Sprite s)
    {
        this(s.img, s.getWidth(), s.getHeight());
    }

    public static final InputStream GetResourceAsStream(Class a, String name)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
    }

    /**
     * Bounding-box test with the image's top-left corner at (x, y); pixelLevel is ignored. The <=
     * comparisons count touching edges as a hit: a 10x10 sprite at (0,0) and a 5x5 image at (10,0)
     * collide because 10 <= 0 + 10.
     */
    public final boolean collidesWith(javax_microedition_lcdui_Image image, int x, int y, boolean pixelLevel )
    {
        return this.getX() <= image.getWidth() + x  &&
                this.getY() <= image.getHeight() + y &&
                x <= this.getX() + this.getWidth() &&
                y <= this.getY() + this.getHeight();
    }

    /**
     * Uses the same edge-inclusive rectangle test, comparing only the two sprites' positions and
     * frame sizes.
     */
    public final boolean collidesWith(javax_microedition_lcdui_game_Sprite s, boolean pixelLevel)
    {
        return  this.getX() <= s.getX() + s.getWidth() &&
                this.getY() <= s.getY() + s.getHeight() &&
                s.getX() <= this.getX() + this.getWidth() &&
                s.getY() <= this.getY() + this.getHeight();
    }

    /**
     * Compares against the tiled layer's overall position and size from its getters; no cell
     * contents are examined.
     */
    public final boolean collidesWith(javax_microedition_lcdui_game_TiledLayer tiles, boolean pixelLevel)
    {
        return  this.getX() <= tiles.getX() + tiles.getWidth() &&
                this.getY() <= tiles.getY() + tiles.getHeight() &&
                tiles.getX() <= this.getX() + this.getWidth() &&
                tiles.getY() <= this.getY() + this.getHeight();
    }

    /**
     * The rectangle is not stored, so collidesWith keeps testing the full frame bounds.
     */
    public void defineCollisionRectangle(int x, int y, int width, int height)
    {
    }

    public void defineReferencePixel(int x, int y)
    {
    }

    public final int getFrame()
    {
        return frame;
    }

    public int getFrameSequenceLength()
    {
       return frameseq.length;
    }

    /**
     * Counts whole frames across times whole frames down. A 64x32 image with 16x16 frames gives 4
     * * 2 = 8.
     */
    public int getRawFrameCount()
    {
        return (img.getWidth() / getWidth()) * (img.getHeight() / getHeight());
    }

    /**
     * Both reference pixel getters return 0, and the define and set methods for the reference
     * pixel store nothing.
     */
    public int getRefPixelX()
    {
        return 0;
    }

    public int getRefPixelY()
    {
        return 0;
    }

    /**
     * Advances the cursor and wraps from the last entry back to 0, so a 3-entry sequence cycles 0,
     * 1, 2, 0.
     */
    public void nextFrame()
    {
        frame++;
        if(frame >= frameseq.length)
        {
           frame = 0;
        }
    }

    public final void paint(javax_microedition_lcdui_Graphics g)
    {
        int num_cols = img.getWidth()/getWidth();
        int num_rows = img.getHeight()/getHeight();
        // The cursor selects a sequence entry, and that entry is the raw frame number to draw.
        int frame_num = frameseq[frame];

        // Frames in the first row sit at column frame_num, row 0.
        if(frame_num < num_cols)
        {
            g.drawRegion(img, frame_num * getWidth(), 0, getWidth(), getHeight(), transform, getX(), getY(), 0);
        }
        else
        {
            // Together with the row math, the two branches pick column f % num_cols and row f /
            // num_cols. With 4 columns, frame 5 gives mod 2, so column 1 and row 6 / 4 = 1. Frame
            // 7 gives mod 0, so column 3 and row 8 / 4 - 1 = 1.
            int mod = (frame_num +1) % num_cols;
            if(mod == 0)
            {
                g.drawRegion(img,( num_cols -1) * getWidth(),((frame_num + 1)/num_cols -1) * getHeight(), getWidth(), getHeight(), transform, getX(), getY(), 0);
            }
            else
            {
                
                g.drawRegion(img, (mod -1) * getWidth(),
                ((frame_num + 1)/num_cols ) * getHeight(), getWidth(), getHeight(), transform, getX(), getY(), 0);
            }
        }
    }

    /**
     * Steps the cursor back and wraps from 0 to the last entry.
     */
    public void prevFrame()
    {
        frame--;
        if(frame < 0)
        {
            frame = frameseq.length -1;
        }
    }

    /**
     * Takes a sequence index, not a raw frame number. An out-of-range value throws and leaves
     * frame unchanged.
     */
    public void setFrame(int sequenceIndex)
    {
        if((sequenceIndex < 0)||(sequenceIndex >= frameseq.length))
        {
            throw new IndexOutOfBoundsException("Invalid frame " + sequenceIndex);
        }
        frame = sequenceIndex;
    }

    /**
     * Every entry is checked before anything changes, so a bad entry throws and leaves the old
     * sequence and cursor as they were. The array is copied, so later edits to the caller's array
     * have no effect, and the cursor restarts at 0.
     */
    public void setFrameSequence(int sequence[])
    {
        // An empty array is rejected; a null one fails at .length with a NullPointerException.
        if(sequence.length == 0)
        {
            throw new IllegalArgumentException();
        }
        for(int i =0; i < sequence.length;i++)
        {
            if((sequence[i] < 0) || (sequence[i] >= getRawFrameCount()))
            {
                throw new ArrayIndexOutOfBoundsException("Invalid frame number " + sequence[i]);
            }
        }
        frameseq = new int[sequence.length];
        System.arraycopy(sequence, 0, frameseq, 0, sequence.length);
        frame = 0;
    }

    /**
     * The frame size must divide the image exactly. A 48x32 image accepts 16x16 frames (3 * 2 = 6
     * raw frames) but rejects a width of 20, because 48 % 20 = 8.
     */
    public void setImage(javax_microedition_lcdui_Image image,int frameWidth, int frameHeight)
    {
        if(image == null)
        {
            throw new NullPointerException();
        }
        img = image;

        if((frameWidth < 1) || (frameHeight < 1))
        {
            throw new IllegalArgumentException("invalid width or height" + " (" + frameWidth + ","+ frameHeight+")");
        }

        if((img.getWidth() % frameWidth) != 0)
        {
            throw new IllegalArgumentException("Image width " + img.getWidth() + " must be multiple of " + frameWidth);
        }
        if((img.getHeight() % frameHeight) != 0)
        {
            throw new IllegalArgumentException("Image height " + img.getHeight() + " must be multiple of " + frameHeight);
        }

        // The frame size goes into the width and height fields inherited from the layer, which
        // getRawFrameCount and paint divide by through getWidth and getHeight.
        width = frameWidth;
        height = frameHeight;
        // Any earlier custom sequence is discarded in favour of the identity sequence; 6 raw
        // frames give {0, 1, 2, 3, 4, 5}.
        frameseq = new int[getRawFrameCount()];
        for(int i=0; i < frameseq.length;i++)
        {
            frameseq[i] = i;
        }
        // A frame beyond the new sequence starts over at its first entry.
        if(frame >= frameseq.length)
        {
            frame = 0;
        }
    }

    public void setRefPixelPosition(int x,int y)
    {
    }

    /**
     * Stored without checking and applied on the next paint.
     */
    public void setTransform(int transform)
    {
        this.transform = transform;
    }

}

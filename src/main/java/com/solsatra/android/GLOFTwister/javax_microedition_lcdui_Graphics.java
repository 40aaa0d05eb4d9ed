/*
 * Implements a MIDP-style Graphics on top of an Android Canvas. Each drawing call converts MIDP
 * conventions into Canvas and Paint calls: anchor flags, counterclockwise arc angles, region
 * transform codes 0..7 and packed RGB colors. One Paint is shared by every call, so color, font
 * and text alignment set by one method carry into the next, while setupPaint resets only
 * anti-aliasing and the fill or stroke style. Clip and scale state live in Canvas save levels
 * tracked by the static saveCount, which beginScale, endScale and setClip all read and overwrite
 * across every instance. A Canvas must be attached through the constructor or setCanvas before any
 * drawing call.
 */
package com.solsatra.android.GLOFTwister;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import java.io.InputStream;

public class javax_microedition_lcdui_Graphics
{
	/**
	 * Anchor bit flags: callers OR one horizontal value (LEFT, HCENTER, RIGHT) with one vertical
	 * value (TOP, VCENTER, BOTTOM, BASELINE).
	 */
	public static final int BASELINE = 64;

	public static final int BOTTOM = 32;

	public static final int DOTTED = 1;

	public static final int HCENTER = 1;

	public static final int LEFT = 4;

	/**
	 * Selectors for setupPaint; any value other than MODE_STROKE yields a filled paint.
	 */
	private static final int MODE_FILL = 0;

	private static final int MODE_STROKE = 1;

	public static final int RIGHT = 8;

	public static final int SOLID = 0;

	public static final int TOP = 16;

	public static final int VCENTER = 2;

	/**
	 * The Class argument is ignored; the lookup depends on the name alone.
	 */
	static public final InputStream GetResourceAsStream (Class c, String name) {
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
	}
	
	/**
	 * Canvas save count used to unwind the last setClip or beginScale. It is -1 until one of them
	 * runs, and being static it is shared by every instance.
	 */
	private static int saveCount = -1;

	private int mClipWidth;

	private int mClipHeight;

	/**
	 * Full canvas size captured in setCanvas; setClip clamps the clip's right and bottom edges to
	 * it.
	 */
	private int mClipWidthMax;

	private int mClipHeightMax;

	/**
	 * Chooses the drawRegion path: true transforms the Canvas, false mirrors source pixels and
	 * picks source and destination rectangles.
	 */
	public static boolean DRAW_REGION_USE_METHOD1 = true;

	/**
	 * Current color as 0xRRGGBB with no alpha; the component getters derive their values from it.
	 */
	private int mRGB;

	private int mClipX;

	private int mClipY;

	private Paint mPaint;

	private char[] mTempChars;

	private RectF mTempRect;

	private Path mTempPath;

	public Bitmap mBitmap;

	public Canvas mCanvas;

	private byte mStrokeStyle;

	private javax_microedition_lcdui_Font mFont;

	private int mTranslateX = 0;

	private int mTranslateY = 0;

	public javax_microedition_lcdui_Graphics()
	{
		init();
	}

	/**
	 * The canvas is attached before init so the clip fields hold its size from the start.
	 */
	public javax_microedition_lcdui_Graphics(Canvas canvas)
	{
		setCanvas(canvas);
		init();
	}

	private void init()
	{
		mPaint = new Paint();
		mPaint.setDither(false);
		mPaint.setStrokeWidth(1);
		mPaint.setStrokeCap(Paint.Cap.SQUARE);

		mFont = javax_microedition_lcdui_Font.getDefaultFont();
		// Scratch objects reused by drawChar, the round-rect methods and fillTriangle, so those
		// calls allocate nothing per draw.
		mTempChars = new char[1];
		mTempRect = new RectF();
		mTempPath = new Path();
	}

	private Paint setupPaint(int mode)
	{
		final Paint p = mPaint;

		// Anti-aliasing and style are reset on every call, but color, font and text alignment stay
		// as the last setter left them on the shared Paint.
		p.setAntiAlias(true);

		p.setStyle(mode == MODE_STROKE ? Paint.Style.STROKE : Paint.Style.FILL);

		return p;
	}

	/**
	 * Returns a new array in which each row of a w-by-h row-major block is reversed, so a row {a,
	 * b, c} becomes {c, b, a}. The input must hold at least w*h values.
	 */
	private static int[] transMirror(int[] arrInt, int w, int h)
	{
		int len = arrInt.length;
		int rr[] = new int[len];
		int cc = 0;
		for (int rw = 0; rw < h; rw++)
		{
			for (cc = 0; cc < w; cc++)
			{
				int temp = (rw * w) + cc;
				rr[temp] = arrInt[(rw * w) + (w - cc - 1)];
			}
		}
		return rr;
	}

	// ----------------------------------------------------------------------

	// Canvas

	public void beginScale(float scaleX, float scaleY){
		// The save count is kept so that endScale, or a later setClip, can unwind this scale.
		saveCount = mCanvas.save();
		mCanvas.scale(scaleX, scaleY);	
	}

	public void clipRect(int x, int y, int w, int h)
	{
		// (w | h) < 0 holds when either value is negative; both then become zero, which leaves an
		// empty clip.
		if ((w | h) < 0)
		{
			h = 0;
			w = 0;
		}
		mCanvas.clipRect(x, y, x + w, y + h);
		// Canvas intersects the new rectangle with the existing clip, so the cached bounds are
		// read back from it rather than taken from the arguments.
		mClipX = mCanvas.getClipBounds().left;
		mClipY = mCanvas.getClipBounds().top;
		mClipWidth = mCanvas.getClipBounds().right - mClipX;
		mClipHeight = mCanvas.getClipBounds().bottom - mClipY;
	}

	public void copyArea(int src_x, int src_y, int w, int h, int dest_x,
			int dest_y, int anchor)
	{
	}

	public void drawArc(int x, int y, int width, int height, int arcStart,
			int arcAngle)
	{
		Paint paint = setupPaint(MODE_STROKE);
		
		RectF rect = new RectF(x, y, x + width, y + height);

		// MIDP angles run counterclockwise from 3 o'clock, while Canvas angles run clockwise with
		// y pointing down. For start 90 and sweep 90, the call gets 270 and -90, tracing top to
		// left, as MIDP expects.
		mCanvas.drawArc(rect, 360 - arcStart, -arcAngle, false, paint);
	}

	public void drawChar(char character, int x, int y, int anchor)
	{
		// The one-element scratch array lets a single char reuse drawChars without an allocation.
		mTempChars[0] = character;
		drawChars(mTempChars, 0, 1, x, y, anchor);
	}
	
	public void drawChars(char[] data, int offset, int length, int x, int y, int anchor)
	{
		// if neither top, bottom nor vcenter are set, default to top
        if ((anchor & TOP) == 0 && (anchor & BOTTOM) == 0 
                && (anchor & VCENTER) == 0)
        {
            anchor |= TOP;
        }

        // if neither left, right nor hcenter are set, default to left
        if ((anchor & LEFT) == 0 && (anchor & RIGHT) == 0
                && (anchor & HCENTER) == 0)
        {
            anchor |= LEFT;
        }

        if ((anchor & LEFT) != 0)
        {
           mPaint.setTextAlign(Paint.Align.LEFT); 
        }
        else if ((anchor & RIGHT) != 0)
        {
            mPaint.setTextAlign(Paint.Align.RIGHT); 
        }
        else if((anchor & HCENTER) != 0)
        {
            mPaint.setTextAlign(Paint.Align.CENTER); 
        }
        
        // Paint.ascent() is negative, so subtracting it moves the baseline down until the text top
        // sits at y: with ascent -12 and y 10 the baseline is 22. VCENTER moves it half as far,
        // and any other vertical flag uses y as the baseline.
        if((anchor & TOP) != 0)
        {
            y -= mPaint.ascent();
        }
        else if((anchor & VCENTER) != 0)
        {
            y -= (mPaint.ascent())/2.0f;
        }
        mCanvas.drawText(data, offset, length, x, y, setupPaint(MODE_FILL));
	}

	public void drawImage(javax_microedition_lcdui_Image img, int x, int y, int anchor)
	{
		Paint paint = setupPaint(MODE_FILL);
		final int w = img.getWidth();
		final int h = img.getHeight();

		// RIGHT and BOTTOM shift by the full size, and HCENTER and VCENTER by half. A
		// 20-pixel-wide image at x 100 with HCENTER starts at x 90.
		if ((anchor & RIGHT) != 0)
			x -= w;		
		if ((anchor & BOTTOM) != 0)
			y -= h;
		if ((anchor & VCENTER) != 0)
			y -= (h >> 1);
		if ((anchor & HCENTER) != 0)
			x -= (w >> 1);		
		
		mCanvas.drawBitmap(img.mBitmap, x, y, paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		// A zero-length line becomes a single filled pixel.
		if (x1 == x2 && y1 == y2)
		{
			fillRect(x1, y1, 1, 1);
		}
		else
		{
			Paint paint = setupPaint(MODE_STROKE);
			
			// always draw from the upper end point
			if (y1 > y2)
			{
				int tmpx = x1, tmpy = y1;
				x1 = x2;
				y1 = y2;
				x2 = tmpx;
				y2 = tmpy;
			}
			
			// The half-pixel offset centers the one-pixel stroke on pixel centers, so it covers
			// one row or column instead of straddling two.
			mCanvas.drawLine((float)x1 + 0.5f, (float)y1 + 0.5f, (float)x2 + 0.5f, (float)y2 + 0.5f, paint);
		}
	}

	public void drawRGB(int[] rgb, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha)
	{
		Paint paint = setupPaint(MODE_FILL);

		// The pixel array reaches the canvas only when scanlength's magnitude covers width;
		// otherwise nothing is drawn.
		if (Math.abs(scanlength) < width)
		{
			String error = "DRAWRGB ERROR: " + offset + " " + scanlength
					+ " " + x + " " + y + " " + width + " " + height + " "
					+ processAlpha;
		}
		else
		{
			mCanvas.drawBitmap(rgb, offset, scanlength, x, y, width, height, processAlpha,
					paint);
		}
	}

	public void drawRect(int x, int y, int width, int height)
	{
		// A negative size draws nothing, a zero-by-zero size draws one pixel, and a single zero
		// dimension draws a line.
		if ((width | height) < 0)
			return;

		if ((width | height) == 0)
		{
			fillRect(x, y, 1, 1);
		}
		else if (width == 0)
		{
			drawLine(x, y, x, y + height);
		}
		else if (height == 0)
		{
			drawLine(x, y, x + width, y);
		}
		else
		{
			Paint paint = setupPaint(MODE_STROKE);
			// With the half-pixel offset, the outline covers pixel columns x through x + width,
			// which is width + 1 pixels.
			mCanvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, paint);
		}
	}

	/**
	 * Draws the w-by-h area at (sx, sy) of src, transformed by a Sprite TRANS_ code 0..7, with its
	 * anchored corner at (dx, dy). A nonpositive w or h draws nothing.
	 */
	public void drawRegion(javax_microedition_lcdui_Image src, int sx, int sy, int w, int h, int transform, int dx, int dy, int anchor)
	{
		if (w <= 0 || h <= 0)
		{
			return;
		}

		if (DRAW_REGION_USE_METHOD1)
		{
			// A save is made only when a transform will change the matrix; it is paired with the
			// restore after drawing.
			if (transform != 0)
			{
				mCanvas.save();
			}		

			// Nothing to do here for : if( ((anchor & LEFT) != 0 )
			if (transform <= 3)
			{
				if ((anchor & HCENTER) != 0)
				{
					dx -= (w >> 1);
				}
				else if ((anchor & RIGHT) != 0)
				{
					dx -= w;
				}					
				
				if ((anchor & VCENTER) != 0)
				{
					dy -= (h >> 1);
				}
				else if ((anchor & BOTTOM) != 0)
				{
					dy -= h;
				}												
			}
			else
			{
				if ((anchor & HCENTER) != 0)
				{
					dx -= (h >> 1);
				}
				else if ((anchor & RIGHT) != 0)
				{
					dx -= h;
				}					
				
				if ((anchor & VCENTER) != 0)
				{
					dy -= (w >> 1);
				}
				else if ((anchor & BOTTOM) != 0)
				{
					dy -= w;
				}												
			}			

			// Each case rotates or scales about a point of the destination box and moves (dx, dy)
			// so that the unrotated region, drawn at the new point, lands inside that box. For
			// code 2 the mirror axis is x = dx + w, so drawing from dx + w to dx + 2w maps back
			// onto dx to dx + w.
			switch (transform)
			{

			case 1: // mirror UD
				mCanvas.scale(1, -1, dx, dy + h);
				dy = dy + h;
				break;

			case 2: // mirror LR
				mCanvas.scale(-1, 1, dx + w, dy);
				dx = dx + w;
				break;

			case 3: // 180
				mCanvas.rotate(180, dx + w, dy + h);
				dy = dy + h;
				dx = dx + w;
				break;

			case 4: // 90 CCW + mirror LR
				mCanvas.rotate(-90, dx, dy);
				mCanvas.scale(-1, 1, dx, dy);
				break;

			case 5: // CW 90*
				mCanvas.rotate(90, dx + h, dy);
				dx = dx + h;
				break;

			case 6: // CW 270* or CCW 90*
				mCanvas.rotate(-90, dx, dy + w);
				dy = dy + w;
				break;

			case 7: // 90 CW + mirror LR
				mCanvas.rotate(90, dx + h, dy + w);
				mCanvas.scale(-1, 1, (dx + h), (dy + w));
				dx = dx + h;
				dy = dy + w;
				break;
			}

			// Nothing to do here for if( (anchor & (TOP | BASELINE))
			if (w == src.imgwidth && h == src.imgheight)
			{
				mCanvas.drawBitmap(src.mBitmap, dx, dy, null);
			}
			else
			{
				mCanvas.save(Canvas.CLIP_SAVE_FLAG);

				// REPLACE discards the caller's clip for this draw, and the save just above brings
				// it back. Drawing the bitmap at (dx - sx, dy - sy) puts the region's corner at
				// (dx, dy): with sx 16, column 16 lands at dx.
				mCanvas.clipRect(dx, dy, dx + w, dy + h, Region.Op.REPLACE);
				mCanvas.drawBitmap(src.mBitmap, dx - sx, dy - sy, null);

				mCanvas.restore();
			}

			if (transform != 0)
			{
				mCanvas.restore();
			}

		}
		else
		{
			// On this path the anchor is applied with w and h unswapped, whatever the transform.
			if ((anchor & RIGHT) != 0)
			{
				dx -= w;
			}
			if ((anchor & BOTTOM) != 0)
			{
				dy -= h;
			}
			if ((anchor & VCENTER) != 0)
			{
				dy -= (h >> 1);
			}
			if ((anchor & HCENTER) != 0)
			{
				dx -= (w >> 1);

			}			

			if (transform != 0)
			{
				mCanvas.save();
			}

			Paint paint = setupPaint(MODE_FILL);
			
			mCanvas.save();

			// original pixels, restored after drawing a mirrored transform
			int[] pixels = null;		
			boolean clrWasChanged = false;
			
			// For the mirrored codes, the top-left w-by-h block of the bitmap is read, reversed
			// row by row and written back. An immutable bitmap is first replaced by a new one of
			// that size, since setPixels requires a mutable bitmap.
			if( (transform == 2) || (transform == 1) || 
		 			(transform == 4) || (transform == 7) )
			{			
				pixels = new int[w * h]; 

				src.mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
				
				if (!src.isMutable()) {
					src.mBitmap = Bitmap.createBitmap(w, h, src.mBitmap.getConfig());
				}

				int[] pixelsMirr = transMirror(pixels, w, h);

				src.mBitmap.setPixels(pixelsMirr, 0, w, 0, 0, w, h);
				
				clrWasChanged = true;
			}
			
			Rect srcRect = null;
			Rect dstRect = null;
			
			// Each case picks source and destination rectangles and, where needed, a rotation
			// about a point of the destination.
			switch (transform)
			{
			case 0: // none
				srcRect = new Rect(sx, sy, sx + w, sy + h);
				dstRect = new Rect(dx, dy, dx + w, dy + h);
				break;

			case 1: // mirror + 180
				srcRect = new Rect(w - w - sx, sy, w - w - sx + w, sy + h);
				dstRect = new Rect(dx - w, dy + h, dx + w - w, dy + h + h);
				mCanvas.rotate(180, dx, dy + h);
				break;

			case 2: // mirror LR
				srcRect = new Rect(w - w - sx, sy, w - w - sx + w, sy + h);
				dstRect = new Rect(dx, dy, dx + w, dy + h);
				break;

			case 3: // 180
				srcRect = new Rect(sx, sy, sx + w, sy + h);
				dstRect = new Rect(dx - w, dy + h, dx, dy + h + h);
				mCanvas.rotate(180, dx, dy + h);
				break;

			case 4: // mirror + 270
				srcRect = new Rect(w - w - sx, sy, w - w - sx + w, sy + h);
				dstRect = new Rect(dx - w, dy, dx + w - w, dy + h);
				mCanvas.rotate(-90, dx, dy);
				break;

			case 5: // CW 90*
				srcRect = new Rect(sx, sy, sx + w, sy + h);
				dstRect = new Rect(dx - h, dy, dx + w - h, dy + h);
				mCanvas.rotate(90, dx, dy + h);
				break;

			case 6: // CCW 90*
				srcRect = new Rect(sx, sy, sx + w, sy + h);
				dstRect = new Rect(dx - w, dy, dx + w - w, dy + h);
				mCanvas.rotate(-90, dx, dy);
				break;

			case 7: // mirror + 90
				srcRect = new Rect(w - w - sx, sy, w - w - sx + w, sy + h);
				dstRect = new Rect(dx - h, dy, dx + w - h, dy + h);
				mCanvas.rotate(90, dx, dy + h);
				break;

			default:
				srcRect = new Rect(sx, sy, sx + w, sy + h);
				dstRect = new Rect(dx, dy, dx + w, dy + h);
				break;
			}
		
			mCanvas.drawBitmap(src.mBitmap, srcRect, dstRect, paint);

			// The saved pixels are written back so the mirrored block does not persist after this
			// draw.
			if (clrWasChanged) {
				src.mBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
			}
			
			// restore property
			mCanvas.restore();		

			if (transform != 0)
			{
				mCanvas.restore();
			}
		}
	}

	public void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight)
	{
		RectF rect = mTempRect;
		rect.set(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f);
		// MIDP arc sizes are diameters, so they are halved to the radii Canvas expects.
		mCanvas.drawRoundRect(rect, arcWidth * 0.5f, arcHeight * 0.5f, setupPaint(MODE_STROKE));
	}

	public void drawString(String str, int x, int y, int anchor)
	{
		drawSubstring(str, 0, str.length(), x, y, anchor);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y,
			int anchor)
	{
        // if neither top, bottom nor vcenter are set, default to top
        if ((anchor & TOP) == 0 && (anchor & BOTTOM) == 0 
                && (anchor & VCENTER) == 0)
        {
            anchor |= TOP;
        }

        // if neither left, right nor hcenter are set, default to left
        if ((anchor & LEFT) == 0 && (anchor & RIGHT) == 0
                && (anchor & HCENTER) == 0)
        {
            anchor |= LEFT;
        }

        if ((anchor & LEFT) != 0)
        {
           mPaint.setTextAlign(Paint.Align.LEFT); 
        }
        else if ((anchor & RIGHT) != 0)
        {
            mPaint.setTextAlign(Paint.Align.RIGHT); 
        }
        else if((anchor & HCENTER) != 0)
        {
            mPaint.setTextAlign(Paint.Align.CENTER); 
        }
        
        if((anchor & TOP) != 0)
        {
            y -= mPaint.ascent();
        }
        else if((anchor & VCENTER) != 0)
        {
            y -= (mPaint.ascent())/2.0f;
        }

		// Canvas.drawText takes start and end indices, hence offset + len.
		mCanvas.drawText(str, offset, offset + len, x, y, setupPaint(MODE_FILL));
	}
	public void endScale(){
		// Each call pops one save level and lowers saveCount; nothing happens unless a positive
		// count is stored.
		if (saveCount > 0) {
			mCanvas.restore();
			saveCount--;
		}
	}

	public void fillArc(int x, int y, int width, int height, int arcStart, int arcAngle)
	{
		Paint paint = setupPaint(MODE_FILL);
		
		RectF rect = new RectF(x, y, x + width, y + height);

		// Uses the same angle conversion as drawArc, but useCenter true fills a pie wedge.
		mCanvas.drawArc(rect, 360 - arcStart, -arcAngle, true, paint);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		// A fill covers exactly width by height pixels, so no half-pixel offset is needed.
		mCanvas.drawRect(x, y, x + width, y + height, setupPaint(MODE_FILL));
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		RectF rect = mTempRect;
		rect.set(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f);
		mCanvas.drawRoundRect(rect, arcWidth * 0.5f, arcHeight * 0.5f, setupPaint(MODE_FILL));
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3)
	{
		Path path = mTempPath;
		path.reset();
		// Filling closes the path implicitly, so there is no explicit edge back to the first
		// point.
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		mCanvas.drawPath(path, setupPaint(MODE_FILL));
	}

	// ----------------------------------------------------------------------

	// Graphics
	public int getBlueComponent()
	{
		return mRGB & 0xFF;
	}

	public int getClipHeight()
	{
		return mClipHeight;
	}

	public int getClipWidth()
	{
		return mClipWidth;
	}

	public int getClipX()
	{
		return mClipX;
	}

	public int getClipY()
	{
		return mClipY;
	}

	public int getColor()
	{
		return mRGB;
	}

	public int getDisplayColor()
	{
		return mRGB;
	}

	public int getDisplayColor(int color)
	{
		return color;
	}

	public javax_microedition_lcdui_Font getFont()
	{
		return mFont;
	}

	public int getGrayScale()
	{
		final int r = getRedComponent();
		final int g = getGreenComponent();
		final int b = getBlueComponent();

		// The weights sum to 65536, so white (255, 255, 255) gives 255 and pure red 255 gives 76.
		return (19661 * r + 38666 * g + 7209 * b) >> 16; // weights about 0.30, 0.59, 0.11
	}

	public int getGreenComponent()
	{
		return (mRGB >> 8) & 0xFF;
	}

	public int getRedComponent()
	{
		// setColor keeps mRGB within 24 bits, so the shift alone isolates red.
		return mRGB >> 16;
	}

	public int getSrokeStyle()
	{
		// should be getStrokeStyle
		return mStrokeStyle;
	}

	public int getStrokeStyle()
	{
		return mStrokeStyle;
	}

	public int getTranslateX()
	{
		return mTranslateX;
	}

	public int getTranslateY()
	{
		return mTranslateY;
	}

	public void setARGBColor(int argb)
	{
		// The argb alpha reaches the paint, but mRGB is left unchanged, so getColor still reports
		// the last setColor value.
		mPaint.setColor(argb);
	}

	public void setCanvas(Canvas c)
	{
		mCanvas = c;

		// Attaching a canvas resets clip size and the clamp limits to the full canvas.
		mClipWidth = c.getWidth();
		mClipHeight = c.getHeight();

		mClipWidthMax = c.getWidth();
		mClipHeightMax = c.getHeight();
	}

	public void setClip(int x, int y, int w, int h)
	{
		try
		{
			// Negative origins are pulled to zero and their overhang is cut from the size: x -10
			// with w 50 becomes x 0 with w 40.
			if (x < 0)
			{
				w += x;
				x = 0;
			}

			if (y < 0)
			{
				h += y;
				y = 0;
			}

			mClipX = x;
			mClipY = y;
			// Edges past the canvas are clamped: with a maximum of 240, x 200 and w 100 give width
			// 40.
			mClipWidth = (x+w < mClipWidthMax)?w:(mClipWidthMax - x);
			mClipHeight = (y+h < mClipHeightMax)?h:(mClipHeightMax - y);

			try {
				// Returning to the stored level removes the previous setClip, or a beginScale,
				// before a fresh level is saved for this clip.
				if (saveCount > 0) {
					mCanvas.restoreToCount(saveCount);
				}
			} // restoreToCount throws if the stored save count is no longer valid
			catch (Exception e) {
			}
			
			saveCount = mCanvas.save();
			
			// REPLACE sets this rectangle outright instead of intersecting it as clipRect does, so
			// a clip can grow again.
			mCanvas.clipRect(mClipX, mClipY, mClipX + mClipWidth, mClipY + mClipHeight, Region.Op.REPLACE);
		}
		catch (Exception e)
		{
			e.getMessage();
		}
	}

	public void setColor(int RGB)
	{
		// Any alpha bits are dropped; the paint is always fully opaque.
		RGB &= 0xFFFFFF;
		mRGB = RGB;
		mPaint.setColor(RGB | 0xFF000000);
	}

	public void setColor(int red, int green, int blue)
	{
		// The OR of the three values shifted right by 8 is nonzero when any value exceeds 255 or
		// is negative, since a negative int stays negative after the shift.
		if (((red | green | blue) >> 8) != 0)
			throw new IllegalArgumentException();

		mRGB = (red << 16) | (green << 8) | blue;

		mPaint.setColor(mRGB | 0xFF000000);
	}

	public void setFont(javax_microedition_lcdui_Font f)
	{
		if (f == null)
			f = javax_microedition_lcdui_Font.getDefaultFont();
		mFont = f;
		// The font configures the shared Paint, so all later text uses it.
		f.setupPaint(mPaint);
	}

	public void setGrayScale(int value)
	{
		setColor(value, value, value);
	}

	public void setStrokeStyle(int style)
	{
		// Only SOLID and DOTTED are stored; any other value throws.
		if (style == SOLID || style == DOTTED)
		{
			mStrokeStyle = (byte) style;
			return;
		}

		throw new IllegalArgumentException();
	}

	public void translate(int x, int y)
	{
		// (x | y) is zero only when both are zero. The offset accumulates in the getters and in
		// the Canvas matrix, so later coordinates are shifted by it.
		if ((x | y) != 0)
		{
			mTranslateX += x;
			mTranslateY += y;
			mCanvas.translate(x, y);
		}
	}

} // javax_microedition_lcdui_Graphics

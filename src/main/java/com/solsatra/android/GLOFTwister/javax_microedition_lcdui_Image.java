/*
 * Wraps an Android Bitmap as a MIDP-style image, with static factories that build it from a size,
 * another image, a transformed region, a stream, a resource path, a byte range or an ARGB array.
 * Width and height are read into final fields once, at construction. getGraphics hands out one
 * Graphics bound to a Canvas over the bitmap, rewinding that Canvas's saved state on each call.
 */
package com.solsatra.android.GLOFTwister;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public class javax_microedition_lcdui_Image
{
	static public final InputStream GetResourceAsStream (Class c, String name) {
		return com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
	}
	
	public Bitmap mBitmap;
	private javax_microedition_lcdui_Graphics graphics;
	private int getGCount;
    public final int imgwidth, imgheight;  

	public javax_microedition_lcdui_Image(Bitmap bitmap)
	{
		mBitmap = bitmap;
		imgwidth = mBitmap.getWidth();
		imgheight = mBitmap.getHeight();
	}

	public static javax_microedition_lcdui_Image createImage(int w, int h)
	{
		// Creating a bitmap from a size gives a mutable RGB_565 bitmap without alpha, so
		// getGraphics can draw on it.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

		javax_microedition_lcdui_Image image = new javax_microedition_lcdui_Image(bitmap);
		return image;
	}

	public static javax_microedition_lcdui_Image createImage(javax_microedition_lcdui_Image image)
	{
		// An immutable snapshot: later drawing on the source does not reach the copy.
		Bitmap bitmap = image.mBitmap.copy(image.mBitmap.getConfig(), false);

		javax_microedition_lcdui_Image newImage = new javax_microedition_lcdui_Image(bitmap);
		return newImage;
	}

	public static javax_microedition_lcdui_Image createImage(javax_microedition_lcdui_Image image, int x, int y, int width, int height, int transform)
	{
		// The region is mirrored first and then turned clockwise, as the Sprite TRANS_ names say.
		final Matrix matrix = new Matrix();
		// Code 5, for example, gets no mirror and a 90-degree turn, so a 32-by-16 region becomes
		// 16 by 32. A code outside 0..7 throws ArrayIndexOutOfBoundsException from the table.
		if (transform == 1 || transform == 2 || transform == 4 || transform == 7)
			matrix.setScale(-1, 1);
		matrix.postRotate(new int[] { 0, 180, 0, 180, 270, 90, 270, 90 }[transform]);
		final Bitmap bitmap = Bitmap.createBitmap(image.mBitmap, x, y, width, height, matrix, false);
		final javax_microedition_lcdui_Image newImage = new javax_microedition_lcdui_Image(bitmap);
		return newImage;
	}

	public static javax_microedition_lcdui_Image createImage(InputStream stream)
	{
		final Bitmap bitmap = BitmapFactory.decodeStream(stream);
		final javax_microedition_lcdui_Image newImage = new javax_microedition_lcdui_Image(bitmap);

		return newImage;
	}

	public static javax_microedition_lcdui_Image createImage(String path) throws IOException
	{
		// opens an resources input stream
	    InputStream in = com_solsatra_android_wrapper_Utils.getResourceAsStream(path);
		try
		{
			return new javax_microedition_lcdui_Image(BitmapFactory.decodeStream(in));
		}
		finally
		{
			// The stream is closed even when decoding throws.
			in.close();
		}
	}

	public static javax_microedition_lcdui_Image createImage(byte[] array, int offset, int length)
	{
		Bitmap bitmap = BitmapFactory.decodeByteArray(array, offset, length);
		javax_microedition_lcdui_Image img = new javax_microedition_lcdui_Image(bitmap);
		return img;
	}

	public static javax_microedition_lcdui_Image createRGBImage(int[] rgb, int width, int height,
			boolean processAlpha)
	{
		
		Bitmap.Config config = Bitmap.Config.RGB_565;
		
		// ARGB_4444 keeps alpha at four bits per channel. A bitmap built from a color array is
		// immutable, so getGraphics throws on these images.
		if (processAlpha)
			config = Bitmap.Config.ARGB_4444;

		return new javax_microedition_lcdui_Image(Bitmap.createBitmap(rgb, width, height, config));
	}

	public Bitmap getBitmap(final int x, final int y, final int w, final int h)
	{
		return Bitmap.createBitmap(mBitmap, x, y, w, h);
	}

	public javax_microedition_lcdui_Graphics getGraphics()
	{
		// Later calls restore the Canvas to the level saved by the previous call, dropping any
		// clip, translation or scale left behind, and then save again.
		if (!mBitmap.isMutable()) throw new IllegalStateException();
		if(graphics == null){
			graphics = new javax_microedition_lcdui_Graphics(new Canvas(mBitmap));
			getGCount = graphics.mCanvas.save();
		}
		else{
			if (getGCount > 0) {
				graphics.mCanvas.restoreToCount(getGCount);
			}
			getGCount = graphics.mCanvas.save();
		}
		return graphics;
	}

	public int getHeight()
	{
		return imgheight;
	}

	public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height)
	{
		mBitmap.getPixels(rgbData, offset, scanlength, x, y, width, height);
	}

	public int getWidth()
	{
		return imgwidth;
	}

	public boolean isMutable()
	{
		return mBitmap.isMutable();
	}

}// javax_microedition_lcdui_Image

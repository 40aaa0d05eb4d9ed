/*
 * Loads a packed binary sprite into parallel arrays and paints it onto a Graphics, flipped as
 * asked. The data holds modules (pixel rectangles), frame modules (a module, or with FLAG_HYPER_FM
 * a whole frame, placed at an offset with flip flags), frames (runs of frame modules) and
 * animation frames (a frame with a duration and an offset). Module pixels are palette indices;
 * DecodeImage expands them into ARGB through the current palette `_crt_pal`, and BuildCacheImages
 * can keep the result per palette as Images or int arrays so later paints skip decoding. The same
 * sprite also serves as a bitmap font: characters map through `_map_char` to frame modules of
 * frame 0. The wrap methods write line breaks into the static `_sizes` array, which DrawPageB
 * reads back. Load must run first, and any cache must be built before FreeCacheData drops the
 * encoded pixels; the static `_index1`/`_index2`, `_text_w`/`_text_h`, `_sizes` and `temp` are
 * shared by every instance.
 */
package com.solsatra.android.GLOFTwister;

class ASprite {
	/**
	 * Draw-mode bits kept per palette in `_drawMode`; BuildCacheImages and PaintModule test them
	 * with `&`, so the combined values work too, e.g. 10 is k_DRAWMODE_CACHEIMAGE (2) plus
	 * k_DOPTION_NOUNLOADDATA (8).
	 */
	interface ASpriteDefs {
		public static final int k_DRAWMODE_NOCACHE = 1;
		public static final int k_DRAWMODE_CACHEIMAGE = 2;
		public static final int k_DRAWMODE_CACHERGB = 4;
		public static final int k_DRAWMODE_NCACHE_AND_NUNLOAD = 9;
		public static final int k_DRAWMODE_CIMG_AND_NUNLOAD = 10;
		public static final int k_DRAWMODE_CRGB_AND_NUNLOAD = 12;
		public static final int k_DOPTION_NOUNLOADDATA = 8;
	}

	/**
	 * Raw palette bytes for single-image sprites, one block of `_colors*3+4 + _colors+4` bytes per
	 * palette; BuildCacheImages copies a block into `_modules_data` before building the image.
	 */
	byte[] _pal_data;
	/**
	 * Encoded pixels of every module laid end to end, or in single-image mode the bytes of one
	 * whole image; FreeCacheData drops it.
	 */
	byte[] _modules_data;
	/**
	 * Source position of each module inside the single image, read only when BS_MODULES_XY is set;
	 * PaintModule uses it as the drawRegion origin.
	 */
	byte[] _modules_x;
	byte[] _modules_y;
	/**
	 * Module sizes are stored as bytes and always read with `& 0xFF`, so a module is at most 255
	 * pixels on a side.
	 */
	byte[] _modules_w;
	byte[] _modules_h;
	/**
	 * Start of each module's pixels inside `_modules_data`, filled by the first pass in Load.
	 */
	int[] _modules_data_off;
	/**
	 * Cached Images indexed [palette][module]; in single-image mode slot 0 of a palette holds the
	 * whole sheet.
	 */
	javax_microedition_lcdui_Image[][] _modules_image;
	/**
	 * Cached ARGB pixels indexed [palette][module], each row-major with the module's own width.
	 */
	int[][][] _modules_rgb;
	byte[][] _transp;
	/**
	 * Number of frame modules in each frame; `_frames_fm_start` holds the running totals, so frame
	 * f uses frame modules `start[f]` up to `start[f]+nfm[f]-1`.
	 */
	byte[] _frames_nfm;
	short[] _frames_fm_start;
	/**
	 * Four bytes per frame; GetFrameWidth reads byte 2 and GetFrameHeight byte 3.
	 */
	byte[] _frames_rc;
	byte[] _frames_col;
	/**
	 * Per palette and frame, the pixels of all sized modules of the frame copied end to end by
	 * BuildCacheFrameRGB.
	 */
	int[][][] _frames_rgb;
	/**
	 * Module index, or frame index when the frame module's flags carry FLAG_HYPER_FM; read
	 * unsigned.
	 */
	byte[] _fmodules_id;
	short[] _fmodules_ox;
	short[] _fmodules_oy;
	byte[] _fmodules_pal;
	/**
	 * Low 4 bits are flip bits XORed into the caller's flip mode; bit 16 marks a nested frame.
	 */
	byte[] _fmodules_flags;
	int _nModules;
	int _palettes;
	int _colors;
	/**
	 * Always 16 slots, of which only the first `_palettes` are filled by Load.
	 */
	int[][] _pal;
	/**
	 * One of the ENCODE_FORMAT_* values; it selects the branch DecodeImage uses.
	 */
	short _data_format;
	private int _cur_map;
	int[][] _map;
	/**
	 * For I64RLE: number of low bits in each byte that hold the colour; the remaining high bits
	 * hold the run length minus one.
	 */
	int _i64rle_color_bits;
	int _i64rle_color_mask;
	/**
	 * Draw mode last set for each palette by BuildCacheImages; Load starts every palette at
	 * k_DRAWMODE_NOCACHE.
	 */
	int[] _drawMode;
	/**
	 * Animation tables: `_anims_naf` counts the anim frames of each animation and
	 * `_anims_af_start` holds their running totals, as with frames.
	 */
	byte[] _anims_naf;
	short[] _anims_af_start;
	byte[] _aframes_frame;
	byte[] _aframes_time;
	byte[] _aframes_ox;
	byte[] _aframes_oy;
	byte[] _aframes_flags;
	javax_microedition_lcdui_Image[] _main_image;
	/**
	 * Maps a character code 0..255 to a frame module index of frame 0, the font frame; when it is
	 * null, drawing and measuring stop at the first printable character.
	 */
	byte[] _map_char;
	int _bs_flags;
	/**
	 * Palette saved before a string runs, so a palette escape inside the text can be undone.
	 */
	int _old_pal;
	/**
	 * Palette used by DecodeImage and PaintModule; BuildCacheImages swaps it for the duration of a
	 * decode.
	 */
	private int _crt_pal;
	static final int INDEX_MASK = 1023;
	static final int INDEX_EX_MASK = 768;
	static final int INDEX_EX_SHIFT = 2;
	static final boolean DEBUG_bEmu = false;
	static final boolean DEBUG_bErr = true;
	static final boolean DEBUG_bDbgS = false;
	static final boolean DEBUG_bDbgO = false;
	static final boolean DEBUG_bDbgI = false;
	static final boolean DEBUG_bDbgVM = false;
	static final boolean DEBUG_bDbgModuleUsage = false;
	/**
	 * Data and pixel format codes are compared with the 16-bit little-endian values Load reads
	 * from the data.
	 */
	static final short ENCODE_FORMAT_I2 = 512;
	static final short ENCODE_FORMAT_I4 = 1024;
	static final short ENCODE_FORMAT_I16 = 5632;
	static final short ENCODE_FORMAT_I64RLE = 25840;
	static final short ENCODE_FORMAT_I127RLE = 10225;
	static final short ENCODE_FORMAT_I256 = 22018;
	static final short ENCODE_FORMAT_I256RLE = 22258;
	static final short PIXEL_FORMAT_0565 = 25861;
	static final short PIXEL_FORMAT_4444 = 17476;
	static final short PIXEL_FORMAT_1555 = 21781;
	static final short PIXEL_FORMAT_8888 = -30584;
	static final int BS_DEFAULT_MIDP1b = 50397441;
	static final int BS_DEFAULT_MIDP1c = 536936707;
	static final int BS_DEFAULT_DOJA = 65793;
	static final int BS_DEFAULT_MIDP1 = 65795;
	static final int BS_DEFAULT_MIDP2 = 16843009;
	static final int BS_DEFAULT_NOKIA = 16843009;
	/**
	 * Bits of `_bs_flags`, read from the 32-bit header field, that tell Load which sections and
	 * field widths are present.
	 */
	static final int BS_MODULES = 1;
	static final int BS_MODULES_XY = 2;
	static final int BS_MODULES_IMG = 4;
	static final int BS_MODULES_WH_SHORT = 16;
	static final int BS_MODULES_XY_SHORT = 32;
	static final int BS_FM_OFF_SHORT = 1024;
	static final int BS_NFM_1_BYTE = 2048;
	static final int BS_SKIP_FRAME_RC = 4096;
	static final int BS_FRAME_COLL_RC = 8192;
	static final int BS_FM_PALETTE = 16384;
	static final int BS_FRAMES = 256;
	static final int BS_ANIMS = 65536;
	static final int BS_AF_OFF_SHORT = 262144;
	static final int BS_NAF_1_BYTE = 524288;
	static final int BS_MODULE_IMAGES = 16777216;
	static final int BS_PNG_CRC = 33554432;
	static final int BS_KEEP_PAL = 67108864;
	static final int BS_SINGLE_IMAGE = 536870912;
	static final int BS_MODULE_USAGE = 1073741824;
	static final int BS_TRANSP_FIRST = 134217728;
	static final int BS_TRANSP_LAST = 268435456;
	/**
	 * Load compares the header version with this value but carries on either way.
	 */
	static final short BSPRITE_v003 = 991;
	/**
	 * Result of the latest UpdateStringSize call; static, so every sprite instance overwrites the
	 * same pair.
	 */
	static int _text_w = 0;
	static int _text_h = 0;
	/**
	 * Extra pixels between text lines, added to module 0's height.
	 */
	private int _line_spacing = 0;
	/**
	 * Flip bits: bit 1 mirrors on X, bit 2 mirrors on Y, bit 4 rotates; FLAG_HYPER_FM,
	 * FLAG_OFFSET_FM and FLAG_USER0 all share bit 16.
	 */
	static final byte FLAG_FLIP_X = 1;
	static final byte FLAG_FLIP_Y = 2;
	static final byte FLAG_ROT_90 = 4;
	static final byte FLAG_HYPER_FM = 16;
	static final byte FLAG_OFFSET_FM = 16;
	static final byte FLAG_OFFSET_AF = 32;
	static final byte FLAG_USER0 = 16;
	static final byte FLAG_USER1 = 32;
	static final int FLAG_INDEX_EX_MASK = 192;
	/**
	 * Turns the 3-bit flip mode into the transform passed to drawRegion; e.g. flip X (1) gives 2,
	 * a mirror, and flip X with flip Y (3) gives 3, a half turn, which is the same picture as
	 * mirroring on both axes.
	 */
	static final int[] midp2_flags = { 0, 2, 1, 3, 5, 7, 4, 6 };
	/**
	 * Font used instead of the sprite's glyphs when Game.current_language is 1; set through
	 * SetBitmapFont.
	 */
	private BitmapFont _sprFontMenu_China;
	private boolean is_sprFontMenu_China_Big = false;
	static int _images_size = 0;
	static int _images_count = 0;
	/**
	 * Set by Load when any palette colour is not fully opaque; passed to drawRGB and
	 * createRGBImage so alpha is processed only when needed.
	 */
	boolean _alpha;
	/**
	 * Shared result buffer of the wrap methods: slot 0 is the line count, then one pair (end
	 * index, width) per line, so 100 slots hold at most 49 lines.
	 */
	static short[] _sizes = new short[100];
	/**
	 * Substring bounds for DrawString and UpdateStringSize; -1 means the start or the end of the
	 * string. DrawPage and DrawPageB set them per line and reset them to -1.
	 */
	static int _index1 = -1;
	static int _index2 = -1;
	/**
	 * Size of `_pal`.
	 */
	static final int MAX_SPRITE_PALETTES = 16;
	static final int MAX_MODULE_MAPPINGS = 16;
	static final int MAX_FLIP_COUNT = 8;
	static final int PNG_BUFFER_SIZE = 38912;
	static final int TMP_BUFFER_SIZE = 38912;
	/**
	 * Shared decode buffer: DecodeImage writes into it and returns it, so any caller that keeps
	 * the pixels must copy them before the next decode, in any sprite.
	 */
	static int[] temp = new int[TMP_BUFFER_SIZE];
	int[] _PNG_packed_PLTE_CRC;
	int[] _PNG_packed_tRNS_CRC;
	int[] _PNG_packed_IHDR_CRC;
	int[] _PNG_packed_IDAT_ADLER;
	int[] _PNG_packed_IDAT_CRC;

	private void DRAW_STRINGS_SYSTEM___() {
	}

	/**
	 * Draws a dotted line with Bresenham's method, but plots nothing at ordinary steps: a blob of
	 * side `2*thickness`, missing its four corner pixels, is stamped wherever a step counter
	 * equals `thickness*(5-dashes)`. The counter grows by 2 each step and wraps to 0 once it
	 * passes `thickness*6`. Example: thickness 2 and dashes 1 give a target of 8; the counter runs
	 * 0,2,4,6,8 (stamp),10,12 and then wraps, so one blob is stamped every 7 steps along the long
	 * axis. The Graphics colour is restored at the end.
	 */
	static void DrawLine(javax_microedition_lcdui_Graphics var_g,
			int var_x, int var_y, int var_x2, int var_y2, int var_color,
			int var_thickness, int var_dashes) {
		int var_previousColor = var_g.getColor();
		var_g.setColor(var_color);
		// Each direction is +1 or -1 and never 0, since a zero delta counts as +1; this is why the
		// counter always advances by exactly 2.
		int var_dirx = ((var_x2 - var_x) >= 0) ? 1 : 0;
		int var_diry = ((var_y2 - var_y) >= 0) ? 1 : 0;
		if ((var_x2 - var_x) < 0) {
			var_dirx = -1;
		}
		if ((var_y2 - var_y) < 0) {
			var_diry = -1;
		}
		int var_sx = Math.abs(var_x2 - var_x);
		int var_sy = Math.abs(var_y2 - var_y);
		// Doubled deltas keep the Bresenham error term in whole numbers.
		int var_ax = 2 * var_sx;
		int var_ay = 2 * var_sy;
		int var_dashStep = var_thickness * (5 - var_dashes);
		int var_dashCount = 0;
		// On the x-major branch x moves by one pixel each step and y moves whenever the error is
		// not negative. Example (0,0) to (4,2): points (0,0),(1,1),(2,1),(3,2),(4,2), ending
		// exactly on the end point.
		if (var_sx > var_sy) {
			int var_d = var_ay - var_sx;
			for (int var_i = 0; var_i <= var_sx; var_i++) {
				if (var_dashCount == var_dashStep) {
					// The two rectangles overlap into a square centred on (x, y) with its corner
					// pixels left out.
					var_g.fillRect(var_x - var_thickness, var_y - var_thickness
							+ 1, var_thickness * 2, var_thickness * 2 - 2);
					var_g.fillRect(var_x - var_thickness + 1, var_y
							- var_thickness, var_thickness * 2 - 2,
							var_thickness * 2);
				}
				var_dashCount = var_dashCount
						+ (var_dirx * var_dirx + var_diry * var_diry);
				if (var_dashCount > var_thickness * 6) {
					var_dashCount = 0;
				}
				if (var_d >= 0) {
					var_d -= var_ax;
					var_y += var_diry;
				}
				var_d += var_ay;
				var_x += var_dirx;
			}
		} else {
			// On the y-major branch the roles swap: y moves every step and x moves on the error.
			int var_d = var_ax - var_sy;
			for (int var_i = 0; var_i <= var_sy; var_i++) {
				if (var_dashCount == var_dashStep) {
					var_g.fillRect(var_x - var_thickness, var_y - var_thickness
							+ 1, var_thickness * 2, var_thickness * 2 - 2);
					var_g.fillRect(var_x - var_thickness + 1, var_y
							- var_thickness, var_thickness * 2 - 2,
							var_thickness * 2);
				}
				var_dashCount = var_dashCount
						+ (var_dirx * var_dirx + var_diry * var_diry);
				if (var_dashCount > var_thickness * 6) {
					var_dashCount = 0;
				}
				if (var_d >= 0) {
					var_d -= var_ay;
					var_x += var_dirx;
				}
				var_d += var_ax;
				var_y += var_diry;
			}
		}
		// The caller's colour is put back so the line leaves the Graphics as it found it.
		var_g.setColor(var_previousColor);
	}

	/**
	 * Builds a palette variant from srcRGB. A negative flag returns srcRGB itself, not a copy, and
	 * 0 returns null. Flag 4 returns a grey copy that keeps each entry's alpha: 0xFF306090
	 * averages (48+96+144)/3 = 96 and gives 0xFF606060. Any other positive flag returns a new
	 * array left all zero.
	 */
	static int[] GenPalette(int flags, int[] srcRGB) {
		if (flags < 0) {
			return srcRGB;
		}
		if (flags == 0) {
			return null;
		}
		int[] dstRGB = new int[srcRGB.length];
		switch (flags) {
		case 4:
			for (int var_i = 0; var_i < srcRGB.length; var_i++) {
				int var_a = srcRGB[var_i] & 0xFF000000;
				int var_r = (srcRGB[var_i] & 0xFF0000) >> 16;
				int var_g = (srcRGB[var_i] & 0xFF00) >> 8;
				int var_b = srcRGB[var_i] & 0xFF;
				int var_c = (var_r + var_g + var_b) / 3 & 0xFF;
				dstRGB[var_i] = var_a | var_c << 16 | var_c << 8 | var_c;
			}
		}
		return dstRGB;
	}

	/**
	 * Limits the next DrawString or UpdateStringSize on any sprite to characters index1 up to
	 * index2 (exclusive); -1 for either means the string's start or end.
	 */
	static void SetSubString(int var_index1, int var_index2) {
		_index1 = var_index1;
		_index2 = var_index2;
	}

	/**
	 * Records each occurrence of c between startOffset and var_length, which is an end index and
	 * not a count. Slot 0 gets startOffset-1 and the slot after the last match gets var_length, so
	 * piece k runs from `offsets[k]+1` up to `offsets[k+1]`. Example: "ab\ncd" from 0 to 5 gives
	 * [-1,2,5] and returns 2. The array needs room for the number of matches plus 2.
	 */
	static int StringTokenize(String var_text, int var_startOffset,
			int var_length, char var_c, int[] var_startOffsets) {
		int var_count = 0;
		int var_length2 = var_length;
		var_startOffsets[0] = var_startOffset - 1;
		for (int var_i = var_startOffset; var_i < var_length2; var_i++) {
			if (var_text.charAt(var_i) == var_c) {
				var_count++;
				var_startOffsets[var_count] = var_i;
			}
		}
		var_startOffsets[var_count + 1] = var_length;
		return var_count + 1;
	}

	private void ___DRAW_STRINGS_SYSTEM() {
	}

	/**
	 * Caches one frame as a single ARGB array for palette palIdx. The first pass sums the pixels
	 * of the frame's non-empty modules and finds the lowest and highest module index used;
	 * BuildCacheImages then decodes that index range in RGB mode, and the second pass copies each
	 * module's pixels in frame-module order. `_frames_rgb` must exist, and Load allocates it only
	 * when the sprite has modules. Afterwards `_drawMode[palIdx]` is left set to
	 * k_DRAWMODE_CACHERGB.
	 */
	void BuildCacheFrameRGB(int var_palIdx, int var_frame) {
		int var_firstModule = 0;
		int var_lastModule = 0;
		int var_numPixels = 0;
		int var_numModules = GetFModules(var_frame);
		for (int var_fm = 0; var_fm < var_numModules; var_fm++) {
			int var_fmIdx = _frames_fm_start[var_frame] + var_fm;
			int var_module = _fmodules_id[var_fmIdx] & 0xFF;
			int var_sizeX = _modules_w[var_module] & 0xFF;
			int var_sizeY = _modules_h[var_module] & 0xFF;
			// Empty modules are skipped in both passes, so the sizes counted here match the
			// offsets used in the copy.
			if (var_sizeX > 0 && var_sizeY > 0) {
				// The cached range runs from the lowest to the highest sized module of the frame.
				if (var_numPixels == 0 || var_module < var_firstModule) {
					var_firstModule = var_module;
				}
				if (var_module > var_lastModule) {
					var_lastModule = var_module;
				}
				var_numPixels += var_sizeX * var_sizeY;
			}
		}
		// Replaces any earlier cache of this frame for the palette.
		_frames_rgb[var_palIdx][var_frame] = new int[var_numPixels];
		// Base -1 and a null holder make BuildCacheImages decode the range itself rather than
		// share another palette's cache.
		BuildCacheImages(var_palIdx, var_firstModule, var_lastModule, -1, null,
				ASpriteDefs.k_DRAWMODE_CACHERGB);
		int var_dstOffset = 0;
		for (int var_fm = 0; var_fm < var_numModules; var_fm++) {
			int var_fmIdx = _frames_fm_start[var_frame] + var_fm;
			int var_module = _fmodules_id[var_fmIdx] & 0xFF;
			int var_sizeX = _modules_w[var_module] & 0xFF;
			int var_sizeY = _modules_h[var_module] & 0xFF;
			if (var_sizeX > 0 && var_sizeY > 0) {
				int var_size = var_sizeX * var_sizeY;
				System.arraycopy(_modules_rgb[var_palIdx][var_module], 0,
						_frames_rgb[var_palIdx][var_frame], var_dstOffset,
						var_size);
				var_dstOffset += var_size;
			}
		}
		// Drops the module RGB caches of every palette, not only palIdx, once the frame array
		// holds its own copy.
		FreeASpriteCachedModulesRGB();
	}

	/**
	 * Caches modules as Images; a base of 0 or more shares the Images of that palette instead of
	 * decoding.
	 */
	void BuildCacheImages(int var_palette, int var_firstModule,
			int var_lastModule, int var_imagePaletteBase) {
		BuildCacheImages(var_palette, var_firstModule, var_lastModule,
				var_imagePaletteBase, null, ASpriteDefs.k_DRAWMODE_CACHEIMAGE);
	}

	/**
	 * Fills the per-palette module cache selected by the flags. When transparentPaletteBase is 0
	 * or more, the modules in the range are shared by reference from that palette's cache, which
	 * must already be built for that range. Otherwise each module is decoded with this palette,
	 * optionally given alpha from another sprite, and stored as an Image or an int array. A
	 * single-image sprite instead writes the palette's bytes into the image data and builds one
	 * Image for the palette.
	 */
	void BuildCacheImages(int var_palette, int var_firstModule,
			int var_lastModule, int var_transparentPaletteBase,
			ASprite var_transparencyHolder, int var_flags) {
		// The mode is recorded even when the sprite has no modules.
		_drawMode[var_palette] = var_flags;
		if (_nModules != 0) {
			// -1 as the last module means through the final module.
			if (var_lastModule == -1) {
				var_lastModule = _nModules - 1;
			}
			// The image bit is tested first, so flags holding both bits cache Images only.
			if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHEIMAGE) != 0) {
				if (_modules_image == null) {
					_modules_image = new javax_microedition_lcdui_Image[_palettes][];
				}
			} else if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHERGB) != 0) {
				if (_modules_rgb == null) {
					_modules_rgb = new int[_palettes][][];
				}
			}
			if ((_bs_flags & BS_MODULE_IMAGES) != 0) {
				if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHEIMAGE) != 0) {
					if (_modules_image[var_palette] == null) {
						_modules_image[var_palette] = new javax_microedition_lcdui_Image[_nModules];
					}
				} else if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHERGB) != 0) {
					if (_modules_rgb[var_palette] == null) {
						_modules_rgb[var_palette] = new int[_nModules][];
					}
				}
				// Shared entries point at the same Image or array objects; FreeBuildCacheImages on
				// either palette clears only that palette's slots.
				if (var_transparentPaletteBase >= 0) {
					if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHEIMAGE) != 0) {
						for (int var_module = var_firstModule; var_module <= var_lastModule; var_module++) {
							_modules_image[var_palette][var_module] = _modules_image[var_transparentPaletteBase][var_module];
						}
					} else if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHERGB) != 0) {
						for (int var_module = var_firstModule; var_module <= var_lastModule; var_module++) {
							_modules_rgb[var_palette][var_module] = _modules_rgb[var_transparentPaletteBase][var_module];
						}
					}
				} else {
					// DecodeImage always reads `_pal[_crt_pal]`, so the target palette is switched
					// in here and the caller's palette is restored after the loop.
					int var_previousPal = _crt_pal;
					_crt_pal = var_palette;
					for (int var_module = var_firstModule; var_module <= var_lastModule; var_module++) {
						int var_sizeX = _modules_w[var_module] & 0xFF;
						int var_sizeY = _modules_h[var_module] & 0xFF;
						if (var_sizeX > 0 && var_sizeY > 0) {
							int var_size = var_sizeX * var_sizeY;
							int[] var_rgb;
							// The holder sprite decodes the same module index, with its own
							// current palette, to give the alpha mask.
							if (var_transparencyHolder != null) {
								int[] var_transparentRgb;
								var_transparentRgb = var_transparencyHolder
										.DecodeImage(var_module, 0);
								// The mask must be copied because the next DecodeImage call writes
								// into the same shared temp buffer.
								int[] var_rgbTransparent = new int[var_size];
								System.arraycopy(var_transparentRgb, 0,
										var_rgbTransparent, 0, var_size);
								var_rgb = DecodeImage(var_module, 0);
								// The low 8 bits of each mask pixel become the alpha of the image
								// pixel: mask 0xFF808080 with image 0xFF112233 gives 0x80112233.
								for (int var_i = 0; var_i < var_size; var_i++) {
									var_rgb[var_i] = ((var_rgbTransparent[var_i] & 0xFF) << 24 & 0xFF000000)
											| var_rgb[var_i] & 0xFFFFFF;
								}
							} else {
								var_rgb = DecodeImage(var_module, 0);
							}
							// Null comes back when the encoded data is gone, the module is larger
							// than temp or the palette slot is empty; such modules are left
							// uncached.
							if (var_rgb != null) {
								boolean var_alpha = false;
								// Stops at the first pixel whose alpha is not 0xFF; a fully opaque
								// module is built without alpha processing.
								for (int var_i = 0; var_i < var_size; var_i++) {
									if ((var_rgb[var_i] & 0xFF000000) != 0xFF000000) {
										var_alpha = true;
										break;
									}
								}
								if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHEIMAGE) != 0) {
									_modules_image[var_palette][var_module] = javax_microedition_lcdui_Image
											.createRGBImage(var_rgb, var_sizeX,
													var_sizeY, var_alpha);
								} else if ((var_flags & ASpriteDefs.k_DRAWMODE_CACHERGB) != 0) {
									// A copy is stored because var_rgb is the shared temp buffer.
									_modules_rgb[var_palette][var_module] = new int[var_size];
									System.arraycopy(var_rgb, 0,
											_modules_rgb[var_palette][var_module],
											0, var_size);
								}
							}
						}
					}
					_crt_pal = var_previousPal;
				}
			}
			// Each palette's block in `_pal_data` is `var_offset + var_length` bytes. Its first
			// var_offset bytes are written at byte 41 of the image data and the rest 8 bytes past
			// the end of that stretch, then the patched bytes are passed to createImage. Example:
			// 16 colours give 52 and 20 bytes, so palette 1's block starts at byte 72.
			if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
				if (_modules_image[var_palette] == null) {
					_modules_image[var_palette] = new javax_microedition_lcdui_Image[1];
				}
				int var_offset = _colors * 3 + 4;
				int var_length = _colors + 4;
				System.arraycopy(_pal_data, (var_offset + var_length)
						* var_palette, _modules_data, 41, var_offset);
				System.arraycopy(_pal_data, (var_offset + var_length)
						* var_palette + var_offset, _modules_data, 41
						+ var_offset + 8, var_length);
				_modules_image[var_palette][0] = javax_microedition_lcdui_Image
						.createImage(_modules_data, 0, _modules_data.length);
			}
		}
	}

	/**
	 * Expands one module's encoded pixels into the shared temp buffer, row-major with the module's
	 * width, through `_pal[_crt_pal]`, and returns temp itself. A format matching none of the
	 * branches returns temp with whatever it held before.
	 */
	int[] DecodeImage(int var_module, int var_options) {
		if (_modules_data == null || _modules_data_off == null) {
			return null;
		}
		int var_sizeX = _modules_w[var_module] & 0xFF;
		int var_sizeY = _modules_h[var_module] & 0xFF;
		// Modules of more than 38912 pixels are refused: a 200x200 module (40000 pixels) returns
		// null.
		if ((var_sizeX * var_sizeY) > temp.length) {
			return null;
		}
		byte[] var_data = _modules_data;
		int var_offset = _modules_data_off[var_module];
		int var_length = var_sizeX * var_sizeY;
		int[] var_RGB = temp;
		int[] var_pal = _pal[_crt_pal];
		if (var_pal == null) {
			return null;
		}
		int var_i;
		// Each byte holds a colour index in its low `_i64rle_color_bits` bits and a run length
		// minus one in the rest. With 16 colours, byte 0x35 is colour 5 repeated 4 times.
		if (_data_format == ENCODE_FORMAT_I64RLE) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				int var_color = var_data[var_j] & 0xFF;
				int var_c = var_pal[var_color & _i64rle_color_mask];
				int var_length2 = var_color >> _i64rle_color_bits;
				for (; var_length2 >= 0; var_length2--) {
					var_RGB[var_i++] = var_c;
				}
				var_j++;
			}
		} else if (_data_format == ENCODE_FORMAT_I127RLE) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				int var_length2 = var_data[var_j] & 0xFF;
				if (var_length2 > 127) {
					int var_c = var_pal[var_data[++var_j] & 0xFF];
					for (var_length2 -= 128; var_length2 > 0; var_length2--) {
						var_RGB[var_i++] = var_c;
					}
					var_j++;
				} else {
					var_RGB[var_i++] = var_pal[var_data[var_j++] & 0xFF];
				}
			}
		} else if (_data_format == ENCODE_FORMAT_I256RLE) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				int var_length2 = var_data[var_j++] & 0xFF;
				int var_c1;
				if (var_length2 > 127) {
					for (var_length2 -= 128; var_length2 > 0; var_length2--) {
						int var_color = var_data[var_j++];
						var_RGB[var_i++] = var_pal[var_color & 0xFF];
					}
				} else {
					int var_color = var_data[var_j++];
					var_c1 = var_pal[var_color & 0xFF];
					for (; var_length2 > 0; var_length2--) {
						var_RGB[var_i++] = var_c1;
					}
				}
			}
		} else if (_data_format == ENCODE_FORMAT_I16) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 4 & 0xF];
				var_RGB[var_i++] = var_pal[var_data[var_j] & 0xF];
				var_j++;
			}
		} else if (_data_format == ENCODE_FORMAT_I4) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 6 & 3];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 4 & 3];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 2 & 3];
				var_RGB[var_i++] = var_pal[var_data[var_j] & 3];
				var_j++;
			}
		} else if (_data_format == ENCODE_FORMAT_I2) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length;) {
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 7 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 6 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 5 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 4 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 3 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 2 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] >> 1 & 1];
				var_RGB[var_i++] = var_pal[var_data[var_j] & 1];
				var_j++;
			}
		} else if (_data_format == ENCODE_FORMAT_I256) {
			int var_j = var_offset;
			for (var_i = 0; var_i < var_length; var_i++) {
				var_RGB[var_i] = var_pal[var_data[var_j++] & 0xFF];
			}
		}
		return var_RGB;
	}

	/**
	 * Draws the whole string as lines split on '\n'.
	 */
	void DrawPage(javax_microedition_lcdui_Graphics var_g, String var_text,
			int var_x, int var_y, int var_anchor) {
		DrawPage(var_g, var_text, var_x, var_y, var_anchor, 0,
				var_text.length());
	}

	/**
	 * Splits the text from start to end on '\n' and draws each line through DrawString, setting
	 * `_index1`/`_index2` to that line and resetting both to -1 at the end. The anchor bits follow
	 * MIDP Graphics: 32 BOTTOM and 2 VCENTER move the first line up, and each line is passed the
	 * anchor again so DrawString aligns it by its own measured size. Example: 3 lines of height 12
	 * anchored BOTTOM at y 100 give line positions 76, 88 and 100 before DrawString's own shift.
	 */
	void DrawPage(javax_microedition_lcdui_Graphics var_g, String var_text,
			int var_x, int var_y, int var_anchor, int var_start, int var_end) {
		// Room for up to 98 line breaks, since StringTokenize writes one slot past the last break.
		int[] var_myIndices = new int[100];
		int var_numberOfLines = StringTokenize(var_text, var_start, var_end,
				'\n', var_myIndices);
		// Line height is module 0's height plus the extra spacing.
		int var_lineHeight = _line_spacing + (_modules_h[0] & 0xFF);
		int var_startY;
		if ((var_anchor & 0x20) != 0) {
			var_startY = var_y - (var_numberOfLines - 1) * var_lineHeight;
		} else if ((var_anchor & 0x2) != 0) {
			var_startY = var_y - ((var_numberOfLines - 1) * var_lineHeight >> 1);
		} else {
			var_startY = var_y;
		}
		for (int var_i = 0; var_i < var_numberOfLines; var_i++) {
			_index1 = var_myIndices[var_i] + 1;
			_index2 = var_myIndices[var_i + 1];
			DrawString(var_g, var_text, var_x, var_startY + var_i
					* var_lineHeight, var_anchor);
		}
		_index1 = -1;
		_index2 = -1;
	}

	/**
	 * Draws lines of a wrap result: slot 0 is the line count, line L ends at `imgIndexes[L*2+1]`
	 * and starts where line L-1 ended, and its width is at `imgIndexes[(L+1)*2]`. A
	 * displayableLines of -1 removes the limit on lines drawn. Each line is drawn with anchor 0
	 * and restorePalette false, so a palette escape carries into following lines until the palette
	 * saved here is restored at the end.
	 */
	void DrawPageB(javax_microedition_lcdui_Graphics var_g, String var_text,
			short[] var_imgIndexes, int var_x, int var_y, int var_startLine,
			int var_displayableLines, int var_anchor) {
		int var_numberOfLines = var_imgIndexes[0];
		int var_displayedLines = 0;
		int var_size_y = _modules_h[0] & 0xFF;
		if (var_displayableLines == -1) {
			var_displayableLines = var_numberOfLines + 1;
		}
		int var_lineHeight = GetLineSpacing() + var_size_y;
		int var_startY;
		if ((var_anchor & 0x20) != 0) {
			var_startY = var_y - (var_numberOfLines - 1) * var_lineHeight;
		} else if ((var_anchor & 0x2) != 0) {
			var_startY = var_y - ((var_numberOfLines - 1) * var_lineHeight >> 1);
		} else {
			var_startY = var_y;
		}
		_old_pal = _crt_pal;
		while (var_startLine < var_numberOfLines
				&& var_displayedLines <= var_displayableLines - 1) {
			_index1 = 0;
			if (var_startLine > 0) {
				// The previous line's end index is this line's start; a leading '\n' left by a
				// break on a newline is skipped.
				_index1 = var_imgIndexes[(var_startLine - 1) * 2 + 1];
			}
			_index2 = var_imgIndexes[var_startLine * 2 + 1];
			if (_index1 < var_text.length()
					&& var_text.charAt(_index1) == '\n') {
				_index1++;
			}
			int var_moveY = var_displayedLines * var_lineHeight + var_startY;
			int var_moveX = var_x;
			if ((var_anchor & 0x2B) != 0) {
				if ((var_anchor & 0x8) != 0) {
					var_moveX = var_x
							- var_imgIndexes[(var_startLine + 1) * 2 + 0];
				} else if ((var_anchor & 0x1) != 0) {
					var_moveX = var_x
							- (var_imgIndexes[(var_startLine + 1) * 2 + 0] >> 1);
				}
				// Vertical anchors also shift each line by module 1's height, or half of it.
				if ((var_anchor & 0x20) != 0) {
					var_moveY = var_moveY - (_modules_h[1] & 0xFF);
				} else if ((var_anchor & 0x2) != 0) {
					var_moveY = var_moveY - ((_modules_h[1] & 0xFF) >> 1);
				}
			}
			DrawString(var_g, var_text, var_moveX, var_moveY, 0, false);
			var_startLine++;
			var_displayedLines++;
		}
		_index1 = -1;
		_index2 = -1;
		_crt_pal = _old_pal;
	}

	/**
	 * Same as the overload above, but the number of lines is clamped to those left after startLine
	 * (negative means all of them), vertical anchoring uses the number of lines actually drawn,
	 * and no character past absolute index lastCharToDraw is drawn. Example: 5 lines, startLine 3
	 * and 4 requested lines give 2 lines.
	 */
	void DrawPageB(javax_microedition_lcdui_Graphics var_g, String var_text,
			short[] var_imgIndexes, int var_x, int var_y, int var_startLine,
			int var_displayableLines, int var_anchor, int var_lastCharToDraw) {
		int var_numberOfLines = var_imgIndexes[0];
		if (var_displayableLines < 0) {
			var_displayableLines = var_numberOfLines - var_startLine;
		} else {
			if (var_displayableLines > var_numberOfLines - var_startLine) {
				var_displayableLines = var_numberOfLines - var_startLine;
			}
		}
		int var_size_y = _modules_h[0] & 0xFF;
		int var_lineHeight = GetLineSpacing() + var_size_y;
		int var_startY;
		if ((var_anchor & 0x20) != 0) {
			var_startY = var_y - (var_displayableLines - 1) * var_lineHeight;
		} else if ((var_anchor & 0x2) != 0) {
			var_startY = var_y - ((var_displayableLines - 1) * var_lineHeight >> 1);
		} else {
			var_startY = var_y;
		}
		_old_pal = _crt_pal;
		for (int var_i = 0; var_i < var_displayableLines; var_i++) {
			_index1 = 0;
			if (var_startLine > 0) {
				_index1 = var_imgIndexes[(var_startLine - 1) * 2 + 1];
			}
			_index2 = var_imgIndexes[var_startLine * 2 + 1];
			if (_index1 < var_text.length()
					&& var_text.charAt(_index1) == '\n') {
				_index1++;
			}
			int var_moveY = var_i * var_lineHeight + var_startY;
			int var_moveX = var_x;
			if ((var_anchor & 0x2B) != 0) {
				if ((var_anchor & 0x8) != 0) {
					var_moveX = var_x
							- var_imgIndexes[(var_startLine + 1) * 2 + 0];
				} else if ((var_anchor & 0x1) != 0) {
					var_moveX = var_x
							- (var_imgIndexes[(var_startLine + 1) * 2 + 0] >> 1);
				}
				if ((var_anchor & 0x20) != 0) {
					var_moveY = var_moveY - (_modules_h[1] & 0xFF);
				} else if ((var_anchor & 0x2) != 0) {
					var_moveY = var_moveY - ((_modules_h[1] & 0xFF) >> 1);
				}
			}
			DrawString(var_g, var_text, var_moveX, var_moveY, 0, false,
					var_lastCharToDraw);
			var_startLine++;
		}
		_index1 = -1;
		_index2 = -1;
		_crt_pal = _old_pal;
	}

	/**
	 * Draws the string and restores the palette afterwards.
	 */
	void DrawString(javax_microedition_lcdui_Graphics var_g, String var_s,
			int var_x, int var_y, int var_anchor) {
		DrawString(var_g, var_s, var_x, var_y, var_anchor, true);
	}

	/**
	 * No limit on the last character drawn.
	 */
	void DrawString(javax_microedition_lcdui_Graphics var_g, String var_s,
			int var_x, int var_y, int var_anchor, boolean var_restorePalette) {
		DrawString(var_g, var_s, var_x, var_y, var_anchor, var_restorePalette,
				-1);
	}

	/**
	 * Draws the characters between `_index1` and `_index2` starting at (x, y), using the sprite's
	 * glyphs, or the BitmapFont when Game.current_language is 1. Glyphs come from frame 0: a
	 * character goes through `_map_char` to a frame module, is painted with PaintFModule, and the
	 * pen moves on by the glyph module's width plus frame module 0's x offset. Example: a 7-pixel
	 * glyph with ox[0] 1 advances the pen 8.
	 */
	void DrawString(javax_microedition_lcdui_Graphics var_g, String var_s,
			int var_x, int var_y, int var_anchor, boolean var_restorePalette,
			int var_lastCharToDraw) {
		if (Game.current_language == 1) {
			DrawString1(var_g, var_s, var_x, var_y, var_anchor,
					var_restorePalette, var_lastCharToDraw);
			return;
		}
		// Drawing the string equal to Game.CONTINUE_STRING sets Game.isContinueStringPrinted and,
		// in game state 4 with fewer than 49 stored rectangles, Game.shouldRegisterRectangle.
		if (var_s.equals(Game.CONTINUE_STRING)) {
			Game.isContinueStringPrinted = true;
			if ((Game._gameState == 4) && (Game.rectVector.size() < 49)) {
				Game.shouldRegisterRectangle = true;
			}
		}
		// PaintFModule adds each glyph's own y offset back, so subtracting glyph 0's offset places
		// glyph 0's top at y.
		int var_oy = _fmodules_oy[0];
		int var_startOfString = var_y - var_oy;
		// Only the right, centre and bottom anchors (bits 0x2B) need the text size, so only they
		// call UpdateStringSize.
		if ((var_anchor & 0x2B) != 0) {
			UpdateStringSize(var_s);
			if ((var_anchor & 0x8) != 0) {
				var_x -= _text_w;
			} else if ((var_anchor & 0x1) != 0) {
				var_x -= _text_w >> 1;
			}
			if ((var_anchor & 0x20) != 0) {
				var_startOfString -= _text_h;
			} else if ((var_anchor & 0x2) != 0) {
				var_startOfString -= _text_h >> 1;
			}
		}
		if (var_restorePalette) {
			_old_pal = _crt_pal;
		}
		// Bounds past the end are clamped to the length, and negative bounds mean the whole
		// string.
		_index1 = _index1 >= var_s.length() ? var_s.length() : _index1;
		_index2 = _index2 >= var_s.length() ? var_s.length() : _index2;
		int var_position_first = _index1 >= 0 ? _index1 : 0;
		int var_position_end = _index2 >= 0 ? _index2 : var_s.length();
		int var_moveX = var_x;
		int var_moveY = var_startOfString;
		for (int var_i = var_position_first; var_i < var_position_end
				&& (var_lastCharToDraw < 0 || var_i <= var_lastCharToDraw); var_i++) {
			char var_c = var_s.charAt(var_i);
			int var_font_line = 0;
			// Codes up to 32 are commands: space advances the pen, 10 starts a new line at the
			// original x, 1 and 2 use the next character as their argument, and every other code
			// is skipped. An escape as the last character makes charAt throw.
			if (var_c <= 32) {
				if (var_c == 32) {
					var_moveX += (_modules_w[var_font_line] & 0xFF)
							+ _fmodules_ox[var_font_line];
					continue;
				} else if (var_c == 10) {
					var_moveY += _line_spacing
							+ (_modules_h[var_font_line] & 0xFF);
					var_moveX = var_x;
					continue;
				} else if (var_c == 1) {
					// palette switch: next char is the palette index, 0xFF restores
					var_c = var_s.charAt(++var_i);
					if (var_c < _palettes) {
						_crt_pal = var_c;
					}
					if (var_c == 255) {
						_crt_pal = _old_pal;
					}
					continue;
				} else if (var_c == 2) {
					// raw frame module index follows
					var_c = var_s.charAt(++var_i);
				} else {
					continue;
				}
			} else {
				// Characters above 255 cannot index `_map_char`: three specific Hangul syllables
				// are sent to slots 137, 138 and 136, and any other such character to slot 0.
				if (var_c > 255) {
					if (var_c == '한') {
						var_c = (char) 137;
					} else if (var_c == '국') {
						var_c = (char) 138;
					} else if (var_c == '어') {
						var_c = (char) 136;
					} else {
						var_c = (char) 0;
					}
				}

				// Without a character map the loop ends here, so the rest of the string is not
				// drawn.
				if (_map_char == null) {
					break;
				}
				// A U+FFFD character is sent to slot 137; as all three tests compare against the
				// same character, the first one always matches.
				if (var_c == '\ufffd') {
					var_c = (char) 137;
				} else if (var_c == '\ufffd') {
					var_c = (char) 138;
				} else if (var_c == '\ufffd') {
					var_c = (char) 136;
				}
				var_c = (char) (_map_char[var_c] & 0xFF);
			}
			// Indices beyond frame 0's module count fall back to frame module 0, and so does a
			// frame module whose module id is out of range.
			if (var_c >= GetFModules(var_font_line)) {
				var_c = (char) 0;
			}
			int var_fm = _fmodules_id[var_c] & 0xFF;
			if (var_fm >= _nModules) {
				var_fm = 0;
				var_c = 0;
			}
			PaintFModule(var_g, var_font_line, var_c, var_moveX, var_moveY, 0,
					0, 0);
			var_moveX += (_modules_w[var_fm] & 0xFF)
					+ _fmodules_ox[var_font_line];
		}
		if (var_restorePalette) {
			_crt_pal = _old_pal;
		}
	}

	/**
	 * BitmapFont version of DrawString, used when Game.current_language is 1. Spaces still advance
	 * by the sprite's module 0 width plus ox[0], a newline moves down by the font's height plus
	 * the spacing, and y is not shifted by any glyph offset. The current palette number only picks
	 * the font colour: 0 gives white, or 0xB0C8E8 when the big flag is set, 1 to 3 give fixed
	 * colours, anything else white, always with a black border.
	 */
	void DrawString1(javax_microedition_lcdui_Graphics var_g, String var_s,
			int var_x, int var_y, int var_anchor, boolean var_restorePalette,
			int var_lastCharToDraw) {
		if ((var_anchor & 0x2B) != 0) {
			UpdateStringSize(var_s);
			if ((var_anchor & 0x8) != 0) {
				var_x -= _text_w;
			} else if ((var_anchor & 0x1) != 0) {
				var_x -= _text_w >> 1;
			}
			if ((var_anchor & 0x20) != 0) {
				var_y -= _text_h;
			} else if ((var_anchor & 0x2) != 0) {
				var_y -= _text_h >> 1;
			}
		}
		if (var_restorePalette) {
			_old_pal = _crt_pal;
		}
		_index1 = _index1 >= var_s.length() ? var_s.length() : _index1;
		_index2 = _index2 >= var_s.length() ? var_s.length() : _index2;
		int var_position_first = _index1 >= 0 ? _index1 : 0;
		int var_position_end = _index2 >= 0 ? _index2 : var_s.length();
		int var_moveX = var_x;
		for (int var_i = var_position_first; var_i < var_position_end
				&& (var_lastCharToDraw < 0 || var_i <= var_lastCharToDraw); var_i++) {
			char var_c = var_s.charAt(var_i);
			if (var_c <= 32) {
				if (var_c == 32) {
					var_moveX += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					continue;
				} else if (var_c == 10) {
					var_y += _line_spacing + _sprFontMenu_China.GetFontHeight();
					var_moveX = var_x;
					continue;
				} else if (var_c == 1) {
					var_c = var_s.charAt(++var_i);
					if (var_c < _palettes) {
						_crt_pal = var_c;
					}
					// Palette values 253 and 255 both restore the saved palette, since `c & 253`
					// equals 253 only for those two: 0xFF & 0xFD is 0xFD while 0xFE & 0xFD is
					// 0xFC.
					if ((var_c & 253) == 253) {
						_crt_pal = _old_pal;
					}
					continue;
				} else if (var_c == 2) {
					// The character after code 2 is drawn as it stands.
					var_c = var_s.charAt(++var_i);
				} else {
					continue;
				}
			}
			switch (_crt_pal) {
			case 0:
				_sprFontMenu_China.SetBorderColor(0);
				if (is_sprFontMenu_China_Big) {
					_sprFontMenu_China.SetColor(0xB0C8E8);
				} else {
					_sprFontMenu_China.SetColor(0xFFFFFF);
				}
				break;
			case 1:
				_sprFontMenu_China.SetBorderColor(0);
				_sprFontMenu_China.SetColor(0xE8F890);
				break;
			case 2:
				_sprFontMenu_China.SetBorderColor(0);
				_sprFontMenu_China.SetColor(0x0078F5);
				break;
			case 3:
				_sprFontMenu_China.SetBorderColor(0);
				_sprFontMenu_China.SetColor(0xAE001E);
				break;
			default:
				_sprFontMenu_China.SetBorderColor(0);
				_sprFontMenu_China.SetColor(0xFFFFFF);
			}
			_sprFontMenu_China.DrawChar(var_g, var_c, var_moveX, var_y);
			var_moveX += _sprFontMenu_China.GetCharWidth(var_c);
		}
		if (var_restorePalette) {
			_crt_pal = _old_pal;
		}
	}

	/**
	 * Drops the caches, palettes and every table Load built, so the sprite needs a new Load before
	 * it is used again. `_modules_w`, `_modules_h`, `_drawMode`, `_modules_rgb` and `_frames_rgb`
	 * are left as they are.
	 */
	void FreeASprite() {
		if (_modules_image != null) {
			// `_modules_image` was allocated with `_palettes` rows, so this loop covers every row.
			for (int var_i = 0; var_i < _palettes; var_i++) {
				FreeBuildCacheImages(var_i);
				_modules_image[var_i] = null;
			}
			_modules_image = null;
		}
		FreeCacheData();
		if (_map != null) {
			for (int var_i = 0; var_i < _map.length; var_i++) {
				_map[var_i] = null;
			}
			_map = null;
		}
		if (_pal != null) {
			for (int var_i = 0; var_i < _pal.length; var_i++) {
				_pal[var_i] = null;
			}
			_pal = null;
		}
		// The rows are cleared but the outer array is kept.
		if (_transp != null) {
			for (int var_i = 0; var_i < _transp.length; var_i++) {
				_transp[var_i] = null;
			}
		}
		_modules_x = null;
		_modules_y = null;
		_frames_nfm = null;
		_frames_fm_start = null;
		_frames_rc = null;
		_frames_col = null;
		_fmodules_id = null;
		_fmodules_ox = null;
		_fmodules_oy = null;
		_fmodules_pal = null;
		_fmodules_flags = null;
		_anims_naf = null;
		_anims_af_start = null;
		_aframes_frame = null;
		_aframes_time = null;
		_aframes_ox = null;
		_aframes_oy = null;
		_aframes_flags = null;
		_main_image = null;
		_PNG_packed_PLTE_CRC = null;
		_PNG_packed_tRNS_CRC = null;
		_PNG_packed_IHDR_CRC = null;
		_PNG_packed_IDAT_ADLER = null;
		_PNG_packed_IDAT_CRC = null;
	}

	/**
	 * Releases every cached frame array and `_frames_rgb` itself; since only Load allocates
	 * `_frames_rgb`, BuildCacheFrameRGB needs a new Load after this.
	 */
	void FreeASpriteCachedFramesRGB() {
		if (_frames_rgb != null) {
			for (int var_i = 0; var_i < _frames_rgb.length; var_i++) {
				for (int var_j = 0; var_j < _frames_rgb[var_i].length; var_j++) {
					_frames_rgb[var_i][var_j] = null;
				}
				_frames_rgb[var_i] = null;
			}
			_frames_rgb = null;
		}
	}

	/**
	 * Releases the module RGB caches of all palettes.
	 */
	void FreeASpriteCachedModulesRGB() {
		if (_modules_rgb != null) {
			for (int var_i = 0; var_i < _modules_rgb.length; var_i++) {
				// A palette whose modules were never cached has no array.
				for (int var_j = 0; _modules_rgb[var_i] != null && var_j < _modules_rgb[var_i].length; var_j++) {
					_modules_rgb[var_i][var_j] = null;
				}
				_modules_rgb[var_i] = null;
			}
			_modules_rgb = null;
		}
		_modules_rgb = null;
	}

	/**
	 * Clears one palette's Image slots but keeps its array, so a later BuildCacheImages fills the
	 * same array. Images shared with another palette stay referenced there.
	 */
	void FreeBuildCacheImages(int var_palIdx) {
		if (_modules_image != null) {
			if (_modules_image[var_palIdx] != null) {
				if (_modules_image[var_palIdx].length != 0) {
					int var_length = _modules_image[var_palIdx].length;
					for (int var_i = 0; var_i < var_length; var_i++) {
						_modules_image[var_palIdx][var_i] = null;
					}
				}
			}
		}
	}

	/**
	 * Drops the encoded pixels. After this DecodeImage returns null, so in module-image mode only
	 * modules already cached can be painted, and any cache needed later must be built first.
	 * Palette bytes are dropped only for single-image sprites.
	 */
	void FreeCacheData() {
		if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
			_pal_data = null;
		}
		_modules_data = null;
		_modules_data_off = null;
	}

	/**
	 * Puts the bounding box of an animation frame into rect, in fixed point with 8 fractional
	 * bits, as GetFrameRect computes it. The anim frame's low 4 flag bits are XORed into the flip
	 * mode.
	 */
	void GetAFrameRect(int[] var_rect, int var_anim, int var_animFrame,
			int var_x, int var_y, int var_flipMode, int var_ox, int var_oy) {
		int var_aframe = _anims_af_start[var_anim] + var_animFrame;
		int var_frame = _aframes_frame[var_aframe] & 0xFF;
		// FLAG_OFFSET_AF applies the anim frame's own offset, with its sign mirrored on each flipped
		// axis.
		if ((var_flipMode & FLAG_OFFSET_AF) != 0) {
			if ((var_flipMode & FLAG_FLIP_X) != 0) {
				var_ox = _aframes_ox[var_aframe] + var_ox;
			} else {
				var_ox -= _aframes_ox[var_aframe];
			}
			if ((var_flipMode & FLAG_FLIP_Y) != 0) {
				var_oy = _aframes_oy[var_aframe] + var_oy;
			} else {
				var_oy -= _aframes_oy[var_aframe];
			}
		}
		GetFrameRect(var_rect, var_frame, var_x, var_y, var_flipMode
				^ _aframes_flags[var_aframe] & 0xF, var_ox, var_oy);
	}

	/**
	 * Duration stored for one anim frame, read unsigned (0..255).
	 */
	int GetAFrameTime(int var_anim, int var_animFrame) {
		return _aframes_time[_anims_af_start[var_anim] + var_animFrame] & 0xFF;
	}

	int GetAFrames(int var_anim) {
		return _anims_naf[var_anim] & 0xFF;
	}

	/**
	 * Frame index shown by one anim frame.
	 */
	int GetAnimFrame(int var_anim, int var_animFrame) {
		return _aframes_frame[_anims_af_start[var_anim] + var_animFrame] & 0xFF;
	}

	int GetCurrentPalette() {
		return _crt_pal;
	}

	/**
	 * Rectangle of one frame module relative to the frame origin, in fixed point with 8 fractional
	 * bits, taken only from the frame module's offset and its module's size. Example: ox 3 and
	 * width 10 give 768 and 3328.
	 */
	void GetFModuleRect(int[] var_rect, int var_frame, int var_fModule,
			int var_x, int var_y, int var_flipMode, int var_ox, int var_oy) {
		var_rect[0] = GetFrameModuleX(var_frame, var_fModule) << 8;
		var_rect[1] = GetFrameModuleY(var_frame, var_fModule) << 8;
		var_rect[2] = var_rect[0]
				+ (GetFrameModuleWidth(var_frame, var_fModule) << 8);
		var_rect[3] = var_rect[1]
				+ (GetFrameModuleHeight(var_frame, var_fModule) << 8);
	}

	/**
	 * Frame module counts are unsigned bytes, so a frame holds at most 255.
	 */
	int GetFModules(int var_frame) {
		return _frames_nfm[var_frame] & 0xFF;
	}

	int GetFrameHeight(int var_frame) {
		return _frames_rc[var_frame * 4 + 3] & 0xFF;
	}

	int GetFrameModuleHeight(int var_frame, int var_fModule) {
		return _modules_h[_fmodules_id[_frames_fm_start[var_frame] + var_fModule] & 0xFF] & 0xFF;
	}

	int GetFrameModuleWidth(int var_frame, int var_fModule) {
		return _modules_w[_fmodules_id[_frames_fm_start[var_frame] + var_fModule] & 0xFF] & 0xFF;
	}

	int GetFrameModuleX(int var_frame, int var_fModule) {
		return _fmodules_ox[_frames_fm_start[var_frame] + var_fModule];
	}

	int GetFrameModuleY(int var_frame, int var_fModule) {
		return _fmodules_oy[_frames_fm_start[var_frame] + var_fModule];
	}

	/**
	 * Computes the union of all frame module rectangles in fixed point, then places it relative to
	 * (x, y) with (ox, oy) as the centre, mirroring on each flipped axis. Example: one module at
	 * offset (2,3) of size 10x4 at x 50, y 20 gives columns 52..62 and rows 23..27 (times 256);
	 * with FLIP_X the columns become 38..48, mirrored around x.
	 */
	void GetFrameRect(int[] var_rect, int var_frame, int var_x, int var_y,
			int var_flipMode, int var_ox, int var_oy) {
		int var_numModules = _frames_nfm[var_frame] & 0xFF;
		int var_w = 0;
		int var_h = 0;
		// The minimum starts at 65280, which is 255 << 8; a frame with no modules keeps it, with
		// zero width and height.
		int var_minX = 65280;
		int var_minY = 65280;
		for (int var_i = 0; var_i < var_numModules; var_i++) {
			GetFModuleRect(var_rect, var_frame, var_i, var_x, var_y,
					var_flipMode, var_ox, var_oy);
			if (var_rect[0] < var_minX) {
				var_minX = var_rect[0];
			}
			if (var_rect[1] < var_minY) {
				var_minY = var_rect[1];
			}
			if (var_rect[2] > var_minX + var_w) {
				var_w = var_rect[2] - var_minX;
			}
			if (var_rect[3] > var_minY + var_h) {
				var_h = var_rect[3] - var_minY;
			}
		}
		int var_centerX = var_ox << 8;
		int var_centerY = var_oy << 8;
		// A flipped axis measures the centre from the far edge of the box instead of the near one.
		if ((var_flipMode & FLAG_FLIP_Y) != 0) {
			var_minY = var_centerY + (var_minY + var_h);
		} else {
			var_minY = var_centerY - var_minY;
		}
		if ((var_flipMode & FLAG_FLIP_X) != 0) {
			var_minX = var_centerX + (var_minX + var_w);
		} else {
			var_minX = var_centerX - var_minX;
		}
		var_rect[0] = (var_x << 8) - var_minX;
		var_rect[1] = (var_y << 8) - var_minY;
		var_rect[2] = var_rect[0] + var_w;
		var_rect[3] = var_rect[1] + var_h;
	}

	int GetFrameWidth(int var_frame) {
		return _frames_rc[var_frame * 4 + 2] & 0xFF;
	}

	int GetLineSpacing() {
		return _line_spacing;
	}

	int GetModuleHeight(int var_module) {
		return _modules_h[var_module] & 0xFF;
	}

	/**
	 * x and y are used as given, in the caller's units, while width and height are scaled by 256;
	 * the flip mode does not change the result.
	 */
	void GetModuleRect(int[] var_rect, int var_module, int var_x, int var_y,
			int var_flipMode) {
		var_rect[0] = var_x;
		var_rect[1] = var_y;
		var_rect[2] = var_x + ((_modules_w[var_module] & 0xFF) << 8);
		var_rect[3] = var_y + ((_modules_h[var_module] & 0xFF) << 8);
	}

	int GetModuleWidth(int var_module) {
		return _modules_w[var_module] & 0xFF;
	}

	/**
	 * Parses a sprite from data at offset; all multi-byte values are little-endian. The order is:
	 * version, flags, modules (optional x,y then w,h), frame modules, per-frame counts, anim
	 * frames (5 bytes each), per-anim counts, then either palettes with encoded module pixels or
	 * one image with its palette blocks. Each section is read only when its count or flag is set,
	 * and running totals replace stored start offsets.
	 */
	void Load(byte[] var_data, int var_offset) {
		int var_value = 0;
		int var_i = 0;
		int var_readOffset = var_offset;
		// Example: the bytes 0xDF 0x03 read as 991, the value of BSPRITE_v003.
		short var_version = (short) ((var_data[(var_readOffset++)] & 0xFF) + ((var_data[(var_readOffset++)] & 0xFF) << 8));
		if (var_version != BSPRITE_v003) {
			// a version mismatch is not treated as an error
		}
		_bs_flags = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 16)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 24);
		_nModules = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
		// With no modules, `_modules_w` and `_modules_h` stay null and the pixel sections are not
		// read.
		if (_nModules > 0) {
			if ((_bs_flags & (BS_MODULES_XY | BS_MODULES_XY_SHORT)) != 0) {
				_modules_x = new byte[_nModules];
				_modules_y = new byte[_nModules];
			}
			_modules_w = new byte[_nModules];
			_modules_h = new byte[_nModules];
			for (var_i = 0; var_i < _nModules; var_i++) {
				if ((_bs_flags & BS_MODULES_XY) != 0) {
					_modules_x[var_i] = var_data[(var_readOffset++)];
					_modules_y[var_i] = var_data[(var_readOffset++)];
				}
				_modules_w[var_i] = var_data[(var_readOffset++)];
				_modules_h[var_i] = var_data[(var_readOffset++)];
			}
		}
		int var_numFrameModules = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
		if (var_numFrameModules > 0) {
			_fmodules_id = new byte[var_numFrameModules];
			_fmodules_ox = new short[var_numFrameModules];
			_fmodules_oy = new short[var_numFrameModules];
			_fmodules_flags = new byte[var_numFrameModules];
			for (var_i = 0; var_i < var_numFrameModules; var_i++) {
				_fmodules_id[var_i] = var_data[(var_readOffset++)];
				// BS_FM_OFF_SHORT selects 16-bit signed offsets; otherwise each offset is one
				// signed byte.
				if ((_bs_flags & BS_FM_OFF_SHORT) != 0) {
					_fmodules_ox[var_i] = (short) ((var_data[(var_readOffset++)] & 0xFF) + ((var_data[(var_readOffset++)] & 0xFF) << 8));
					_fmodules_oy[var_i] = (short) ((var_data[(var_readOffset++)] & 0xFF) + ((var_data[(var_readOffset++)] & 0xFF) << 8));
				} else {
					_fmodules_ox[var_i] = var_data[(var_readOffset++)];
					_fmodules_oy[var_i] = var_data[(var_readOffset++)];
				}
				_fmodules_flags[var_i] = var_data[(var_readOffset++)];
			}
		}
		int var_numFrames = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
		if (var_numFrames > 0) {
			_frames_nfm = new byte[var_numFrames];
			_frames_fm_start = new short[var_numFrames];
			for (var_i = 0; var_i < var_numFrames; var_i++) {
				_frames_nfm[var_i] = var_data[(var_readOffset++)];
			}
			// Start of each frame's run of frame modules: counts {3,2,4} give starts {0,3,5}. The
			// total is held in a short, so it wraps past 32767.
			short var_count = 0;
			for (var_i = 0; var_i < var_numFrames; var_i++) {
				_frames_fm_start[var_i] = var_count;
				var_count = (short) (var_count + (_frames_nfm[var_i] & 0xFF));
			}
		}
		int var_numAnimFrames = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
		if (var_numAnimFrames > 0) {
			_aframes_frame = new byte[var_numAnimFrames];
			_aframes_time = new byte[var_numAnimFrames];
			_aframes_ox = new byte[var_numAnimFrames];
			_aframes_oy = new byte[var_numAnimFrames];
			_aframes_flags = new byte[var_numAnimFrames];
			for (var_i = 0; var_i < var_numAnimFrames; var_i++) {
				_aframes_frame[var_i] = var_data[(var_readOffset++)];
				_aframes_time[var_i] = var_data[(var_readOffset++)];
				_aframes_ox[var_i] = var_data[(var_readOffset++)];
				_aframes_oy[var_i] = var_data[(var_readOffset++)];
				_aframes_flags[var_i] = var_data[(var_readOffset++)];
			}
		}
		int var_numAnim = (var_data[(var_readOffset++)] & 0xFF)
				+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
		if (var_numAnim > 0) {
			_anims_naf = new byte[var_numAnim];
			_anims_af_start = new short[var_numAnim];
			for (var_i = 0; var_i < var_numAnim; var_i++) {
				_anims_naf[var_i] = var_data[(var_readOffset++)];
			}
			short var_count = 0;
			for (var_i = 0; var_i < var_numAnim; var_i++) {
				_anims_af_start[var_i] = var_count;
				var_count = (short) (var_count + (_anims_naf[var_i] & 0xFF));
			}
		}
		if (_nModules > 0) {
			int var_size = 0;
			if ((_bs_flags & BS_MODULE_IMAGES) != 0) {
				short var_format = (short) ((var_data[(var_readOffset++)] & 0xFF) + ((var_data[(var_readOffset++)] & 0xFF) << 8));
				_palettes = var_data[(var_readOffset++)] & 0xFF;
				_colors = var_data[(var_readOffset++)] & 0xFF;
				// `_drawMode` is built only on the first Load; a later Load keeps the existing
				// array.
				if (_drawMode == null) {
					_drawMode = new int[_palettes];
					for (var_i = 0; var_i < _palettes; var_i++) {
						_drawMode[var_i] = ASpriteDefs.k_DRAWMODE_NOCACHE;
					}
				}
				// A colour count byte of 0 means 256 colours.
				if (_colors == 0) {
					_colors = 256;
				}
				// The palette table always has 16 slots, so a sprite with more than 16 palettes
				// throws ArrayIndexOutOfBoundsException here.
				_pal = new int[MAX_SPRITE_PALETTES][];
				for (var_i = 0; var_i < _palettes; var_i++) {
					_pal[var_i] = new int[_colors];
					// 32-bit ARGB with alpha in the top byte; a single entry that is not fully
					// opaque sets `_alpha`.
					if (var_format == PIXEL_FORMAT_8888) {
						for (int var_j = 0; var_j < _colors; var_j++) {
							int var_color = (var_data[(var_readOffset++)] & 0xFF)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 8)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 16)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 24);
							if ((var_color & 0xFF000000) != 0xFF000000) {
								_alpha = true;
							}
							_pal[var_i][var_j] = var_color;
						}
					} else if (var_format == PIXEL_FORMAT_4444) {
						// Each 4-bit channel is repeated into 8 bits: 0xF80A gives A 0xFF, R 0x88,
						// G 0x00, B 0xAA.
						for (int var_j = 0; var_j < _colors; var_j++) {
							int var_color = (var_data[(var_readOffset++)] & 0xFF)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
							if ((var_color & 0xF000) != 0xF000) {
								_alpha = true;
							}
							_pal[var_i][var_j] = ((var_color & 0xF000) << 16)
									| ((var_color & 0xF000) << 12)
									| ((var_color & 0xF00) << 12)
									| ((var_color & 0xF00) << 8)
									| ((var_color & 0xF0) << 8)
									| ((var_color & 0xF0) << 4)
									| ((var_color & 0xF) << 4)
									| (var_color & 0xF);
						}
					} else if (var_format == PIXEL_FORMAT_1555) {
						// The top bit decides opaque or fully transparent, and each 5-bit channel
						// is shifted into the top of its byte without repeating bits: 0x7FFF gives
						// RGB 0xF8F8F8 with alpha 0.
						for (int var_j = 0; var_j < _colors; var_j++) {
							int var_color = (var_data[(var_readOffset++)] & 0xFF)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
							int var_a = 0xFF000000;
							if ((var_color & 0x8000) != 0x8000) {
								var_a = 0;
								_alpha = true;
							}
							_pal[var_i][var_j] = (var_a
									| ((var_color & 0x7C00) << 9)
									| ((var_color & 0x3E0) << 6)
									| ((var_color & 0x1F) << 3));
						}
					} else if (var_format == PIXEL_FORMAT_0565) {
						// Only the exact value 0xF81F is keyed fully transparent. Every
						// other colour is opaque.
						for (int var_j = 0; var_j < _colors; var_j++) {
							// Example: 0xFFFF gives 0xFFF8FCF8.
							int var_color = (var_data[(var_readOffset++)] & 0xFF)
									+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
							int var_a = 0xFF000000;
							if (var_color == 0xF81F) {
								var_a = 0;
								_alpha = true;
							}
							_pal[var_i][var_j] = (var_a
									| ((var_color & 0xF800) << 8)
									| ((var_color & 0x7E0) << 5)
									| ((var_color & 0x1F) << 3));
						}
					}
				}
				_data_format = (short) ((var_data[(var_readOffset++)] & 0xFF) + ((var_data[(var_readOffset++)] & 0xFF) << 8));
				// Finds the number of bits needed to hold `_colors-1`: 16 colours give 4 bits and
				// mask 15, leaving the top 4 bits of each byte for the run length.
				if (_data_format == ENCODE_FORMAT_I64RLE) {
					var_i = _colors - 1;
					_i64rle_color_mask = 1;
					for (_i64rle_color_bits = 0; var_i != 0; _i64rle_color_bits++) {
						var_i >>= 1;
						_i64rle_color_mask <<= 1;
					}
					_i64rle_color_mask--;
				}
				if (_nModules > 0) {
					_modules_data_off = new int[_nModules];
					var_size = 0;
					// first pass: collect each module's data offset
					int var_scanOffset = var_readOffset;
					for (int var_j = 0; var_j < _nModules; var_j++) {
						var_value = (var_data[(var_scanOffset++)] & 0xFF)
								+ ((var_data[(var_scanOffset++)] & 0xFF) << 8);
						_modules_data_off[var_j] = var_size;
						var_size += var_value;
						var_scanOffset += var_value;
					}
					// The first pass added up the module sizes so that one array fits them all;
					// this pass copies the data without the 2-byte length prefixes. Example: sizes
					// 10 and 6 give offsets 0 and 10 in a 16-byte array.
					_modules_data = new byte[var_size];
					for (int var_j = 0; var_j < _nModules; var_j++) {
						var_value = (var_data[(var_readOffset++)] & 0xFF)
								+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
						System.arraycopy(var_data, var_readOffset,
								_modules_data, _modules_data_off[var_j],
								var_value);
						var_readOffset += var_value;
					}
				}
			}
			// Single-image data is one length-prefixed image followed by the palette count, the
			// colour count and one palette block per palette.
			if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
				var_size = (var_data[(var_readOffset++)] & 0xFF)
						+ ((var_data[(var_readOffset++)] & 0xFF) << 8);
				_modules_data = new byte[var_size];
				System.arraycopy(var_data, var_readOffset, _modules_data, 0,
						var_size);
				var_readOffset += var_size;
				_palettes = var_data[(var_readOffset++)] & 0xFF;
				_colors = var_data[(var_readOffset++)] & 0xFF;
				if (_colors == 0) {
					_colors = 256;
				}
				// A palette block is `_colors*3+4` bytes followed by `_colors+4` bytes, the same
				// sizes BuildCacheImages splits it by.
				var_size = _colors * 3 + 4 + _colors + 4;
				_pal_data = new byte[_palettes * var_size];
				System.arraycopy(var_data, var_readOffset, _pal_data, 0,
						_palettes * var_size);
				var_readOffset += _palettes * var_size;
			}
			// One row of frame slots per palette, all null until BuildCacheFrameRGB fills them.
			_frames_rgb = new int[_palettes][var_numFrames][];
		}
	}

	/**
	 * Loads the mask sprite and this sprite, caches palette 0 with each pixel's alpha taken from
	 * the mask's low byte, then drops both sprites' encoded data. var_flags chooses Image or RGB
	 * caching; afterwards only cached modules can be drawn.
	 */
	void LoadWithAlphaMask(byte[] var_data, int var_offset, byte[] var_alpha,
			int var_alphaOffset, int var_flags) {
		ASprite var_tempSprite = new ASprite();
		var_tempSprite.Load(var_alpha, var_alphaOffset);
		Load(var_data, var_offset);
		BuildCacheImages(0, 0, -1, -1, var_tempSprite, var_flags);
		FreeCacheData();
		var_tempSprite.FreeCacheData();
	}

	void LoadWithAlphaMaskAndPals(byte[] var_data, int var_offset,
			byte[] var_alpha, int var_alphaOffset, int var_palette,
			int var_flags) {
		LoadWithAlphaMaskAndPals(var_data, var_offset, var_alpha,
				var_alphaOffset, -1, -1, var_palette, var_flags);
	}

	/**
	 * Like LoadWithAlphaMask but with chosen palettes. alphaPalette picks the mask's palette, and
	 * var_palette is the palette decoded and cached. imagePalette does not change the decode,
	 * because BuildCacheImages switches to var_palette itself; it only becomes the current palette
	 * left afterwards. -1 leaves a current palette unchanged, and SetCurrentPalette ignores values
	 * not below the palette count.
	 */
	void LoadWithAlphaMaskAndPals(byte[] var_data, int var_offset,
			byte[] var_alpha, int var_alphaOffset, int var_imagePalette,
			int var_alphaPalette, int var_palette, int var_flags) {
		ASprite var_tempSprite = new ASprite();
		var_tempSprite.Load(var_alpha, var_alphaOffset);
		if (var_alphaPalette != -1) {
			var_tempSprite.SetCurrentPalette(var_alphaPalette);
		}
		Load(var_data, var_offset);
		if (var_imagePalette != -1) {
			SetCurrentPalette(var_imagePalette);
		}
		BuildCacheImages(var_palette, 0, -1, -1, var_tempSprite, var_flags);
		FreeCacheData();
		var_tempSprite.FreeCacheData();
	}

	/**
	 * Scales the percentage into 0..16 (50 gives 8) and writes its low 4 bits into bits 12..15 of
	 * each entry whose low 12 bits are not 0xF0F, keeping the low 12 bits.
	 */
	void ModifyPaletteAlpha(int var_palettes, short var_alpha) {
		short var_a = (short) ((var_alpha << 4) / 100);
		for (int var_i = 0; var_i < _pal[var_palettes].length; var_i++) {
			if ((_pal[var_palettes][var_i] & 0xFFF) != 0xF0F) {
				_pal[var_palettes][var_i] = (short) (((var_a & 0xF) << 12)
						| (_pal[var_palettes][var_i] & 0xFFF));
			}
		}
	}

	/**
	 * Paints one animation frame. The anim frame's offset is mirrored on each flipped axis and
	 * combined with the caller's centre, then the frame is drawn at `dx-dxx`, `dy-dyy`. Example:
	 * anim offset 5 and caller ox 0 draw the frame at dx+5, or at dx-5 with FLIP_X. The anim
	 * frame's low 4 flag bits are XORed into the flip mode.
	 */
	void PaintAFrame(javax_microedition_lcdui_Graphics var_g, int var_anim,
			int var_animFrame, int var_dx, int var_dy, int var_flipMode,
			int var_ox, int var_oy) {
		int var_dxx;
		int var_dyy;
		int var_aframe = _anims_af_start[var_anim] + var_animFrame;
		int var_frame = _aframes_frame[var_aframe] & 0xFF;
		if ((var_flipMode & FLAG_FLIP_X) != 0) {
			var_dxx = _aframes_ox[var_aframe] + var_ox;
		} else {
			var_dxx = var_ox - _aframes_ox[var_aframe];
		}
		if ((var_flipMode & FLAG_FLIP_Y) != 0) {
			var_dyy = _aframes_oy[var_aframe] + var_oy;
		} else {
			var_dyy = var_oy - _aframes_oy[var_aframe];
		}
		PaintFrame(var_g, var_frame, var_dx - var_dxx, var_dy - var_dyy,
				var_flipMode ^ _aframes_flags[var_aframe] & 0xF, var_dxx,
				var_dyy);
	}

	/**
	 * Draws a frame cached by BuildCacheFrameRGB as rows of w pixels; the cache must exist for
	 * that palette and frame, and alpha is ignored because processAlpha is false.
	 */
	void PaintCachedFrameRGB(javax_microedition_lcdui_Graphics var_g,
			int var_pal, int var_frame, int var_x, int var_y, int var_w,
			int var_h) {
		int[] var_rgb = _frames_rgb[var_pal][var_frame];
		var_g.drawRGB(var_rgb, 0, var_w, var_x, var_y, var_w, var_h, false);
	}

	/**
	 * With FLAG_HYPER_FM set, the frame module's id names a frame that is painted recursively, and
	 * only the offset is mirrored. A plain module flipped on X is placed at x-(ox+w) so that it
	 * mirrors around x. For example, ox 4 and w 10 at x 100 cover 104..114 unflipped and 86..96
	 * flipped.
	 */
	void PaintFModule(javax_microedition_lcdui_Graphics var_g, int var_frame,
			int var_fModule, int var_x, int var_y, int var_flipMode, int var_ox,
			int var_oy) {
		int var_dx;
		int var_dy;
		int var_fmIndex = _frames_fm_start[var_frame] + var_fModule;
		int var_asflags = _fmodules_flags[var_fmIndex] & 0xFF;
		int var_module = _fmodules_id[var_fmIndex] & 0xFF;
		if ((var_asflags & FLAG_HYPER_FM) != 0) {
			if ((var_flipMode & FLAG_FLIP_X) != 0) {
				var_dx = var_x - _fmodules_ox[var_fmIndex];
			} else {
				var_dx = _fmodules_ox[var_fmIndex] + var_x;
			}
			if ((var_flipMode & FLAG_FLIP_Y) != 0) {
				var_dy = var_y - _fmodules_oy[var_fmIndex];
			} else {
				var_dy = _fmodules_oy[var_fmIndex] + var_y;
			}
		} else {
			int var_size_x = _modules_w[var_module] & 0xFF;
			if ((var_flipMode & FLAG_FLIP_X) != 0) {
				var_dx = var_x - (_fmodules_ox[var_fmIndex] + var_size_x);
			} else {
				var_dx = _fmodules_ox[var_fmIndex] + var_x;
			}
			int size_y = _modules_h[var_module] & 0xFF;
			if ((var_flipMode & FLAG_FLIP_Y) != 0) {
				var_dy = var_y - (_fmodules_oy[var_fmIndex] + size_y);
			} else {
				var_dy = _fmodules_oy[var_fmIndex] + var_y;
			}
		}
		if ((var_asflags & FLAG_HYPER_FM) != 0) {
			// The frame module's own low flag bits are XORed with the caller's flip mode, so the
			// two flips cancel: caller FLIP_X with frame-module FLIP_X draws unflipped.
			PaintFrame(var_g, var_module, var_dx, var_dy, var_flipMode
					^ (var_asflags & 0xF), var_ox, var_oy);
		} else {
			PaintModule(var_g, var_module, var_dx, var_dy, var_flipMode
					^ (var_asflags & 0xF));
		}
	}

	/**
	 * Paints the frame modules in stored order, so later ones cover earlier ones.
	 */
	void PaintFrame(javax_microedition_lcdui_Graphics var_g, int var_frame,
			int var_x, int var_y, int var_flipMode, int var_ox, int var_oy) {
		int var_numModules = _frames_nfm[var_frame] & 0xFF;
		for (int var_fModule = 0; var_fModule < var_numModules; var_fModule++) {
			PaintFModule(var_g, var_frame, var_fModule, var_x, var_y,
					var_flipMode, var_ox, var_oy);
		}
	}

	/**
	 * Paints one module with its top-left corner at (x, y). Empty modules and modules lying fully
	 * outside the clip are skipped. A single-image sprite draws its region of the sheet, building
	 * the sheet Image for the current palette when it is missing. Module-image sprites use the RGB
	 * cache when the palette's draw mode has k_DRAWMODE_CACHERGB, otherwise a cached Image,
	 * otherwise they decode on the spot.
	 */
	void PaintModule(javax_microedition_lcdui_Graphics var_g, int var_module,
			int var_x, int var_y, int var_flipMode) {
		int var_sizeX = _modules_w[var_module] & 0xFF;
		int var_sizeY = _modules_h[var_module] & 0xFF;
		if (var_sizeX <= 0 || var_sizeY <= 0) {
			return;
		}
		int var_clipX = var_g.getClipX();
		int var_clipY = var_g.getClipY();
		int var_clipW = var_g.getClipWidth();
		int var_clipH = var_g.getClipHeight();
		if (var_x + var_sizeX < var_clipX || var_y + var_sizeY < var_clipY
				|| var_x >= var_clipX + var_clipW || var_y >= var_clipY
				+ var_clipH) {
			return;
		}
		if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
			if (_modules_image == null || _modules_image[_crt_pal] == null) {
				// In single-image mode this builds the sheet Image for the current palette on
				// first use.
				BuildCacheImages(_crt_pal, 0, 0, 0);
			}
			// The module's x and y in the sheet are the source region, and the low 3 flip bits
			// pick the transform.
			var_g.drawRegion(_modules_image[_crt_pal][0],
					_modules_x[var_module] & 0xFF, _modules_y[var_module] & 0xFF,
					var_sizeX, var_sizeY, midp2_flags[var_flipMode & 0x7],
					var_x, var_y, 0);
		} else if ((_bs_flags & BS_MODULE_IMAGES) != 0) {
			int[] var_rgb = null;
			javax_microedition_lcdui_Image var_image = null;
			if ((_drawMode[_crt_pal] & ASpriteDefs.k_DRAWMODE_CACHERGB) != 0) {
				var_rgb = _modules_rgb[_crt_pal][var_module];
			} else if (_modules_image != null && _modules_image[_crt_pal] != null) {
				var_image = _modules_image[_crt_pal][var_module];
			}
			if (var_image == null) {
				// A module cached as RGB is drawn from the cache, flipped or not.
				int[] var_rgbBuffer = var_rgb;
				if (var_rgb == null) {
					// Decoded pixels sit in the shared temp buffer and are drawn before any other
					// decode can overwrite them.
					var_rgbBuffer = DecodeImage(var_module, var_flipMode);
					if (var_rgbBuffer == null) {
						return;
					}
				}
				if (var_flipMode == 0) {
					// clip against the left and top screen edges
					int var_rgbBufferOffset = 0;
					int var_drawOffset = 0;
					// Example: x -3 with width 10 leaves 7 columns starting 3 pixels into each
					// row; y -2 skips 2 whole rows, so drawing starts at `2*width+3`. The right
					// and bottom edges are left to the Graphics clip.
					if (var_x < 0) {
						var_sizeX += var_x;
						var_rgbBufferOffset -= var_x;
						var_x = 0;
					}
					if (var_y < 0) {
						var_drawOffset -= var_y;
						var_sizeY += var_y;
						var_y = 0;
					}
					if (var_sizeX <= 0 || var_sizeY <= 0) {
						return;
					}
					if (var_rgb == null) {
						// The scan length is the full module width, so the clipped columns are
						// skipped on each row.
						var_g.drawRGB(var_rgbBuffer, var_drawOffset
								* (_modules_w[var_module] & 0xFF) + var_rgbBufferOffset,
								_modules_w[var_module] & 0xFF, var_x, var_y,
								var_sizeX, var_sizeY, _alpha);
					} else {
						var_g.drawRGB(var_rgb, var_drawOffset
								* (_modules_w[var_module] & 0xFF) + var_rgbBufferOffset,
								_modules_w[var_module] & 0xFF, var_x, var_y,
								var_sizeX, var_sizeY, _alpha);
					}
					return;
				}
				// A flipped or rotated module with no cached Image becomes a new Image on every
				// paint.
				var_image = javax_microedition_lcdui_Image.createRGBImage(
						var_rgbBuffer, _modules_w[var_module] & 0xFF,
						_modules_h[var_module] & 0xFF, _alpha);
			}
			// Anchor 0 places the top-left corner of the transformed region at (x, y).
			var_g.drawRegion(var_image, 0, 0, var_image.getWidth(),
					var_image.getHeight(), midp2_flags[var_flipMode & 0x7],
					var_x, var_y, 0);
		}
	}

	/**
	 * Sets the font used for Game.current_language 1; the flag switches palette 0's text colour.
	 */
	void SetBitmapFont(BitmapFont var_bitmapFont, boolean var_state) {
		_sprFontMenu_China = var_bitmapFont;
		is_sprFontMenu_China_Big = var_state;
	}

	void SetCurrentPalette(int var_crt_pal) {
		if (var_crt_pal < _palettes) {
			_crt_pal = var_crt_pal;
		}
	}

	void SetLineSpacing(int var_linespacing) {
		_line_spacing = var_linespacing;
	}

	/**
	 * Default spacing is half of module 0's height: height 12 gives 6.
	 */
	void SetLineSpacingToDefault() {
		_line_spacing = ((_modules_h[0] & 0xFF) >> 1);
	}

	/**
	 * Measures the characters between `_index1` and `_index2` into the static `_text_w` and
	 * `_text_h`, with the same character rules as DrawString; Game.current_language 1 goes to
	 * UpdateStringSize1. Each glyph adds its module width minus its own x offset plus frame module
	 * 0's x offset. The height starts at one line and each '\n' adds spacing plus module 0's
	 * height: two lines of height 10 with spacing 5 give 25.
	 */
	void UpdateStringSize(String var_s) {
		if (Game.current_language == 1) {
			UpdateStringSize1(var_s);
			return;
		}
		int var_index;
		char var_c;
		_text_w = 0;
		_text_h = _modules_h[0] & 0xFF;
		int var_str_w = 0;
		int var_position_first = _index1 >= 0 ? _index1 : 0;
		int var_position_end = _index2 >= 0 ? _index2 : var_s.length();
		for (var_index = var_position_first; var_index < var_position_end; var_index++) {
			var_c = var_s.charAt(var_index);
			if (var_c <= 32) {
				if (var_c == 32) {
					var_str_w += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					continue;
				} else if (var_c == 10) {
					if (var_str_w > _text_w) {
						_text_w = var_str_w;
					}
					_text_h += _line_spacing + (_modules_h[0] & 0xFF);
					var_str_w = 0;
					continue;
				} else if (var_c == 1) {
					// The palette escape's argument is skipped and adds no width.
					var_index++;
					continue;
				} else {
					if (var_c == 2) {
						var_index++;
						var_c = var_s.charAt(var_index);
					} else {
						continue;
					}
				}
			} else {
				if (var_c > 255) {
					if (var_c == '한') {
						var_c = (char) 137;
					} else if (var_c == '국') {
						var_c = (char) 138;
					} else if (var_c == '어') {
						var_c = (char) 136;
					} else {
						var_c = (char) 0;
					}
				}

				// Without a character map measuring stops here, as drawing does.
				if (_map_char == null) {
					break;
				}
				var_c = (char) (_map_char[var_c] & 0xFF);
			}
			if (var_c >= GetFModules(0)) {
				var_c = (char) 0;
			}
			int var_fm = _fmodules_id[var_c] & 0xFF;
			if (var_fm >= _nModules) {
				var_fm = 0;
				var_c = 0;
			}
			var_str_w += (_modules_w[var_fm] & 0xFF) - _fmodules_ox[var_c]
					+ _fmodules_ox[0];
		}
		if (var_str_w > _text_w) {
			_text_w = var_str_w;
		}
		// A negative ox[0] widens the result once by its size.
		if (_fmodules_ox[0] < 0) {
			_text_w -= _fmodules_ox[0];
		}
	}

	/**
	 * BitmapFont version of UpdateStringSize: characters take the font's widths and are not
	 * mapped, but spaces, line height and the final ox[0] adjustment still come from the sprite's
	 * module 0.
	 */
	void UpdateStringSize1(String var_s) {
		int var_index;
		char var_c;
		_text_w = 0;
		_text_h = _modules_h[0] & 0xFF;
		int var_str_w = 0;
		int var_position_first = _index1 >= 0 ? _index1 : 0;
		int var_position_end = _index2 >= 0 ? _index2 : var_s.length();
		for (var_index = var_position_first; var_index < var_position_end; var_index++) {
			var_c = var_s.charAt(var_index);
			if (var_c <= 32) {
				if (var_c == 32) {
					var_str_w += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					continue;
				} else if (var_c == 10) {
					if (var_str_w > _text_w) {
						_text_w = var_str_w;
					}
					_text_h += _line_spacing + (_modules_h[0] & 0xFF);
					var_str_w = 0;
					continue;
				} else if (var_c == 1) {
					var_index++;
					continue;
				} else {
					if (var_c == 2) {
						var_index++;
						var_c = var_s.charAt(var_index);
					} else {
						continue;
					}
				}
			}
			var_str_w += _sprFontMenu_China.GetCharWidth(var_c);
		}
		if (var_str_w > _text_w) {
			_text_w = var_str_w;
		}
		if (_fmodules_ox[0] < 0) {
			_text_w -= _fmodules_ox[0];
		}
	}

	// Splits the text into lines no wider than var_width; returns the line
	// count followed by (end index, line width) pairs
	short[] WraptextB(String text, int var_width, int var_last) {
		if (Game.current_language == 1) {
			var_width -= 40;
		}
		short maxLines = 1;
		int length = text.length();
		int maxChars = _modules_w[1] & 0xFF;
		maxChars = (maxChars * length) / var_width;
		short sizeNoSpace = 0;
		int numLines = 0;
		for (int i = 0; i < length; i++) {
			if (text.charAt(i) == '\n') {
				numLines++;
			}
		}
		short sizeW = 0;
		short beforespace = 0;
		short beforebreak = -1;
		boolean space = false;
		for (int i = 0; i < length; i++) {
			char c = text.charAt(i);
			// A space costs module 0's width plus ox[0], or 2 pixels when Game.current_language is
			// not 0.
			if (c == ' ') {
				if (Game.current_language == 0)
					sizeW += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
				else
					sizeW += 2;
				beforespace = (short) i;
				// When a space passes the width, trailing spaces are taken off the width, the
				// whole run of spaces is skipped, and the line ends after the last of them.
				if (sizeW > var_width) {
					int i2 = beforespace;
					while ((i2 >= 0) && (text.charAt(i2) == ' ')) {
						i2--;
						if (Game.current_language == 0)
							sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
						else
							sizeW -= 2;
					}
					for (i2 = beforespace; (i2 < length)
							&& (text.charAt(i2) == ' '); i2++) {
					}
					i2--;
					beforespace = (short) i2;
					_sizes[(maxLines++)] = (short) (beforespace + 1);
					_sizes[(maxLines++)] = sizeW;
					sizeW = 0;
					sizeNoSpace = 0;
					i = beforespace;
					space = false;
				} else {
					space = true;
					sizeNoSpace = 0;
				}
			} else if (c == '\n') {
				// A newline ends the line at its own index; DrawPageB later skips that '\n' at the
				// start of the next line.
				_sizes[(maxLines++)] = (short) i;
				_sizes[(maxLines++)] = sizeW;
				sizeW = 0;
				sizeNoSpace = 0;
			} else {
				int c2;
				short breakPos;
				if (c < ' ') {
					if (c == '\001') {
						i++;
						continue;
					}
					if (c != 2) {
						continue;
					}
					i++;
					c2 = text.charAt(i);
					breakPos = beforebreak;
				} else if (Game.current_language == 0) {
					c2 = _map_char[c] & 0xFF;
					breakPos = beforebreak;
				} else if (c > '\u224c' && c != '\u3002' && c != '\u3001'
						&& c != '\uff0c' && c != '\uff01' && c != '\uff0f'
						&& c != '!' && c != '?' && c != ':' && c != '\uff1a'
						&& c != '\uff1f') {
					// a line may break before this character
					sizeNoSpace = 0;
					breakPos = (short) (i - 1);
					c2 = c;
				} else {
					breakPos = beforebreak;
					c2 = c;
				}
				if (c2 >= GetFModules(0)) {
					c2 = 0;
				}
				int m = _fmodules_id[c2] & 0xFF;
				if (m >= _nModules) {
					m = 0;
					c2 = 0;
				}
				int charW;
				if (Game.current_language == 0) {
					charW = (_modules_w[m] & 0xFF) - _fmodules_ox[c2]
							+ _fmodules_ox[0];
				} else {
					charW = _sprFontMenu_China.GetCharWidth(text.charAt(i));
				}
				// sizeNoSpace holds the width since the last break point, so `sizeW - sizeNoSpace`
				// is the width of the line up to that point.
				sizeNoSpace += charW;
				sizeW += charW;
				if (Game.current_language == 0) {
					// For language 0, the line breaks only at a space seen earlier in the line; i
					// is set back to that space so the overflowing word is scanned again on the
					// next line.
					if ((sizeW > var_width) && (space)) {
						space = false;
						int i2 = beforespace;
						while ((i2 >= 0) && (text.charAt(i2) == ' ')) {
							i2--;
							sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
						}
						_sizes[(maxLines++)] = (short) (beforespace + 1);
						_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
						beforebreak = breakPos;
						sizeW = 0;
						i = beforespace;
						continue;
					}
				} else if (sizeW > var_width) {
					// A CJK break ends the line just before the current character. Example: limit
					// 20 with 8-pixel characters overflows at the third one, storing end 2 and
					// width 16, and scanning resumes at index 2.
					if (breakPos != -1) {
						_sizes[(maxLines++)] = (short) (breakPos + 1);
						_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
						beforebreak = -1;
						sizeW = 0;
						i = breakPos;
						continue;
					}
					if (space) {
						space = false;
						int i2 = beforespace;
						while ((i2 >= 0) && (text.charAt(i2) == ' ')) {
							i2--;
							sizeW -= 2;
						}
						_sizes[(maxLines++)] = (short) (beforespace + 1);
						_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
						beforebreak = breakPos;
						sizeW = 0;
						i = beforespace;
						continue;
					}
				}
				beforebreak = breakPos;
			}

		}

		// The last line ends at the text length; a text ending in '\n' adds no empty line. The
		// negative ox[0] adjustment is applied only here, to every stored width.
		if (sizeW != 0) {
			_sizes[(maxLines++)] = (short) length;
			_sizes[(maxLines++)] = sizeW;
			if (_fmodules_ox[0] < 0) {
				for (int i = 2; i < maxLines; i += 2) {
					_sizes[i] = (short) (_sizes[i] - _fmodules_ox[0]);
				}
			}
		}
		// maxLines counts slot 0 plus two slots per line, so 7 means 3 lines.
		_sizes[0] = (short) (maxLines / 2);
		return _sizes;
	}

	// Splits the text into lines no wider than var_width; returns the line
	// count followed by (end index, line width) pairs
	short[] WraptextB(byte[] var_data, int var_width, int var_last) {
		if (Game.current_language == 1) {
			var_width -= 40;
		}
		short maxLines = 1;
		int length = var_data.length;
		int maxChars = _modules_w[1] & 0xFF;
		maxChars = (maxChars * length) / var_width;
		short sizeW = 0;
		int numLines = 0;
		for (int i = 0; i < length; i++) {
			if (var_data[i] == '\n') {
				numLines++;
			}
		}
		short lastSpace = 0;
		short sizeNoSpace = 0;
		boolean lastSpaceIsValid = false;

		for (int i = 0; i < length; i++) {
			char c = (char) (var_data[i] & 0xFF);
			if (c == ' ') {
				sizeW += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
				lastSpace = (short) i;
				if (sizeW > var_width) {
					int i2 = lastSpace;
					while ((i2 >= 0) && ((var_data[i2] & 0xFF) == 32)) {
						i2--;
						sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					}
					for (i2 = lastSpace; (i2 < length)
							&& ((var_data[i2] & 0xFF) == 32); i2++) {
					}
					i2--;
					lastSpace = (short) i2;
					_sizes[(maxLines++)] = (short) (lastSpace + 1);
					_sizes[(maxLines++)] = sizeW;
					sizeW = 0;
					sizeNoSpace = 0;
					i = i2;
					lastSpaceIsValid = false;
				} else {
					lastSpaceIsValid = true;
					sizeNoSpace = 0;
				}
			} else if (c == '\n') {
				_sizes[(maxLines++)] = (short) i;
				_sizes[(maxLines++)] = sizeW;
				sizeW = 0;
				sizeNoSpace = 0;
			} else {
				int c2 = var_data[i] & 0xFF;
				if (c < ' ') {
					if (c == '\001') {
						i++;
						continue;
					}
					if (c != 2) {
						continue;
					}
					i++;
					c2 = var_data[i] & 0xFF;
				} else {
					c2 = _map_char[c2] & 0xFF;
				}
				if (c2 >= GetFModules(0)) {
					c2 = 0;
				}
				int m = _fmodules_id[c2] & 0xFF;
				if (m >= _nModules) {
					m = 0;
					c2 = 0;
				}
				if (m == 0) {
					sizeW += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
				} else {
					sizeW += (_modules_w[m] & 0xFF) + _fmodules_ox[c2]
							+ _fmodules_ox[0];
				}
				if ((sizeW > var_width) && (lastSpaceIsValid)) {
					lastSpaceIsValid = false;
					int i2 = lastSpace;
					while ((i2 >= 0) && ((var_data[i2] & 0xFF) == 32)) {
						i2--;
						sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					}
					_sizes[(maxLines++)] = (short) (lastSpace + 1);
					_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
					sizeW = 0;
					// Scanning resumes after the last space, so the overflowing word moves to the
					// next line.
					i = lastSpace;
				}
			}
		}
		if (sizeW != 0) {
			_sizes[(maxLines++)] = (short) length;
			_sizes[maxLines++] = sizeW;
		}
		_sizes[0] = (short) (maxLines / 2);
		return _sizes;
	}

	// Splits the text into lines no wider than the per-line widths in
	// var_width; returns the line count followed by (end index, line width)
	// pairs
	short[] WraptextC(String var_text, int[] var_width, int var_last) {
		short maxLines = 1;
		int length = var_text.length();

		short sizeNoSpace = 0;
		int numLines = 0;
		for (int i = 0; i < length; i++) {
			if (var_text.charAt(i) == '\n') {
				numLines++;
			}
		}
		short sizeW = 0;
		short beforespace = 0;
		short beforebreak = -1;
		boolean space = false;
		for (int i = 0; i < length; i++) {
			char c = var_text.charAt(i);
			if (c == ' ') {
				sizeW += 2;
				beforespace = (short) i;
				if (sizeW > var_width[(maxLines - 1 >> 1)]) {
					int i2 = beforespace;
					while ((i2 >= 0) && (var_text.charAt(i2) == ' ')) {
						i2--;
						sizeW -= 2;
					}
					for (i2 = beforespace; (i2 < length)
							&& (var_text.charAt(i2) == ' '); i2++) {
					}
					i2--;
					beforespace = (short) i2;

					_sizes[(maxLines++)] = (short) (beforespace + 1);
					_sizes[(maxLines++)] = sizeW;
					sizeW = 0;
					sizeNoSpace = 0;
					i = beforespace;
					space = false;
				} else {
					space = true;
					sizeNoSpace = 0;
				}
			} else if (c == '\n') {
				_sizes[(maxLines++)] = (short) i;
				_sizes[(maxLines++)] = sizeW;
				sizeW = 0;
				sizeNoSpace = 0;
			} else {
				int c2 = c;
				short breakPos;
				if (c < ' ') {
					if (c == '\001') {
						i++;
						continue;
					}
					if (c != 2) {
						continue;
					}
					i++;
					c2 = var_text.charAt(i);
					breakPos = beforebreak;
				} else if (c > '\u224c' && c != '\u3002' && c != '\u3001'
						&& c != '\uff0c' && c != '\uff01' && c != '\uff0f'
						&& c != '!' && c != '?' && c != ':' && c != '\uff1a'
						&& c != '\uff1f') {
					// a line may break before this character
					sizeNoSpace = 0;
					breakPos = (short) (i - 1);
				} else {
					breakPos = beforebreak;
				}
				if (c2 >= GetFModules(0)) {
					c2 = 0;
				}
				int m = _fmodules_id[c2] & 0xFF;
				if (m >= _nModules) {
				}
				c = var_text.charAt(i);
				int charW = _sprFontMenu_China.GetCharWidth(c);
				sizeNoSpace += charW;
				sizeW += charW;
				if (sizeW > var_width[(maxLines - 1 >> 1)]) {
					if (breakPos != -1) {
						_sizes[(maxLines++)] = (short) (breakPos + 1);
						_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
						beforebreak = -1;
						sizeW = 0;
						i = breakPos;
						continue;
					}
					if (space) {
						space = false;
						int i2 = beforespace;
						while ((i2 >= 0) && (var_text.charAt(i2) == ' ')) {
							i2--;
							sizeW -= 2;
						}
						_sizes[(maxLines++)] = (short) (beforespace + 1);
						_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
						beforebreak = breakPos;
						sizeW = 0;
						i = beforespace;
						continue;
					}
				}
				beforebreak = breakPos;
			}
		}
		if (sizeW != 0) {
			_sizes[(maxLines++)] = (short) length;
			_sizes[maxLines++] = sizeW;
			if (_fmodules_ox[0] < 0) {
				for (int i = 2; i < maxLines; i += 2) {
					_sizes[i] = (short) (_sizes[i] - _fmodules_ox[0]);
				}
			}
		}
		_sizes[0] = (short) (maxLines / 2);
		return _sizes;
	}

	// Splits the text into lines no wider than the per-line widths in
	// var_width; returns the line count followed by (end index, line width)
	// pairs
	short[] WraptextC(byte[] var_data, int[] var_width, int var_last) {
		short maxLines = 1;
		int length = var_data.length;
		short sizeW = 0;
		int numLines = 0;
		for (int i = 0; i < length; i++) {
			if (var_data[i] == '\n') {
				numLines++;
			}
		}
		short lastSpace = 0;
		short sizeNoSpace = 0;
		boolean lastSpaceIsValid = false;

		for (int i = 0; i < length; i++) {
			char c = (char) (var_data[i] & 0xFF);
			if (c == ' ') {
				sizeW += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
				lastSpace = (short) i;
				if (sizeW > var_width[(maxLines - 1 >> 1)]) {
					int i2 = lastSpace;
					while ((i2 >= 0) && ((var_data[i2] & 0xFF) == 32)) {
						i2--;
						sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					}
					for (i2 = lastSpace; (i2 < length)
							&& ((var_data[i2] & 0xFF) == 32); i2++) {
					}
					i2--;
					lastSpace = (short) i2;
					_sizes[(maxLines++)] = (short) (lastSpace + 1);
					_sizes[(maxLines++)] = sizeW;
					sizeW = 0;
					sizeNoSpace = 0;
					i = i2;
					lastSpaceIsValid = false;
				} else {
					lastSpaceIsValid = true;
					sizeNoSpace = 0;
				}
			} else if (c == '\n') {
				_sizes[(maxLines++)] = (short) i;
				_sizes[(maxLines++)] = sizeW;
				sizeW = 0;
				sizeNoSpace = 0;
			} else {
				int c2 = var_data[i] & 0xFF;
				if (c < ' ') {
					if (c == '\001') {
						i++;
						continue;
					}
					if (c != 2) {
						continue;
					}
					i++;
					c2 = var_data[i] & 0xFF;
				} else {
					c2 = _map_char[c2] & 0xFF;
				}
				if (c2 >= GetFModules(0)) {
					c2 = 0;
				}
				int m = _fmodules_id[c2] & 0xFF;
				if (m >= _nModules) {
					m = 0;
					c2 = 0;
				}
				if (m == 0) {
					sizeW += (_modules_w[0] & 0xFF) + _fmodules_ox[0];
				} else {
					sizeW += (_modules_w[m] & 0xFF) + _fmodules_ox[c2]
							+ _fmodules_ox[0];
				}
				if ((sizeW > var_width[(maxLines - 1 >> 1)])
						&& (lastSpaceIsValid)) {
					lastSpaceIsValid = false;
					int i2 = lastSpace;
					while ((i2 >= 0) && ((var_data[i2] & 0xFF) == 32)) {
						i2--;
						sizeW -= (_modules_w[0] & 0xFF) + _fmodules_ox[0];
					}
					_sizes[(maxLines++)] = (short) (lastSpace + 1);
					_sizes[(maxLines++)] = (short) (sizeW - sizeNoSpace);
					sizeW = 0;
					i = lastSpace;
				}
			}
		}
		if (sizeW != 0) {
			_sizes[(maxLines++)] = (short) length;
			_sizes[maxLines++] = sizeW;
		}
		_sizes[0] = (short) (maxLines / 2);
		return _sizes;
	}

}

/*
 * Runs a fixed-rate loop on its own thread: each pass calls Update, then repaint and
 * serviceRepaints, then sleeps for the rest of the frame budget. The first Update loads the string
 * table and fonts for the language and switches to the game state. Until that switch, paint draws
 * only the background. After it, paint draws the score, the intro page with its blinking prompt
 * and every monitored overlay. It also rebuilds the touch rectangles that pointerPressed turns
 * back into key presses. MonitorOverlay and UnmonitorOverlay keep the shared _overlays list in
 * ascending _nZOrder.
 */
package com.solsatra.android.GLOFTwister;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Vector;

/**
 * The game canvas: a frame thread updates the state and the monitored overlays, then paints.
 * State 0 loads the strings and fonts of the current language; state 4 is the game screen.
 */
class Game extends javax_microedition_lcdui_Canvas implements Runnable, DEF, Canvas_KEY
{
	static final int STATE_LOADING = 0;
	static final int STATE_GAME = 4;
	
	static final String[] STRINGS_FILE = { "/text_en.txt", "/text_zh.txt" };
	static final String FONT_FILE = "/font.bsprite";
	static final String FONT_MAP_FILE = "/font.map";
	static final String FONT_CHINA_FILE = "/font_zh.bmf";
	
	static final int BLINK_FRAMES = 8;
	static final int BKG_COLOR = 0x102040;
	static final int TEXT_MARGIN = 20;
	
	// 0 English, 1 Simplified Chinese
	static int current_language;
	static volatile int _gameState;
	
	static String[] _strings;
	static ASprite _sprFont;
	static BitmapFont _sprFontChina;
	static String CONTINUE_STRING;
	
	// touch rectangles of what is on screen now
	static Vector rectVector = new Vector();
	static boolean shouldRegisterRectangle;
	static boolean isContinueStringPrinted;
	
	static boolean _bShowIntro;
	static short[] _introLines;
	
	static int _blinkTime;
	
	// monitored overlays, sorted by _nZOrder
	static Vector _overlays = new Vector();
	
	static int _score;
	static int m_lastMoveScore;
	static boolean b_resetLastMoveScore;
	
	static Random _random = new Random();
	
	Thread _thread;
	/**
	 * Written by start and destroy and read by the loop in run; volatile so the frame thread sees
	 * a stop.
	 */
	private volatile boolean _bRunning;
	private volatile boolean _bPaused;
	
	Game()
	{
		_gameState = STATE_LOADING;
		_bShowIntro = true;
	}
	
	void start()
	{
		javax_microedition_lcdui_Display.getDisplay(GLOFTwister.instance()).setCurrent(this);
		_bPaused = false;
		// Only the first start creates the thread; later calls just show the canvas again and
		// unpause it.
		if (_thread == null)
		{
			_bRunning = true;
			_thread = new Thread(this);
			_thread.start();
		}
	}
	
	void destroy()
	{
		_bRunning = false;
		if (_thread != null)
		{
			// The interrupt wakes the frame thread from its sleep, and join waits until run has
			// returned, so the font below is freed only after the last paint.
			_thread.interrupt();
			try { _thread.join(); } catch (InterruptedException e) {}
			_thread = null;
		}
		if (_sprFont != null)
		{
			_sprFont.FreeASprite();
		}
		_sprFont = null;
		_sprFontChina = null;
		_strings = null;
		_overlays.removeAllElements();
	}
	
	protected void hideNotify()
	{
		_bPaused = true;
	}
	
	protected void showNotify()
	{
		_bPaused = false;
	}
	
	public void run()
	{
		// the loop ends once the activity is destroyed
		while (_bRunning && !javax_microedition_midlet_MIDlet.m_finish)
		{
			long frameStart = System.currentTimeMillis();
			// While paused, the loop still wakes each frame but neither updates nor paints, so
			// _blinkTime and the overlays stand still.
			if (!_bPaused)
			{
				Update();
				repaint();
				serviceRepaints();
			}
			// The budget is 1000 / MAX_FPS ms in integer division, minus the time this frame took;
			// a frame that overran gives zero or less, and the loop goes on without sleeping.
			long sleep = 1000 / MAX_FPS - (System.currentTimeMillis() - frameStart);
			if (sleep > 0)
			{
				try { Thread.sleep(sleep); } catch (InterruptedException e) {}
			}
		}
	}
	
	void Update()
	{
		// Loading runs on the frame thread inside the first Update; paint checks for STATE_GAME,
		// so it never uses the fonts before they exist.
		if (_gameState == STATE_LOADING)
		{
			Load();
			_gameState = STATE_GAME;
		}
		_blinkTime++;
		// an update may unmonitor its overlay, so the list is walked on a copy
		Object[] overlays = _overlays.toArray();
		for (int i = 0; i < overlays.length; i++)
		{
			((ASpriteInstance) overlays[i]).Update();
		}
	}
	
	void Load()
	{
		// Only a locale of exactly "ZH" picks Chinese; any other value, or none, gives English.
		current_language = "ZH".equals(System.getProperty("microedition.locale")) ? 1 : 0;
		// Limit -1 keeps trailing empty lines, so line n of the file stays string id n.
		_strings = new String(ReadFile(STRINGS_FILE[current_language]), StandardCharsets.UTF_8).split("\n", -1);
		CONTINUE_STRING = GetString(SP.CONTINUE);
		
		_sprFont = new ASprite();
		_sprFont.Load(ReadFile(FONT_FILE), 0);
		_sprFont._map_char = ReadFile(FONT_MAP_FILE);
		_sprFont.SetLineSpacingToDefault();
		if (current_language == 1)
		{
			_sprFontChina = new BitmapFont(FONT_CHINA_FILE);
			_sprFont.SetBitmapFont(_sprFontChina, false);
		}
		// The wrap result is copied so the stored table is an array of its own; it holds the line
		// count, then an end offset and a width for each line.
		_introLines = (short[]) _sprFont.WraptextB(GetString(SP.STORY_INTRO), SCR_W - 2 * TEXT_MARGIN, 0).clone();
	}
	
	static byte[] ReadFile(String name)
	{
		try
		{
			InputStream is = com_solsatra_android_wrapper_Utils.getResourceAsStream(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// read returns -1 at the end of the stream, which stops the loop.
			for (int n; (n = is.read(buf)) > 0; )
			{
				out.write(buf, 0, n);
			}
			is.close();
			return out.toByteArray();
		}
		catch (Exception e)
		{
			// Any failure while opening or reading becomes an unchecked exception that names the
			// file.
			throw new RuntimeException("can't read " + name, e);
		}
	}
	
	static String GetString(int id)
	{
		// An id outside the table throws ArrayIndexOutOfBoundsException.
		return _strings[id];
	}
	
	static int random(int n)
	{
		// Returns 0 to n - 1; n must be positive or nextInt throws.
		return _random.nextInt(n);
	}
	
	protected void paint(javax_microedition_lcdui_Graphics g)
	{
		isContinueStringPrinted = false;
		// Touch areas are rebuilt on every paint, so a tap can only hit what the last frame drew.
		rectVector.removeAllElements();
		
		g.setColor(BKG_COLOR);
		g.fillRect(0, 0, SCR_W, SCR_H);
		if (_gameState != STATE_GAME)
			return;
		
		_sprFont.SetCurrentPalette(PAL_FONT_SMALL_WHITE);
		_sprFont.DrawString(g, GetString(SP.STR_TOTAL_SCORE) + " " + _score, SCR_W >> 1, TEXT_MARGIN, javax_microedition_lcdui_Graphics.TOP | javax_microedition_lcdui_Graphics.HCENTER);
		if (_bShowIntro)
		{
			_sprFont.DrawPageB(g, GetString(SP.STORY_INTRO), _introLines, SCR_W >> 1, SCR_H / 4, 0, -1, javax_microedition_lcdui_Graphics.TOP | javax_microedition_lcdui_Graphics.HCENTER);
			
			int x = SCR_W >> 1, y = SCR_H - TEXT_MARGIN;
			DrawBlinkString(g, _sprFont, CONTINUE_STRING, x, y, PAL_FONT_SMALL_WHITE, PAL_FONT_SMALL_YELLOW, javax_microedition_lcdui_Graphics.BOTTOM | javax_microedition_lcdui_Graphics.HCENTER, true);
			if (shouldRegisterRectangle)
			{
				// The width and height are ASprite._text_w and _text_h as the draw above left
				// them; with BOTTOM | HCENTER the box starts at x - w/2 and y - h, so x = 240, y =
				// 834, w = 80, h = 20 gives (200, 814, 80, 20).
				rectVector.addElement(new SensibleRectangle(x - (ASprite._text_w >> 1), y - ASprite._text_h, ASprite._text_w, ASprite._text_h, SOFT_M, CONTINUE_STRING));
				shouldRegisterRectangle = false;
			}
		}
		
		// Painted from a copy in ascending z-order, so overlays with a higher _nZOrder land on
		// top.
		Object[] overlays = _overlays.toArray();
		for (int i = 0; i < overlays.length; i++)
		{
			((ASpriteInstance) overlays[i]).Paint(g);
		}
	}
	
	protected void keyPressed(int keyCode)
	{
		if (_gameState == STATE_GAME && _bShowIntro && keyCode == SELECT)
		{
			_bShowIntro = false;
		}
	}
	
	protected void pointerPressed(int x, int y)
	{
		// The first rectangle that holds the point wins, and its ID goes to keyPressed as if that
		// key were pressed.
		for (int i = 0; i < rectVector.size(); i++)
		{
			SensibleRectangle rect = (SensibleRectangle) rectVector.elementAt(i);
			if (rect.PointBelongsHere(x, y))
			{
				keyPressed(rect.ID);
				return;
			}
		}
	}
	
	static void InitDrawBlinkString()
	{
		_blinkTime = 0;
	}
	
	/**
	 * Draws the text as ASprite.DrawString does, in pal for BLINK_FRAMES frames, then in blinkPal.
	 */
	static void DrawBlinkString(javax_microedition_lcdui_Graphics g, ASprite sprite, String text, int x, int y, int pal, int blinkPal, int anchor, boolean restorePalette)
	{
		// Switches palette every BLINK_FRAMES updates: with 8, a _blinkTime of 0 to 7 uses pal, 8
		// to 15 uses blinkPal, and 16 to 23 uses pal again.
		sprite.SetCurrentPalette((_blinkTime / BLINK_FRAMES) % 2 == 0 ? pal : blinkPal);
		sprite.DrawString(g, text, x, y, anchor, restorePalette);
	}
	
	static void MonitorOverlay(ASpriteInstance overlay)
	{
		int i = 0;
		// Skips every overlay whose z-order is less than or equal to the new one, so equal
		// z-orders keep the order they were monitored in; inserting z 2 into [1, 2, 3] puts it at
		// index 2.
		while (i < _overlays.size() && ((ASpriteInstance) _overlays.elementAt(i))._nZOrder <= overlay._nZOrder)
			i++;
		_overlays.insertElementAt(overlay, i);
		overlay._bMonitored = true;
	}
	
	static void UnmonitorOverlay(ASpriteInstance overlay)
	{
		// Removes the first occurrence; an overlay not in the list leaves the list unchanged but
		// is still marked unmonitored.
		_overlays.removeElement(overlay);
		overlay._bMonitored = false;
	}
}

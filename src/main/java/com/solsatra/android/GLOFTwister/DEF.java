/*
 * Holds the game's compile-time settings: boolean switches for debug, sound and porting modes,
 * screen and view geometry, a frame-rate cap, and a long list of integer indices for sprite
 * groups, frames, animations and palettes. Every field is a constant built from literals or from
 * other constants here, so javac copies each value into the classes that read it. Changing a value
 * therefore means recompiling those classes, not just this file. Some values are derived from
 * others, such as the drawn view size from the screen size and zoom ratios, and several map and
 * banner indices from a base plus an offset, so editing a base shifts the values built on it.
 */
package com.solsatra.android.GLOFTwister;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers below change
 * nothing. A class gets these names unqualified by implementing the interface, and with no access
 * modifier on the interface only types in this package can see it.
 */
interface DEF
{
    /**
     * ---------------------------------------------------------------------------------
     * Features
     * ---------------------------------------------------------------------------------
     */
	// Release version
	static final boolean bRelease 		= false;	// Release mode
	/**
	 * When one of these false constants is the condition of an if, javac leaves the guarded block
	 * out of the class file, so flipping a switch changes what gets compiled, not only how the
	 * game behaves at run time.
	 */
	static final boolean bASSERT	 	= false;		// If TRUE, will use ASSERTs
	static final boolean bMotorolaV300 	= false;		// Port for Motorola V300
	static final boolean bSoundServer 	= false;		// sound server - Porting (default=false)
	static final boolean bStreamReadBug = false; 		// Selects an alternate stream read method
	static final boolean bClippingBug	= false;
	static final boolean bSnd_test=false;
		// 4 tests. calling soundclose for every soundplay, to test the handles and memory
	
	static final boolean bEmu 			= false;		// Emulator  
	/**
	 * bDbgInfo and bErr are true, unlike every other debug switch in this file, so any output they
	 * guard stays compiled in.
	 */
	static final boolean bDbgInfo 		= true;		// Info 
	static final boolean bErr 			= true;		// Error 
	static final boolean bDbgOutSnd 	= false;		// Info Audio
	static final boolean bSnd 			= true;		// TRUE=with sound; FALSE=mute 
	static final boolean bSlowMode 		= false;	// Add some delay for demo record 

	/**
	 * The four DbgDraw switches are all off. Turning one on only affects code that tests it; none
	 * of the geometry or index constants below depend on them.
	 */
	static final boolean DbgDrawFrameNr= false;	// debug
    static final boolean DbgDrawMem= false;	// debug
    static final boolean DbgDrawFPS= false;	// debug
    static final boolean DbgDrawState = false;
	static final boolean bDbgT				= false;    // debug anim sprites 
	static final boolean bDbgM				= false;    // debug Memory 
	static final boolean bDbgS				= false;    // debug Files (IO)
	static final boolean bDbgO				= false;   // debug Sound
	
	static final boolean bDbgI 			= false;		// Info 		
	static final boolean bDbgVM			= false;
	
	
	// FPS
	static final boolean LIMIT_FPS	= true;		// Limit MAX_FPS (Release=true)
	/**
	 * A cap of 30 gives a per-frame budget of 1000/30 = 33 ms in integer milliseconds; a cap of 60
	 * would halve that to 16 ms.
	 */
	static final int MAX_FPS		= 30;
	
	// Fixed point values
	static final int FIXED_PRECISION = 8;
	
	// Scale factor
	static final int ZOOM_X = 1;	            				// Release: 1 (170) - DEMO: 1 (170)
	/**
	 * ZOOM_X over ZOOM_X_DIV is the ratio applied to the game view width. With both at 1, the
	 * drawn view equals the game view. The divisor must stay nonzero, because SV_W divides by it
	 * and a zero divisor would make that division fail.
	 */
	static final int ZOOM_X_DIV = 1;	        				// Release: 1 (170) - DEMO: 1 (170)
	
	static final int ZOOM_Y = 1;	                           	// Release: 1 (120) - DEMO: 1 (120)
	/**
	 * The vertical ratio works the same way for SV_H and has the same nonzero rule for its
	 * divisor.
	 */
	static final int ZOOM_Y_DIV = 1;                            // Release: 1 (120) - DEMO: 1 (120)	

	// Resolution
	static final int SCR_W = 480 ;			// Real screen res   
    /**
     * The screen is portrait, 480 wide by 854 high, and both views below are derived from these
     * two numbers.
     */
    static final int SCR_H = 854 ;		

	// Game view
	static final int GV_W = SCR_W;    	        
  	/**
  	 * The game view is set equal to the full screen, so these values reserve no border around it.
  	 */
  	static final int GV_H = SCR_H;    	       

	// Draw into this view
	static final int SV_W = GV_W*ZOOM_X/ZOOM_X_DIV;			// screen (view) width    
	/**
	 * Each view size multiplies before it divides, so integer truncation happens only once. With a
	 * ratio of 2/3, the width would be 480*2/3 = 320, whereas dividing first would give 480*(2/3)
	 * = 0. Here both ratios are 1/1, so SV_W = 480 and SV_H = 854.
	 */
	static final int SV_H = GV_H*ZOOM_Y/ZOOM_Y_DIV;			// screen (view) height    
	
	/**
	 * The centring offset is half the spare screen width, currently (480 - 480)/2 = 0. If the
	 * drawn view were wider than the screen, say 960, the offset would go negative: (480 - 960)/2
	 * = -240.
	 */
	static final int SV_X = (SCR_W-(SV_W))/2;				// Center if needed 
	/**
	 * The vertical offset uses the same rule, (854 - 854)/2 = 0. With an odd difference, integer
	 * division drops the half pixel; a difference of 5 gives 2.
	 */
	static final int SV_Y = (SCR_H-(SV_H))/2;				

	// Index of file
	static final int D1_COUNT 				= 10; 
	/**
	 * These counts rise from 10 to 46 with no formula linking them. Each is a plain literal, so
	 * they must be kept in step by hand with whatever they count.
	 */
	static final int D2_FILES_COUNT 		= 22;
	static final int D3_FILES_COUNT 		= 29;
	static final int D4_FILES_COUNT 		= 30; 
	static final int D5_FILES_COUNT 		= 46;
	
	// Fonts
	static final int FONT_ASCII_MAP 		= 5;
	
	// SPRITES
	
	// BACKGROUND
	static final int FRAME_BKG 				= 0;
	/**
	 * FRAME_BKG and FRAME_BKG_IN_GAME are both 0, so the value alone cannot tell them apart, and
	 * the two could not both be case labels in one switch.
	 */
	static final int FRAME_BKG_ARROW 		= 2;
	static final int FRAME_BKG_IN_GAME		= 0;
	static final int FRAME_BKG_TIME_BAR 	= 1;
	
	// BACKGROUND IN GAME PALETTES  
	static final int BKG_PAL_IMAGE 			= 0;
	static final int BKG_PAL_DARK 			= 1;		// used for ads
	static final int BKG_PAL_LIGHT 			= 2;		// mutex with DARK
	static final int BKG_PAL_PINK 			= 3;		// used for fortune wheel
	
	// BIG FONT
	static final int PAL_FONT_BIG 				= 0;
	static final int PAL_FONT_BIG_YELLOW 		= 1;
	
	// PIECES
	static final int NUM_PIECES	= 6;  	// Piece type (1 ~ 3,...)
	
	/**
	 * Frame 0 is the default piece look and frame 1 the transmuter look. NUM_PIECES just above is
	 * a count, not a frame index.
	 */
	static final int PIECE_DEFAULT_FRAME = 0;
	static final int PIECE_TRANSMUTER_FRAME = 1;
	
	// GOLD CHIP MINIGAME
	static final int FRAME_GOLD_CHIP_EMPTY 		= 0;
	/**
	 * The frame values run from empty at 0 to full at 6, with FRAME_GOLD_CHIP_FIRST_CHIP at 1,
	 * leaving frames 1 through 5 for the steps in between.
	 */
	static final int FRAME_GOLD_CHIP_FULL 		= 6;
	static final int FRAME_GOLD_CHIP_FIRST_CHIP = 1;

	// FONT SMALL
	static final int PAL_FONT_SMALL	    		= 0;
	/**
	 * Both small-font palette names equal 0, so white is the default small palette, and yellow at
	 * 1 is the only other one named here.
	 */
	static final int PAL_FONT_SMALL_WHITE		= 0;
	static final int PAL_FONT_SMALL_YELLOW		= 1;
	
	// Font
	static final int PAL_FONT_LEVEL		    	= 0;
	static final int PAL_FONT_GOLD_DEFAULT		= 0;

	// FONT MEDIUM
	static final int PAL_FONT_MENU				= 0;
	static final int PAL_FONT_MENU_GOLD			= 1;
	static final int PAL_FONT_MENU_BLUE			= 2; 
	
	// FONT SMALL
	static final int PAL_FONT_INGAME		    = 0;
	static final int PAL_FONT_INGAME_GLOW		= 1;
	
	// FONT GLOW MENU
	static final int PAL_FONT_MENU_GLOW         = 0;
	static final int PAL_FONT_MENU_GLOW_RED    	= 1;
	static final int PAL_FONT_MENU_GLOW_SUPRESSED     = 2;
	/**
	 * The menu glow palettes pair up: adding 2 to a base glow value gives its suppressed form, so
	 * 0 maps to 2 and red 1 maps to 3.
	 */
	static final int PAL_FONT_MENU_GLOW_SUPRESSED_RED = 3;
	
	// FONT SPRITE PALETTES
	static final int PAL_SPR_FONT_INGAME                    = 0;
	static final int PAL_SPR_FONT_INGAME_ALPHA_WITHOUT_GLOW = 0;
	static final int PAL_SPR_FONT_INGAME_ALPHA_WITH_GLOW    = 1;
	static final int PAL_SPR_FONT_MENU_GLOW                 = 0;
	/**
	 * Palette values restart at 0 in every group, so a value alone does not say which sprite it
	 * belongs to. It only has meaning next to the matching SPR_ constant.
	 */
	static final int PAL_SPR_FONT_MENU_GLOW_RED             = 1;
		
	static final int PAL_FONT_MINIGAMES_DEFAULT = 0;
	static final int PAL_FONT_MINIGAMES_BLINK   = 1;
	static final int PAL_FONT_MG_WIN = 0;
	static final int PAL_FONT_MG_LOSE= 1;
	/**
	 * The PAL_FONT_MG values do not line up with the PAL_FONT_MINIGAMES values: blink is 1 in that
	 * group and 2 in this one.
	 */
	static final int PAL_FONT_MG_BLINK=2;
	
	// Numbers
	static final int PAL_FONT_NUMBERS_DEFAULT=0;

	// worldmap, per city pallet
	static final int PAL_WORLDMAP_ASIA=1;
	static final int PAL_WORLDMAP_AUSTRALIA=2;
	static final int PAL_WORLDMAP_EUROPA=3;
	static final int PAL_WORLDMAP_NAMERICA=4;
	/**
	 * The world-map palettes are not numbered in declaration order. Africa takes 0 and the other
	 * regions take 1 to 4.
	 */
	static final int PAL_WORLDMAP_AFRICA=0;
	
	// Per city background
    static final int PAL_INGAME_BKG_SUNCITY     	= 0;
    static final int PAL_INGAME_BKG_SYDNEY          = 1;
    static final int PAL_INGAME_BKG_MACAO           = 2;
    static final int PAL_INGAME_BKG_DUBAI           = 3;
    static final int PAL_INGAME_BKG_MONTECARLO      = 4;
    static final int PAL_INGAME_BKG_LONDON          = 5;
    static final int PAL_INGAME_BKG_LASVEGAS		= 6;
    /**
     * The eight city background palettes fill 0 through 7 with no gaps.
     */
    static final int PAL_INGAME_BKG_BAHAMAS			= 7;
    
 // Per city menu
    static final int PAL_INGAME_MENU_GREEN          = 0;
    static final int PAL_INGAME_MENU_RED            = 1;
    static final int PAL_INGAME_MENU_BLUE           = 2;
    static final int PAL_INGAME_MENU_YELLOW			= 3;
    static final int PAL_INGAME_MENU_BRIGHT 		= 4;
    static final int PAL_INGAME_MENU_CYAN			= 5;
    static final int PAL_INGAME_MENU_DARK_BLUE		= 6;
    static final int PAL_INGAME_MENU_CIAN_LIGHT 	= 7;
    static final int PAL_INGAME_MENU_GREEN_LIGHT 	= 8;
    /**
     * The menu palettes 0 through 9 are contiguous, ten values in all.
     */
    static final int PAL_INGAME_MENU_PURPLE_LIGHT 	= 9;
    
    //PARIS trophy
    static final int PARIS_TXT_PAL_LOCKED = 0;
    /**
     * Both trophy text states use palette 0, so choosing between them by palette alone draws the
     * same colours.
     */
    static final int PARIS_TXT_PAL_UNLOCKED = 0;
    
    // MOVE ANIMATION INSTANCES
	static final int ANIM_CURSOR = 0;
	static final int ANIM_SELECTOR = 1;
    
 // Scroller map box background / border game
	static final int PAL_TABLE_BORDER_GREEN 	= 0;
	static final int PAL_TABLE_BORDER_LILAC 	= 1;
	static final int PAL_TABLE_BORDER_ORANGE 	= 2;
	static final int PAL_TABLE_BORDER_BLUE 		= 3;
	static final int PAL_TABLE_BORDER_RED 		= 4;
	static final int PAL_TABLE_BORDER_YELLOW 	= 5;
    /**
     * The border palettes 0 to 6 match the PAL_TMG_TEXT_BOX values colour for colour, from green
     * at 0 to light blue at 6.
     */
    static final int PAL_TABLE_BORDER_LIGHT_BLUE= 6;
    
    /**
     * SIN_COS_TABLE is declared among the palette constants, but its value 9 lies outside the 0 to
     * 6 border range, so it is not one of those palettes.
     */
    static final int SIN_COS_TABLE				= 9;
    
 // Scroller map Text Message Game ADS / QUEST pal
 	static final int PAL_TMG_TEXT_BOX_GREEN 	 = 0;
 	static final int PAL_TMG_TEXT_BOX_LILAC 	 = 1;
 	static final int PAL_TMG_TEXT_BOX_ORANGE 	 = 2;
 	static final int PAL_TMG_TEXT_BOX_BLUE 		 = 3;
 	static final int PAL_TMG_TEXT_BOX_RED 		 = 4;
 	static final int PAL_TMG_TEXT_BOX_YELLOW 	 = 5;
     static final int PAL_TMG_TEXT_BOX_LIGHT_BLUE = 6;
 	
	// TILE
	static final int FRAME_TILE_DEFAULT = 0;
	static final int FRAME_TILE_LIGHT = 3;
	/**
	 * The tile frames jump from 0 to 3 to 9; the frames in between have no constant here.
	 */
	static final int FRAME_TILE_HOLE = 9;
	
	// MENU
	static final int FRAME_MENU = 0;
	static final int FRAME_MENU_ARROW=0;
	
	// CHARACTER MAIN
	static final int FRAME_MAIN_CHARACTER = 0;
	
	// LITTLE CHARACTER
	static final int FRAME_LITTLE_CHARACTER = 1;
	
	static final int FRAME_COMPLETED = 23;
	/**
	 * FRAME_NEW is 19, the same value as k_SPR_SIGNS_FRAME_NEW further down. The two are separate
	 * literals, so editing one leaves the other at 19.
	 */
	static final int FRAME_NEW = 19;
	
	// SOFTKEYS
	static final int FRAME_SOFTKEY_BACK = 20;
	static final int FRAME_SOFTKEY_SELECT = 21;
	/**
	 * The softkey frames 20 to 22 sit between FRAME_NEW at 19 and FRAME_COMPLETED at 23.
	 */
	static final int FRAME_SOFTKEY_NEXT = 22;
	
	// MAIN CHARACTER FRAME
	static final int CHARACTER_MAIN_FRAME = 0;
	/**
	 * The flipped main-character frame is 2 and the message frame is 1, so the flipped frame is
	 * not the main frame plus one.
	 */
	static final int CHARACTER_MAIN_FRAME_FLIPED = 2;
	static final int CHARACTER_MESSAGE_FRAME     = 1;
	
	// INTERFACE
	static final int FRAME_INTERFACE_UPPER_HUD        = 0;
	static final int FRAME_INTERFACE_TOP_HUD          = 1;
	static final int FRAME_INTERFACE_BOTTOM_HUD       = 2;
	static final int FRAME_INTERFACE_COMBO_COUNTER    = 3;
	static final int FRAME_INTERFACE_ROULETTE_ICON    = 4;
	static final int FRAME_INTERFACE_SLOT_ICON        = 5;
	/**
	 * The interface frames 0 to 6 are contiguous, with the three minigame icons last at 4, 5 and
	 * 6.
	 */
	static final int FRAME_INTERFACE_POKER_ICON       = 6;
	
	/**
	 * The arrow frames start at 1, not 0. White arrows take 1 to 4 and red arrows 5 to 8, both in
	 * the order left, right, up, down. So a red frame is its white frame plus 4; for example,
	 * white up 3 becomes red up 7.
	 */
	static final int FRAME_ARROW_WHITE_LEFT =1;
	static final int FRAME_ARROW_WHITE_RIGHT=2;
	static final int FRAME_ARROW_WHITE_UP=3;
	static final int FRAME_ARROW_WHITE_DOWN=4;
	static final int FRAME_ARROW_RED_LEFT=5;
	static final int FRAME_ARROW_RED_RIGHT=6;
	static final int FRAME_ARROW_RED_UP=7;
	static final int FRAME_ARROW_RED_DOWN=8;
	/**
	 * The eight arrow frames are 1 through 8 inclusive, so walking all of them starts at 1, not 0.
	 */
	static final int NUM_FRAMES_IGP_ARROWS=8;
	
	static final int PAL_INTERFACE_BLINK_WHITE=0;
	static final int PAL_INTERFACE_BLINK_YELLOW=1;
	
	static final int FRAME_CURSOR_RED=10;
	/**
	 * ANIM_INTERFACE_BLINK is 0, while ANIM_INTERFACE_BLINK_TRANSITION further down is 1.
	 */
	static final int ANIM_INTERFACE_BLINK=0;

	static final int FRAME_LOCKED_CITY=4;
	
	// INTERFACE BLINK ANIMATIONS
	static final int ANIM_INTERFACE_BLINK_DICE=0;
	static final int ANIM_INTERFACE_BLINK_SEVEN=1;
	static final int ANIM_INTERFACE_BLINK_CHIP=2;
	
	/**
	 * Each rotate animation is its blink animation plus 3: dice goes from 0 to 3, seven from 1 to
	 * 4 and chip from 2 to 5.
	 */
	static final int ANIM_INTERFACE_ROTATE_DICE=3;
	static final int ANIM_INTERFACE_ROTATE_SEVEN=4;
	static final int ANIM_INTERFACE_ROTATE_CHIP=5;
	/**
	 * ANIM_GOLD_CHIP_FULL_BLINK equals ANIM_INTERFACE_ROTATE_CHIP at 5, so the value alone cannot
	 * separate them, and the two could not both be case labels in one switch.
	 */
	static final int ANIM_GOLD_CHIP_FULL_BLINK=5;
	static final int ANIM_GOLD_CHIP_EXIT=6;
	// END INTERFACE
	
	static final int ANIM_INTERFACE_BLINK_TRANSITION = 1;
	static final int NUM_FRAMES_ANIM_INTERFACE_BLINK_TRANSITION = 14;
	
	static final int PAL_MENU_WHITE=0;
	static final int PAL_MENU_GOLD=1;
	
	// TIMES
	static final int DIAMOND_LEVELS_ARRAY       		= 7;
	/**
	 * The diamond level and time constants are adjacent, 7 and 8.
	 */
	static final int DIAMOND_LEVELS_TIME_ARRAY       	= 8;
	
	// MINIGAMES - CRAZY DICE PAL
	static final int SP_LOAD_BKG_PALS      = 15;            // Reload Palette
	
	// SolsaTra Logo
	static final int NUM_SOLSATRA_LOGOS 			= 2;
	
	// TUTORIAL IDs
	static final int ANIM_TUTORIAL    = 6;        // Current Tutorial Animation
	
	/**
	 * SPR_TOTAL_COUNT is a count, 47, covering indices 0 to 46. The largest SPR_ index named in
	 * this interface is SPR_FIRST_PIECE at 40, so 41 to 46 have no name here.
	 */
	static final int SPR_TOTAL_COUNT  = 47;

	// Is used also when the array of dices is switched (IsFortuneTime() is used)
	static final int SPR_SPLASH=0      ;
	static final int SPR_FORTUNE=37;

	static final int EXPLOSION_PIECE_ANIM_DIE=0;
	static final int NUM_FRAMES_EXPLODER_BOMB = 13;
	static final int NUM_FRAMES_EXPLODER = 8;
	
	static final int SPR_BRAVO_TXT=34;
	static final int SPR_FLIP_ANIM=35;
    static final int SPR_BONUS_X     =38;          // Used for Bonus Aquired
    static final int SPR_FIRST_PIECE                 = 40;
    /**
     * SPR_LINGOT (39) is declared after SPR_FIRST_PIECE (40); the values decide the index, not the
     * order of declaration.
     */
    static final int SPR_LINGOT                 = 39;

    static final int SPR_FX_PARTICLES                = 30;                   // Sprite group number in bagr.spr
    static final int SPR_FX_EXPLODE                  = 31;                   // Sprite group number in bagr.spr
    static final int SPR_FX_EXPLODER                 = 32;                   // Sprite group number in bagr.spr
    static final int SPR_FX_EXPLODER_BOMB            = 33;                   // Sprite group number in bagr.spr

	// MENU
	static final int SPR_FONT_SMALL        		= 0;
	static final int SPR_FONT_MENU         		= 1;
	static final int SPR_FONT_MENU_GLOW_ALPHA   = 2;
	static final int SPR_FONT_BIG          		= 3;
	static final int SPR_FONT_LEVEL        		= 4;
	
	/**
	 * These sprite values reuse numbers that the font constants just above also use.
	 * SPR_MAIN_CHARACTER is 2, like SPR_FONT_MENU_GLOW_ALPHA, and SPR_SPLASH is 0, like
	 * SPR_FONT_SMALL. Each value only identifies a sprite together with the set it indexes.
	 */
	static final int SPR_MAIN_CHARACTER     = 2;
	static final int SPR_SECRET_PAPERS		= 3;
	static final int SPR_POLAROIDS			= 4;
	static final int SPR_NEWSPAPER      	= 5;	
	static final int SPR_MINIGAME_GOLD_CHIP = 7;

	// FONT FOR WINNING
	static final int SPR_MINIGAME_WIN_ALPHA     = 8;
	static final int SPR_MENU_SELECTION     	= 9;
	static final int SPR_MENU_SELECTION_ALPHA   = 10;
	static final int SPR_TOUCH_BUTTON  			= 11;
	static final int SPR_MENU_ARROWS = 12;
	static final int SPR_SIGNS					= 13;
	static final int SPR_LIGHTS					= 14;
	static final int SPR_INTERFACE_BLINK 	 	= 15;
	static final int SPR_INTERFACE_BLINK_BAR 	= 16;	 
	static final int SPR_STARS					= 17;
	static final int SPR_STARS_ALPHA			= 18;
 	static final int SPR_LINE_GLOW 				= 19;
 	/**
 	 * The indices 8 to 20 are contiguous. SPR_ANIMATIONS_EFFECTS (21), the award groups (22 to
 	 * 27), SPR_AWARDS_LOCKED (28) and SPR_GAME_ICONS (29) continue that run up to the effect
 	 * groups starting at 30.
 	 */
 	static final int SPR_LINE_GLOW_ALPHA		= 20;
 		
 	// BARS
 	static final int SPR_INTERFACE_BARS             = 6;                    // Sprite group number in Iface.spr -- Interface bars
 	static final int SPR_INTERFACE_BARS_SHINE       = 8;                    // Sprite group number in Iface.spr -- Shining effect over Interface bars
 	/**
 	 * The shine group is declared before the effects group but has the higher index: bars are 6,
 	 * effects 7 and shine 8.
 	 */
 	static final int SPR_INTERFACE_BARS_EFFECTS     = 7;                    // Sprite group number in Iface.spr -- Interface bars

    static final int SPR_ANIMATIONS_EFFECTS = 21;
 	
	// ASCII Fonts
	static final int SPR_FIRST_PIECE_ALPHA_EXPLOSION = 0;   	// Sprite group number in bagr.spr
 // Frame 0 is emtpy
	static final int SPR_CLOCKSTOPPER = 36;
	static final int FRAME_CLOCKSTOPPER_ICON = 3;
	
	// ANIMATION INSTANCES
	static final int ANIM_INTERFACE_INSTANCES = 3;
	 
	// ASCII AWARDS
	static final int SPR_AWARDS1    = 22;	 
	static final int SPR_AWARDS2    = 23;	 
	static final int SPR_AWARDS3   	= 24;	 
	static final int SPR_AWARDS4    = 25;	 
	static final int SPR_AWARDS5 	= 26;	 
	/**
	 * The six award groups are 22 through 27, so award n (1 to 6) is group 21 + n; for example,
	 * award 4 is 25.
	 */
	static final int SPR_AWARDS6   	= 27;   
	
	// ASCII AWARDS LOCKED
	static final int SPR_AWARDS_LOCKED 	 = 28;
	static final int FRAME_AWARDS_LOCKED_RECT       = 1;
	static final int FRAME_AWARDS_LOCKED_RECT_SYMBOL= 0;
	static final int FRAME_AWARD_LOCKED      = 1;
	/**
	 * The two locked pairs use opposite numbering: FRAME_AWARD_LOCKED is 1 and UNLOCKED is 0,
	 * while the locked rectangle is 1 and its symbol is 0.
	 */
	static final int FRAME_AWARD_UNLOCKED    = 0;
	
	// SPR GAME ICONS
	static final int SPR_GAME_ICONS = 29;
	
	// FRAMES MINIGAME ICONS
	static final int SPR_GAME_ICONS_FRAME_REVEAL  = 0;
	static final int SPR_GAME_ICONS_FRAME_PUZZLE = 4;
	/**
	 * The game icon frames jump from 0 to 4 and 5; frames 1 to 3 have no names here.
	 */
	static final int SPR_GAME_ICONS_FRAME_LOCKED = 5;
	
	// FRAMES LOCATIONS
	static final int FRAME_FIRST_LOCATION = 0;
	static final int FRAME_FIRST_CENTERED_AWARD = 1;
	/**
	 * FRAME_FIRST_LOCKED is FRAME_FIRST_LOCATION + 10 = 10, so moving the first location moves the
	 * first locked frame with it and keeps a ten-frame gap. FRAME_FIRST_CENTERED_AWARD is a plain
	 * 1 and does not follow that base.
	 */
	static final int FRAME_FIRST_LOCKED = FRAME_FIRST_LOCATION + 10;

	// EXPLOSIONS
	static final int FRAME_PLANE 		= 8;

	// EXPLOSION PIECE IDs
	static final int PIECE_ANIM_DIE 				  =0;
	static final int PIECE_ANIM_ROTATE 				 =1;
	static final int PIECE_ANIM_SELECT 				 =2; 
	/**
	 * Piece animation 3 has no name, and light sweeping jumps to 4. PIECE_ANIM_DIE shares the
	 * value 0 with EXPLOSION_PIECE_ANIM_DIE.
	 */
	static final int PIECE_ANIM_LIGHT_SWEEPING        =4;   	

	// Sprites Ids, at least temporary
	static final int SPR_SPLASH_EXPAND = SPR_SPLASH;
   	/**
   	 * SPR_BKG_GENERAL is SPR_SPLASH + 1 = 1, and SPR_SPLASH_EXPAND is SPR_SPLASH itself, so
   	 * changing SPR_SPLASH moves both of them.
   	 */
   	static final int SPR_BKG_GENERAL     = SPR_SPLASH + 1;
	static final int SPR_EXPLOSION_BURST =1;
	static final int SPR_EXPLOSION_BIG_FORMATION=2;
	/**
	 * The explosion ids 1 to 3 are literals and do not follow SPR_SPLASH. SPR_EXPLOSION_BURST
	 * equals SPR_BKG_GENERAL (1) only while SPR_SPLASH stays 0.
	 */
	static final int SPR_EXPLOSION_TWISTER_FORMATION=3;

	// LIGHTS
	static final int SPR_LIGHTS_ANIM_EXPLOSION=0;
	static final int SPR_LIGHTS_ANIM_SPARKLE=1;
	static final int SPR_LIGHTS_ANIM_LONG_SPARKLE=2;
	
	// NEW SYSTEM
	static final int ANIM_FLIP_LEVEL_DONE = 2;
	static final int ANIM_FLIP_MEMORY_GAME = 3;
	/**
	 * The flip animations are declared out of order. By value: default light (below) is 0,
	 * light-light 1, level done 2 and memory game 3.
	 */
	static final int ANIM_FLIP_LIGHT_LIGHT = 1;
	// TABLE
	static final int BORDER_6x7=0;
	static final int BORDER_7x6=1;
	static final int BORDER_4x4=15;
	static final int BORDER_4x5=16;
	static final int BORDER_4x6=23;
	static final int BORDER_5x4=17;
	static final int BORDER_5x5=18;
	static final int BORDER_5x6=19;
	static final int BORDER_5x7=20;
	static final int BORDER_6x5=21;
	static final int BORDER_6x6=22;
	/**
	 * The border values are not laid out by table size. 6x7 and 7x6 are 0 and 1, 7x7 is 14, and
	 * the remaining sizes run 15 to 23, with 4x6 last at 23. No formula from rows and columns
	 * yields them, so each size has to be picked by name, and 2 to 13 are not used by these names.
	 */
	static final int BORDER_7x7=14;
	
	static final int ANIM_FLIP_DEFAULT_LIGHT = 0;
	
	// MENU ARROWS
	static final int FRAME_MAIN_MENU_ARROWS = 0;
	
	// ANIM FIXED TIMES
	static final int ANIM_SOLSATRA_LOGO = 0;
 	
	// SPR SOLSATRA LOGO  	
 	static final int SPR_SOLSATRA_LOGO = 0;
 	static final int SPR_SOLSATRA_LOGO_ALPHA = 1;
 	
 	// SPLASH
	static final int k_ANIM_TEXT_BOX = 0;

//	 MINIGAME TEXT BOX   -- New system for modal boxes sprite
   static final int SPR_MINIGAME_TEXT_BOX         = 6;

   // FIXED MENU  ANIMS 
   static final int k_ANIM_MAIN_MENU_ARROWS 		= 0;
   static final int k_SPR_MENU_SELECTION_FRAME		= 0;
   
   // FIXED TILES
   static final int k_SPR_FRAME_BKG_TABLE  	= 0;
   /**
    * The table, cell and reduced table frames are 0, 1 and 2.
    */
   static final int k_SPR_FRAME_BKG_CELL	= 1;
   static final int k_SPR_FRAME_BKG_TABLE_REDUCED= 2;  	
   
   static final int k_SPR_MAP					= 0;
   static final int k_SPR_MAP_STRIPE                         = 2;  // Sprite group number in Map.spr
   static final int k_SPR_MAP_STRIPE_ALPHA                   = 3;  // Sprite group number in Map.spr
   static final int k_SPR_MAP_ICON_LOCATION                  = 4;  // map location icons 
   /**
    * k_SPR_MAP_CITY_ICONS is the location-icon group plus 1, which is 5, and the crossed-lines
    * groups chain from it to 6 and 7. Changing k_SPR_MAP_ICON_LOCATION therefore shifts all three,
    * while the stripe groups at 2 and 3 and the blaze group at 8 stay fixed.
    */
   static final int k_SPR_MAP_CITY_ICONS				   = k_SPR_MAP_ICON_LOCATION+1;           // map city icons (locked city)

   static final int k_SPR_MAP_CROSSED_LINES				   = k_SPR_MAP_CITY_ICONS+1	;
   static final int k_SPR_MAP_CROSSED_LINES_ALPHA				= k_SPR_MAP_CROSSED_LINES+1;  // Sprite group number in Map.spr
   static final int k_SPR_MAP_CROSSED_LINES_ANIM_SELECTION 	   = 0;                                
   static final int k_SPR_MAP_CROSSED_LINES_ANIM_SELECTION_FRAMES = 10;
   static final int k_SPR_MAP_CROSSED_LINES_FRAME_VERTICAL    	= 0;
   static final int k_SPR_MAP_CROSSED_LINES_FRAME_HORIZONTAL     	= 1;
   static final int k_SPR_MAP_CROSSED_LINES_FRAME_CROSSED_CENTER 	= 2;
	
   static final int k_SPR_MAP_ANIM_BOX                   	 = 0;
   static final int k_SPR_MAP_ANIM_BOX_NUM_FRAMES            = 8;
   static final int k_SPR_MAP_ANIM_ROTATE_LEFT               = 2;
   static final int k_SPR_MAP_ANIM_ROTATE_RIGHT              = 3;
   /**
    * The box animation has 8 frames and each rotate animation has 5. The arrows animation (1) sits
    * between the box (0) and rotate left (2).
    */
   static final int k_SPR_MAP_ANIM_ROTATE_NUM_FRAMES         = 5;
   static final int k_SPR_MAP_ANIM_ARROWS               	 = 1;
   
   // border animations
   static final int k_SPR_MAP_BLAZE_CITY                    = 8;  // Sprite group number in Map.spr
   
 	// INGAME MENU   
	static final int k_SPR_MENU_ARROWS_ANIM_ARROWS_FRAMES      = 4;
	static final int k_SPR_MENU_ARROWS_ANIM_BOTTOM_ARROW      = 1;
	static final int k_SPR_MENU_ARROWS_ANIM_BOTTOM_ARROW_SELECTED= 3;
	static final int k_SPR_MENU_ARROWS_ANIM_LEFT_ARROW			= 4;
	static final int k_SPR_MENU_ARROWS_ANIM_LEFT_ARROW_SELECTED = 6;
	static final int k_SPR_MENU_ARROWS_ANIM_RIGHT_ARROW         = 5;
	static final int k_SPR_MENU_ARROWS_ANIM_RIGHT_ARROW_SELECTED= 7;
	static final int k_SPR_MENU_ARROWS_ANIM_TOP_ARROW           = 0;
	/**
	 * Each selected arrow animation is its plain one plus 2: top 0 to 2, bottom 1 to 3, left 4 to
	 * 6 and right 5 to 7.
	 */
	static final int k_SPR_MENU_ARROWS_ANIM_TOP_ARROW_SELECTED  =2;
	
	// Interface
	static final int k_SPR_INTERFACE_BARS_FRAME_TOP_BOTH		= 3;
	static final int k_SPR_INTERFACE_BARS_FRAME_TOP_RIGHT 		= 4;
	// INGAME 
	static final int k_SPR_INTERFACE_BARS_INGAME_FRAME_TOP		= 5;
	static final int k_SPR_INTERFACE_BARS_INGAME_FRAME_BOTTOM	= 6;
	// CHALLENGE
	static final int k_SPR_INTERFACE_BARS_FRAME_CHALLENGE_TOP		= 7;
	static final int k_SPR_INTERFACE_BARS_FRAME_CHALLENGE_BOTTOM	= 8;
	/**
	 * Value 9 is shared by k_SPR_INTERFACE_BARS_FRAME_MAIN_MENU_BOTTOM and
	 * k_SPR_INTERFACE_BARS_FRAME_TOP_CURVED below.
	 */
	static final int k_SPR_INTERFACE_BARS_FRAME_MAIN_MENU_BOTTOM	= 9;
	
	// Interface Bars
	static final int k_SPR_INTERFACE_BARS_PROGRESS_BACKGROUND           = 20;
	static final int k_SPR_INTERFACE_BARS_PROGRESS_BAR                  = 21;
	static final int k_SPR_INTERFACE_BARS_PROGRESS_QUEUE                = 22;
	static final int k_SPR_INTERFACE_BARS_PROGRESS_HEAD                 = 23;

	static final int k_SPR_INTERFACE_BARS_PROGRESS_SIMULED_INC_FRAMES = 10;
	/**
	 * The first simulated increment frame is PROGRESS_HEAD + 1 = 24. With 10 such frames they end
	 * at 33, and 24 + 10 = 34 is the value of TILE_RECTANGLE, so moving the head or raising the
	 * frame count changes that fit.
	 */
	static final int k_SPR_INTERFACE_BARS_PROGRESS_SIMULED_INC_FIRST  = (k_SPR_INTERFACE_BARS_PROGRESS_HEAD + 1);
	
	static final int k_SPR_INTERFACE_BARS_TILE_RECTANGLE                = 34;
	
    // INGAME BARS
    static final int k_SPR_INTERFACE_BARS_FRAME_TOP_CURVED		 = 9;
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_CURVED		 = 10;
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_LINEAR		 = 11;
    static final int k_SPR_INTERFACE_BARS_FRAME_TOP_LINEAR_THIN	 = 12;
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_LINEAR_THIN	 = 13;
    static final int k_SPR_INTERFACE_BARS_FRAME_TOP_CURVED_FULL_SCREEN	 = 14;
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_CURVED_FULL_SCREEN = 15;
    // TUTORIAL
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_LINEAR_THIN_SPEAK  = 39;
    /**
     * The speak bars are 39 and 40, after the long progress bar at 38.
     */
    static final int k_SPR_INTERFACE_BARS_FRAME_BOTTOM_LINEAR_THIN_SPEAK_FLIPED = 40;
    
    static final int k_SPR_BANNER_BKG_STORY_MODE	= 0;
    static final int k_SPR_BANNER_BKG_CHALLENGE 	= 1;
    static final int k_SPR_BANNER_BKG_INTRODUCTION	= 2;
    
    static final int k_SPR_ANEFF_BANNER_START			= 0;
    static final int k_SPR_ANEFF_BANNER_FIRST_ANI_FRAMES= k_SPR_ANEFF_BANNER_START +1;
    /**
     * The banner frames are offsets from k_SPR_ANEFF_BANNER_START: the first animated frame is
     * start + 1 = 1 and the end is start + 10 = 10, so moving the start moves both.
     */
    static final int k_SPR_ANEFF_BANNER_END			    = k_SPR_ANEFF_BANNER_START + 10;
    
    static final int k_SPR_INTERFACE_BARS_SHINE_SOFT_KEYS_ANIM_LENGTH = 45;
    static final int k_SPR_INTERFACE_BARS_SHINE_INGAME_CHALLENGE_TOP_ANIM_LENGTH = 45;
    
    static final int k_SPR_INTERFACE_BARS_SHINE_INGAME_CHALLENGE_BOTTOM_ANIM_LENGTH = 45;
    static final int k_SPR_INTERFACE_BARS_SHINE_INGAME_CHALLENGE_TOP_FLIP_GEM_ANIM  = 18;
    
    static final int k_SPR_INTERFACE_BARS_SHINE_MESSAGE_BOTTOM_LINEAR_THICK		= 48;
    static final int k_SPR_INTERFACE_BARS_SHINE_MESSAGE_TOP_BOTTOM_CURVED_LENGTH 	= 50;
    static final int k_SPR_INTERFACE_BARS_SHINE_MESSAGE_TOP_BOTTOM_CURVED_FULL_LENGTH = 45;
    static final int k_SPR_INTERFACE_BARS_SHINE_MESSAGE_TOP_BOTTOM_LINEAR_THIN_LENGTH= 49;
    
    static final int k_SPR_INTERFACE_BARS_FRAME_LEFT				= 16;
    static final int k_SPR_INTERFACE_BARS_FRAME_RIGHT 				= 17;
    static final int k_SPR_INTERFACE_BARS_FRAME_RIGHT_LINEAR_THIN	= 19;
    static final int k_SPR_INTERFACE_BARS_FRAME_LEFT_LINEAR_THIN    = 18;
 
    static final int k_SPR_INTERFACE_BARS_SHINE_TOP_BARS_ANIM_LENGTH		= 45;
    static final int k_SPR_INTERFACE_BARS_SHINE_INGAME_BOTTOM_ANIM_LENGTH	= 45;
    /**
     * Most shine animation lengths are 45. The exceptions are 48, 49, 50, 56, and 18 for the
     * flip-gem animation.
     */
    static final int k_SPR_INTERFACE_BARS_SHINE_INGAME_TOP_ANIM_LENGTH		= 56;
    
    static final int k_SPR_INTERFACE_BARS_PROGRESS_BACKGROUND_LONG              = 37;
    static final int k_SPR_INTERFACE_BARS_PROGRESS_BAR_LONG                     = 38;
    
    static final int k_SPR_INTERFACE_BARS_PROGRESS_BACKGROUND_SHORT              = 35;
    /**
     * The progress sprites come in three sizes: normal background and bar at 20 and 21, short at
     * 35 and 36, and long at 37 and 38. In each pair the bar comes one after its background.
     */
    static final int k_SPR_INTERFACE_BARS_PROGRESS_BAR_SHORT                     = 36;

    // MENU
    static final int k_PAL_SPR_MENU_SELECTION 		= 0;
    static final int k_PAL_SPR_MENU_SELECTION_RED 	= 1;
    static final int k_PAL_SPR_MENU_SELECTION_DARK 	= 2;
    
    //challenge
    static final int k_SPR_INTERFACE_BARS_PROGRESS_QUEUE_WIDTH          = 10;
    // Settings
    static final int k_SPR_MENU_ARROWS_FRAME_TOP								  = 0;
    static final int k_SPR_MENU_ARROWS_FRAME_BOTTOM 							  = 1;
    static final int k_SPR_MENU_ARROWS_FRAME_SIDES  							  = 4;
    static final int k_SPR_MENU_ARROWS_FRAME_SIDES_RIGHT						  = 5;
    static final int k_SPR_MENU_ARROWS_FRAME_TOP_BLUE							  = 2;
    static final int k_SPR_MENU_ARROWS_FRAME_BOTTOM_BLUE						  = 3;
    static final int k_SPR_MENU_ARROWS_FRAME_SIDES_BLUE							  = 6;
    /**
     * Each blue arrow frame is its plain frame plus 2: top 0 to 2, bottom 1 to 3, sides 4 to 6 and
     * right side 5 to 7.
     */
    static final int k_SPR_MENU_ARROWS_FRAME_SIDES_RIGHT_BLUE					  = 7;
    static final int k_SPR_MENU_ARROWS_SOFT_KEY                                   = 8;
    static final int k_SPR_MENU_SKIP_SOFT_KEY										= 12;
    static final int k_SPR_MENU_BACK_SOFT_KEY										= 10;
    static final int k_SPR_MENU_ARROWS_SOFT_KEY_BLUE 							    = 9;
    static final int k_SPR_MENU_BACK_SOFT_KEY_BLUE									= 11;
    /**
     * The soft-key frames pair plain and blue as 8/9, 10/11 and 12/13, though they are declared
     * out of that order.
     */
    static final int k_SPR_MENU_SKIP_SOFT_KEY_BLUE									= 13;
    
    static final int k_PAL_MENU_SELECTION 				= 0;
    /**
     * These have the same values, 0 and 1, as k_PAL_SPR_MENU_SELECTION and its red variant, but
     * they are declared separately, so each pair has to be changed on its own.
     */
    static final int k_PAL_MENU_SELECTION_RED 			= 1;

    /**
     * Same value, 19, as FRAME_NEW near the top, kept as a separate literal.
     */
    static final int k_SPR_SIGNS_FRAME_NEW=19;
    
   
    static final int k_PAL_CITY_GEM_DARK=1;	
    /**
     * The gem palettes are normal at 0 and dark at 1.
     */
    static final int k_PAL_CITY_GEM 					  = 0;
    
    static final int k_SPR_BALL_EFFECT=1;
    
    // chest
    static final int k_SPR_LINGOT_FRAME_BKG_CELL=0;
    static final int k_SPR_LINGOT_ANIM_SHINING=0;
    static final int k_SPR_LINGOT_ANIM_XPLOSION=k_SPR_LINGOT_ANIM_SHINING+1;
    /**
     * The chest animations chain from shining: explosion is 0 + 1 = 1 and help is 1 + 1 = 2, so
     * changing shining shifts both.
     */
    static final int k_SPR_LINGOT_ANIM_HELP=k_SPR_LINGOT_ANIM_XPLOSION+1;
    // end chest
    
    static final int k_PAL_SPR_MENU_ALPHA_SELECTION=0;
    
    // FORTUNE WHEEL
    static final int k_ANIM_SPR_GEMS_ANIMATION	= 0;
    static final int k_FRAME_SPR_FORTUNE_FIRST_GRID_STONE	= 16;
    static final int k_FRAME_SPR_FORTUNE_EMPTY_GRID		= 15;
	/**
	 * The fortune frames are: empty grid at 15, grid stones starting at 16 and cell stones
	 * starting at 31. That leaves 31 - 16 = 15 frames between the two first-stone frames.
	 */
	static final int k_FRAME_SPR_FORTUNE_FIRST_CELL_STONE	= 31;
    
    static final int k_PAL_SPR_MAP_CITY_ICONS_UNLOCKED			= 0;
    /**
     * The city icon palettes are unlocked at 0 and locked at 1.
     */
    static final int k_PAL_SPR_MAP_CITY_ICONS_LOCKED			= 1;
}

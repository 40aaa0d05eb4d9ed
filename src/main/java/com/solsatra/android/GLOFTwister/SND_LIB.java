/*
 * Lays out the 29 sounds by format: no OTT sounds, seven WAV sounds starting at 0, then MIDI from
 * 7. Every index is derived from its block's first index, so resizing one block shifts all the
 * later ones.
 */
package com.solsatra.android.GLOFTwister;

interface SND_LIB 
{
	static final int NUM_OTT_SOUNDS = 0;

   static final int NUM_WAV_SOUNDS = 7;
   

   /**
    * The qualified name allows using NUM_SOUNDS, declared below; as constants this evaluates to 29
    * - 0 - 7 = 22, the count of MIDI entries from 7 to 28.
    */
   static final int NUM_MID_SOUNDS = SND_LIB.NUM_SOUNDS - NUM_OTT_SOUNDS - NUM_WAV_SOUNDS;

   static final int NUM_SOUNDS = 29;	//Total number of sounds


   static final int FIRST_OTT = 0;
   

   static final int FIRST_WAV = FIRST_OTT + NUM_OTT_SOUNDS;
   
   static final int UNUSED = -2;
   

   /**
    * FIRST_WAV is 0, so the MIDI block starts at 7.
    */
   static final int FIRST_MID = FIRST_WAV + NUM_WAV_SOUNDS;

   static final int WAV_BURST_SPAWNED = FIRST_WAV + 0;
   static final int WAV_BURST_DESTROYED = FIRST_WAV + 1;
   static final int WAV_KAMEO_SPAWNED = FIRST_WAV + 2;

   static final int WAV_KAMEO_DESTROYED = FIRST_WAV + 3;
   static final int WAV_RAINBOW_ACTIVATED = FIRST_WAV + 4;
   static final int WAV_COMBO1 = FIRST_WAV + 5;
   static final int WAV_COMBO2 = FIRST_WAV + 6;

   static final int MID_MUSIC_TITLE = FIRST_MID;
   static final int MID_MENU_SELECT = MID_MUSIC_TITLE + 1;
   static final int MID_GAME_TIP = MID_MUSIC_TITLE + 2;
   static final int MID_SCORE_BONUS = MID_MUSIC_TITLE + 3;
   static final int MID_WRONG_MOVE = MID_MUSIC_TITLE + 4;

   static final int MID_LEVEL_COMPLETE = MID_MUSIC_TITLE + 5;
   static final int MID_TIME_UP = MID_MUSIC_TITLE + 6;
   static final int MID_TIME_BONUS = MID_MUSIC_TITLE + 7;
   static final int MID_LETTER_FOUND = MID_MUSIC_TITLE + 8;
   static final int MID_NEW_HIGHSCORE = MID_MUSIC_TITLE + 9;
   static final int MID_REWARD_UNLOCKED = MID_MUSIC_TITLE + 10;
   
   static final int MID_MUSIC_CITY01 = MID_MUSIC_TITLE + 11; 
   static final int MID_MUSIC_CITY02 = MID_MUSIC_TITLE + 12; 
   static final int MID_MUSIC_CITY03 = MID_MUSIC_TITLE + 13; 
   static final int MID_MUSIC_CITY04 = MID_MUSIC_TITLE + 14; 
   static final int MID_MUSIC_CITY05 = MID_MUSIC_TITLE + 15;
   static final int MID_MUSIC_CITY06 = MID_MUSIC_TITLE + 16; 
   static final int MID_MUSIC_CITY07 = MID_MUSIC_TITLE + 17;
   static final int MID_MUSIC_CITY08 = MID_MUSIC_TITLE + 18;
   
   /**
    * These last three continue the MIDI block at 26, 27 and 28, ending exactly at NUM_SOUNDS - 1.
    */
   static final int SOUND_GAME_DISPLAY = MID_MUSIC_TITLE + 19;
   static final int SOUND_STATISTICS = SOUND_GAME_DISPLAY + 1;
   static final int MID_LEVEL_START = SOUND_GAME_DISPLAY + 2;
}

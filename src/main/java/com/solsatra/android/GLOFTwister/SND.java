/*
 * Sound IDs numbered 0 to 28, each with the same value as its SND_LIB counterpart: the first seven
 * match the WAV entries and the rest the MIDI ones, so an ID can index the sound table directly.
 */
package com.solsatra.android.GLOFTwister;

interface SND 
{
   static final int BURST_SPAWNED = 0;
   static final int BURST_DESTROYED = 1;
   static final int KAMEO_SPAWNED = 2;
   static final int KAMEO_DESTROYED = 3;
   static final int RAINBOW_ACTIVATED = 4;
   static final int COMBO1 = 5;
   static final int COMBO2 = 6;

   static final int MUSIC_TITLE = 7;
   static final int MENU_SELECT = 8;
   static final int GAME_TIP = 9;
   static final int SCORE_BONUS = 10;
   static final int WRONG_MOVE = 11;

   static final int LEVEL_COMPLETE = 12;
   static final int TIME_UP = 13;
   static final int TIME_BONUS = 14;
   static final int LETTER_FOUND = 15;
   static final int NEW_HIGHSCORE = 16;
   
   static final int REWARD_UNLOCKED = 17;
   static final int MUSIC_CITY_01 = 18;
   static final int MUSIC_CITY_02 = 19;
   static final int MUSIC_CITY_03 = 20;
   static final int MUSIC_CITY_04 = 21;
   static final int MUSIC_CITY_05 = 22;
   
   static final int MUSIC_CITY_06 = 23;
   static final int MUSIC_CITY_07 = 24;
   static final int MUSIC_CITY_08 = 25;

   static final int GAME_DISPLAY = 26;
   static final int SND_STATISTICS = 27;
   static final int LEVEL_START = 28;
   
   /**
    * -1 lies outside the 0 to 28 sound range.
    */
   static final int VIBRATE = -1;
}

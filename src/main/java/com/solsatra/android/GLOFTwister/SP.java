/*
 * Defines a package-private table of static int constants, plus a resource-opening helper that
 * hands its path to com_solsatra_android_wrapper_Utils. Every field is static final with a literal
 * initializer, so each is a compile-time constant that Java copies into the classes that read it;
 * changing a value means rebuilding those classes too. Several groups run on fixed strides, so one
 * member can be reached by adding an index to the group's first constant. Values are not unique
 * across groups, so the same number appears under different names.
 */
package com.solsatra.android.GLOFTwister;

import java.io.InputStream;

/**
 * Every member is static, so the empty constructor below is not needed to reach any constant.
 */
class SP
{

    /**
     * ID and MAIN_MENU both hold 0, so a comparison against one also matches the other.
     */
    static final int ID = 0;
    static final int DEBUG = 58;
    static final int MEMORY_GALLERY = 18;
    static final int PREDICTION = 17;
    static final int BACK_TO_CHALLENGE = 35;
    /**
     * REVEAL_LETTERS through PUZZLE (8..12), with MEMORY_GAME 13, FORTUNE_TELLING 14 and
     * ENDLESS_STORY 15, fill 8..15 with no gaps. REVEAL_LETTERS shares 8 with STORY_MODES, and
     * MY_STATS shares 16 with NUM_STORY_STAGES and ABOUT_NUM_STRINGS.
     */
    static final int REVEAL_LETTERS = 8;
    static final int TIME_IS_MONEY = 9;
    static final int FLIP_MANIA = 10;
    static final int GEM_COLLECTOR = 11;
    static final int FORTUNE_TELLING = 14;
    static final int PUZZLE = 12;
    static final int MY_STATS = 16;
    static final int START_MENU = 54;
    static final int HELP = 31;
    static final int BACK = 59;
    static final int GAME_FINISHED = 330;
    static final int ASK_GAME_FINISHED = 331;
    /**
     * MAIN_MENU through QUIT take 0..7 in declaration order, so MAIN_MENU + i gives entry i; for
     * example, 5 gives OPTIONS.
     */
    static final int MAIN_MENU = 0;
    static final int STORY = 1;
    static final int MORE_FUN = 2;
    static final int STORY_MODE = 3;
    static final int PROFILE = 4;
    static final int OPTIONS = 5;
    static final int ABOUT = 6;
    static final int QUIT = 7;
    /**
     * Confirmation values come in consecutive triples of question, yes and no: 36..38 quit, 39..41
     * profile reset, 42..44 main menu, 45..47 challenge menu, 48..50 restart and 51..53 retry. So
     * each yes is its question + 1, and each no is its question + 2.
     */
    static final int ASK_FOR_QUIT = 36;
    static final int QUIT_YES = 37;
    static final int QUIT_NO = 38;
    static final int ASK_FOR_RESET_PROFILE = 39;
    static final int RESET_YES = 40;
    static final int RESET_NO = 41;
    static final int ASK_FOR_MAIN_MENU = 42;
    static final int MAIN_MENU_YES = 43;
    static final int MAIN_MENU_NO = 44;
    static final int ASK_FOR_CHALLENGE_MENU = 45;
    static final int CHALLENGE_MENU_YES = 46;
    static final int CHALLENGE_MENU_NO = 47;
    static final int ASK_FOR_RESTART = 48;
    static final int RESTART_YES = 49;
    static final int RESTART_NO = 50;
    static final int ASK_FOR_RETRY = 51;
    static final int RETRY_YES = 52;
    static final int RETRY_NO = 53;
    static final int START_SND_ON = 55;
    static final int START_SND_OFF = 56;
    static final int TUTORIAL = 57;
    static final int RESUME = 33;
    static final int RESTART = 34;
    /**
     * HINTS_OFF, HINTS_ONCE and HINTS_ON are 28, 29 and 30, so HINTS_OFF + 1 is HINTS_ONCE and
     * HINTS_OFF + 2 is HINTS_ON.
     */
    static final int HINTS_OFF = 28;
    static final int HINTS_ONCE = 29;
    static final int HINTS_ON = 30;
    /**
     * LANGUAGE_EN and LANGUAGE_SC follow LANGUAGE directly as 24 and 25, and SOUND 26 and
     * SOUND_OFF 27 follow them.
     */
    static final int LANGUAGE = 23;
    static final int LANGUAGE_EN = 24;
    static final int LANGUAGE_SC = 25;
    static final int SOUND = 26;
    static final int SOUND_OFF = 27;
    static final int RESET_PROFILE = 22;
    static final int RESET_PROFILE_TITLE = 21;
    static final int ACHIEVEMENTS = 20;
    static final int ACHIEVEMENT = 19;
    /**
     * STORY_MODES equals the count of STORY_MODE_CITY_, STORY_CHARACTER_ and STORY_DIFFICULTY_
     * constants below, eight of each.
     */
    static final int STORY_MODES = 8;
    static final int STORY_STAGES = 150;
    /**
     * SELECT 60, NEXT 61, SKIP 62, MENU 63, CANCEL 64, CONTINUE 65 and VOID 66 form one
     * consecutive run, despite the order they are declared in.
     */
    static final int CANCEL = 64;
    static final int CONTINUE = 65;
    static final int VOID = 66;
    static final int MENU = 63;
    static final int SKIP = 62;
    static final int NEXT = 61;
    static final int SELECT = 60;
    static final int STR_SHUFFLE = 78;
    /**
     * These are eight consecutive values, 142..149, so index i from 0 to 7 maps to
     * ACHIEVEMENTS_GEM_COLLECTION_0 + i; for example, 5 gives 147.
     */
    static final int ACHIEVEMENTS_GEM_COLLECTION_0 = 142;
    static final int ACHIEVEMENTS_GEM_COLLECTION_1 = 143;
    static final int ACHIEVEMENTS_GEM_COLLECTION_2 = 144;
    static final int ACHIEVEMENTS_GEM_COLLECTION_3 = 145;
    static final int ACHIEVEMENTS_GEM_COLLECTION_4 = 146;
    static final int ACHIEVEMENTS_GEM_COLLECTION_5 = 147;
    static final int ACHIEVEMENTS_GEM_COLLECTION_6 = 148;
    static final int ACHIEVEMENTS_GEM_COLLECTION_7 = 149;
    static final int ENDLESS_STORY = 15;
    /**
     * Each piece title is followed by its two hint values: BURST 178 with 179 and 180,
     * SPECIAL_BURST 181 with 182 and 183, KAMEO 184 with 185 and 186, and SHATTER 187 with 188 and
     * 189.
     */
    static final int KAMEO = 184;
    static final int HINT_KAMEO1 = 185;
    static final int HINT_KAMEO2 = 186;
    static final int SHATTER = 187;
    static final int HINT_SHATTER1 = 188;
    static final int HINT_SHATTER2 = 189;
    /**
     * The four HELP_TITLE_ values are 190..193 in the order tutorial, controls, pieces, game
     * modes, which is not their declaration order. The HELP_ mode values then continue 194..199.
     */
    static final int HELP_TITLE_TUTORIAL = 190;
    static final int HELP_TITLE_PIECES = 192;
    static final int HELP_TITLE_CONTROLS = 191;
    static final int HELP_TITLE_GAME_MODES = 193;
    static final int HELP_REVEAL_LETTERS = 194;
    static final int HELP_TIME_IS_MONEY = 195;
    static final int HELP_FLIP_MANIA = 196;
    static final int HELP_GEM_COLLECTOR = 197;
    static final int HELP_PUZZLE = 198;
    static final int HELP_FORGET_ME_NOT = 199;
    /**
     * These are sixteen consecutive values, 200..215, matching NUM_STORY_STAGES = 16.
     * FORTUNE_DIAMOND0 + i gives entry i; for example, 9 gives 209.
     */
    static final int FORTUNE_DIAMOND0 = 200;
    static final int FORTUNE_DIAMOND1 = 201;
    static final int FORTUNE_DIAMOND2 = 202;
    static final int FORTUNE_DIAMOND3 = 203;
    static final int FORTUNE_DIAMOND4 = 204;
    static final int FORTUNE_DIAMOND5 = 205;
    static final int FORTUNE_DIAMOND6 = 206;
    static final int FORTUNE_DIAMOND7 = 207;
    static final int FORTUNE_DIAMOND8 = 208;
    static final int FORTUNE_DIAMOND9 = 209;
    static final int FORTUNE_DIAMOND10 = 210;
    static final int FORTUNE_DIAMOND11 = 211;
    static final int FORTUNE_DIAMOND12 = 212;
    static final int FORTUNE_DIAMOND13 = 213;
    static final int FORTUNE_DIAMOND14 = 214;
    static final int FORTUNE_DIAMOND15 = 215;
    /**
     * NUM_STORY_MODES is 5 while STORY_MODES is 8, so the two are not interchangeable.
     */
    static final int NUM_STORY_MODES = 5;
    static final int NUM_STORY_STAGES = 16;
    static final int MEMORY_GAME = 13;
    static final int LANGUAGE_NUMBER = 333;
    /**
     * NUM_STRINGS is one more than STR_LEVEL_DONE = 341, the largest of the other constants apart
     * from BIN_SIZE and OFF_SIZE.
     */
    static final int NUM_STRINGS = 342;
    static final int BURST = 178;
    static final int SCORE_BONUS = 176;
    static final int SCORE_BONUS_TEXT = 177;
    static final int TIME_BONUS = 174;
    static final int TIME_BONUS_TEXT = 175;
    static final int MEMORY_ACCURACY = 172;
    static final int MEMORY_TIME = 173;
    static final int ABOUT_NUM_STRINGS = 16;
    /**
     * LAST_STRING is 239, yet every constant from 240 up is larger, so it does not bound this
     * whole set.
     */
    static final int LAST_STRING = 239;
    static final int OBJECTIVES = 32;
    static final int HINT_BURST2 = 180;
    static final int HINT_BURST1 = 179;
    static final int SPECIAL_BURST = 181;
    static final int HINT_SPECIAL_BURST1 = 182;
    static final int HINT_SPECIAL_BURST2 = 183;
    static final int STR_BEST_ACCURACY = 96;
    static final int STR_TOTAL_PIECES = 97;
    static final int STR_RANK = 73;
    static final int STR_DIFFICULTY = 321;
    static final int STR_STATS_TITLE = 79;
    static final int STR_PLACE = 320;
    static final int STR_COOL = 337;
    static final int STR_GREAT = 336;
    static final int STR_HELP_CONTROLS2 = 219;
    static final int STR_RANK_REDUCE = 72;
    static final int STR_PRESS_ANY_KEY = 71;
    static final int SHORT_PRESSAKEY = 332;
    static final int STR_HELP_CONTROLS = 216;
    static final int STR_NOMORE = 67;
    static final int STR_TIME_UP = 69;
    static final int STR_GAMEOVER = 68;
    static final int STR_REDO_HINT = 76;
    static final int STR_UNDO_HINT = 75;
    static final int STR_RECORD_DOLLAR = 74;
    static final int STR_HIGHEST_RANK = 94;
    static final int STR_BEST_TIME = 95;
    static final int STR_BEST_SCORE = 93;
    /**
     * From STR_CHALLENGE_REVEAL_LETTERS_LOSE the LOSE values step by 5 (255, 260, 265, 270, 275).
     * STR_CHALLENGE_MAGIC_STONES_LOSE sits 15 below that run at 240, so base + 5 * k holds only
     * from 255 on.
     */
    static final int STR_CHALLENGE_MAGIC_STONES_LOSE = 240;
    static final int STR_CHALLENGE_REVEAL_LETTERS_LOSE = 255;
    static final int STR_CHALLENGE_TIME_IS_MONEY_LOSE = 260;
    static final int STR_CHALLENGE_FLIP_MANIA_LOSE = 265;
    static final int STR_CHALLENGE_GEM_COLLECTOR_LOSE = 270;
    static final int STR_CHALLENGE_FORGET_ME_NOT_LOSE = 275;
    /**
     * Each mode's completed value is its plain achievement value + 1, in pairs from 123/124 to
     * 133/134; for example, STR_ACHIEVEMENT_FLIP_MANIA 127 pairs with 128.
     */
    static final int STR_ACHIEVEMENT_REVEAL_LETTERS = 123;
    static final int STR_ACHIEVEMENT_TIME_IS_MONEY = 125;
    static final int STR_ACHIEVEMENT_FLIP_MANIA = 127;
    static final int STR_ACHIEVEMENT_GEM_COLLECTOR = 129;
    static final int STR_ACHIEVEMENT_PUZZLE = 131;
    static final int STR_ACHIEVEMENT_FORGET_ME_NOT = 133;
    static final int STR_ACHIEVEMENT_COMPLETED_REVEAL_LETTERS = 124;
    static final int STR_ACHIEVEMENT_COMPLETED_TIME_IS_MONEY = 126;
    static final int STR_ACHIEVEMENT_COMPLETED_FLIP_MANIA = 128;
    static final int STR_ACHIEVEMENT_COMPLETED_GEM_COLLECTOR = 130;
    static final int STR_ACHIEVEMENT_COMPLETED_PUZZLE = 132;
    static final int STR_ACHIEVEMENT_COMPLETED_FORGET_ME_NOT = 134;
    /**
     * The fortune-teller completed value 135 is followed by the numbered completed values
     * 136..141, so STR_ACHIEVEMENT_COMPLETED_0 + i for i in 0..5 gives entry i.
     */
    static final int STR_ACHIEVEMENT_COMPLETED_FORTUNE_TELLER = 135;
    static final int STR_ACHIEVEMENT_COMPLETED_0 = 136;
    static final int STR_ACHIEVEMENT_COMPLETED_1 = 137;
    static final int STR_ACHIEVEMENT_COMPLETED_2 = 138;
    static final int STR_ACHIEVEMENT_COMPLETED_3 = 139;
    static final int STR_ACHIEVEMENT_COMPLETED_4 = 140;
    static final int STR_ACHIEVEMENT_COMPLETED_5 = 141;
    static final int STR_MODE_LOCKED = 171;
    static final int STR_FORTUNE_COOKIE = 122;
    static final int STR_TILES_LEFT = 77;
    static final int STR_SHAPESHIFTERS = 86;
    static final int STR_KAMEOS = 85;
    static final int STR_LOADING = 339;
    static final int STR_ABOUT = 223;
    static final int STR_LOCKED_CITY = 222;
    static final int STR_OBJECTIVE = 335;
    static final int STR_OBJ = 334;
    static final int STR_MODE_UNLOCKED = 168;
    static final int STR_PICTURE_UNLOCKED = 169;
    static final int STR_CITY_UNLOCKED = 170;
    static final int STORY_INTRO = 166;
    static final int STORY_END = 167;
    /**
     * City values step by 2, so STORY_MODE_CITY_0 + 2 * i gives entry i; for example, i = 3 gives
     * 286. The last city value, 294, is two below STORY_CHARACTER_0.
     */
    static final int STORY_MODE_CITY_0 = 280;
    static final int STORY_MODE_CITY_1 = 282;
    static final int STORY_MODE_CITY_2 = 284;
    static final int STORY_MODE_CITY_3 = 286;
    static final int STORY_MODE_CITY_4 = 288;
    static final int STORY_MODE_CITY_5 = 290;
    static final int STORY_MODE_CITY_6 = 292;
    static final int STORY_MODE_CITY_7 = 294;
    /**
     * Character values step by 3 from 296, so STORY_CHARACTER_0 + 3 * i gives entry i; for
     * example, i = 7 gives 317.
     */
    static final int STORY_CHARACTER_0 = 296;
    static final int STORY_CHARACTER_1 = 299;
    static final int STORY_CHARACTER_2 = 302;
    static final int STORY_CHARACTER_3 = 305;
    static final int STORY_CHARACTER_4 = 308;
    static final int STORY_CHARACTER_5 = 311;
    static final int STORY_CHARACTER_6 = 314;
    static final int STORY_CHARACTER_7 = 317;
    /**
     * Difficulty values run 322..329 in steps of 1, directly after STR_DIFFICULTY 321.
     */
    static final int STORY_DIFFICULTY_0 = 322;
    static final int STORY_DIFFICULTY_1 = 323;
    static final int STORY_DIFFICULTY_2 = 324;
    static final int STORY_DIFFICULTY_3 = 325;
    static final int STORY_DIFFICULTY_4 = 326;
    static final int STORY_DIFFICULTY_5 = 327;
    static final int STORY_DIFFICULTY_6 = 328;
    static final int STORY_DIFFICULTY_7 = 329;
    static final int STR_PLAYED_TIME = 80;
    static final int STR_BIGGEST_CASCADE = 82;
    static final int STR_BIGGEST_COMBO = 81;
    static final int STR_EXCELLENT = 338;
    static final int STR_EXPLODERS = 83;
    static final int STR_SPECIAL_EXPLODERS = 84;
    static final int STR_TWISTER = 340;
    static final int STR_LEVEL_DONE = 341;
    static final int STR_GEMS_ELIMINATED = 90;
    /**
     * STR_3PIECE_FORMATIONS 87, STR_4PIECE_FORMATIONS 88 and STR_5PIECE_FORMATIONS 89 are
     * consecutive, so for n pieces from 3 to 5 the value is 84 + n; for example, n = 4 gives 88.
     */
    static final int STR_4PIECE_FORMATIONS = 88;
    static final int STR_5PIECE_FORMATIONS = 89;
    static final int STR_START_GEMS_COLLECTOR2 = 110;
    static final int STR_START_GEMS_COLLECTOR = 109;
    static final int STR_START_TIME_ATTACK_STORY = 102;
    static final int STR_START_ENDED_FORTUNE = 114;
    static final int STR_START_COMPLETED_STAGE = 113;
    static final int STR_START_FORTUNE_2 = 108;
    static final int STR_START_DIAMONDS = 103;
    static final int STR_START_REVEAL_LETTERS = 101;
    static final int STR_START_FORTUNE = 106;
    static final int STR_START_PUZZLE = 105;
    static final int STR_START_MEMORY_GAME = 112;
    static final int STR_START_FLIP_MANIA = 111;
    static final int STR_BIGGEST_CHAIN = 92;
    static final int STR_TOTAL = 91;
    static final int STR_3PIECE_FORMATIONS = 87;
    static final int STR_START_FORTUNE_FEM = 107;
    /**
     * STR_START_ENDED_FORTUNE 114 and the six other ENDED values, 115..120, form one consecutive
     * run.
     */
    static final int STR_START_ENDED_REVEAL = 115;
    static final int STR_START_ENDED_TIMEISMONEY = 116;
    static final int STR_START_ENDED_FLIPMANIA = 117;
    static final int STR_START_ENDED_GEMCOLLECTOR = 118;
    static final int STR_START_ENDED_PUZZLE = 119;
    static final int STR_START_ENDED_MEMORY = 120;
    static final int STR_NUMBER_OF_COMBOS = 100;
    static final int STR_TUTORIAL = 121;
    static final int STR_TOTAL_SCORE = 99;
    static final int STR_LEVEL_SCORE = 98;
    static final int STR_START_ENDLESS_STORY = 104;

    SP()
    {
    }

    /**
     * Parameter c is ignored, and s goes straight to
     * com_solsatra_android_wrapper_Utils.getResourceAsStream. Path handling, the
     * raw-resource-then-assets order and a null result for an asset that cannot be opened all come
     * from there.
     */
    public static final InputStream GetResourceAsStream(Class c, String s)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(s);
    }

    static final int BIN_SIZE = 13806;
    static final int OFF_SIZE = 686;
}

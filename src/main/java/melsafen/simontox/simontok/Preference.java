/*
 * Caches two persisted integers, the coin score and the second category's unlock flag, in static
 * fields backed by the default shared preferences. loadPrefs must run before the fields are read
 * or changed, or they keep Java's default 0.
 */
package melsafen.simontox.simontok;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preference {

    public static int SCORE;
    public static int CATEGORY2;

    public static void loadPrefs(Context context) {
        loadScore(context);
        loadCATEGORY2(context);
    }

    public static void loadScore(Context context) {
        int defaultValue = 15;
        // A player with nothing stored starts with 15 coins.
        SCORE = PreferenceManager.getDefaultSharedPreferences(context).getInt(Consts.Keys.SCORE, defaultValue);
    }

    public static void setScore(Context context, int coin) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the sum, not the argument: with SCORE at 15 and coin 3, 18 is written. A negative
        // coin subtracts. The static field is updated to match.
        editor.putInt(Consts.Keys.SCORE, SCORE + coin);
        editor.apply();
        SCORE = SCORE + coin;
    }

    public static void loadCATEGORY2(Context context) {
        int defaultValue = 0;
        CATEGORY2 = PreferenceManager.getDefaultSharedPreferences(context).getInt(Consts.Keys.CATEGORY2, defaultValue);
    }

    public static void setCATEGORY2(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Unlocking writes 1 and never clears it; loadCATEGORY2 returns 0 until this has run once.
        editor.putInt(Consts.Keys.CATEGORY2, 1);
        editor.apply();
        CATEGORY2 = 1;
    }

}

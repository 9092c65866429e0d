package app.util;

import android.content.SharedPreferences;

/**
 * The app's merged outline helper (the shrinker's c.a.a.a.a_2): preference writes, string
 * builders and navigation snippets, written once with only the members the callers use.
 */
public class ConfigJsonParser {

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}

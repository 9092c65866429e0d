package app.util;

/**
 * The app's merged static helpers (the shrinker's c.c.a.c.b.b_2): written once, with only the
 * members the callers use.
 */
public class SettingsUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

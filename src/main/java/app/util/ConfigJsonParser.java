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

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Appends the current time in ms, e.g. "SequenceController" gives "SequenceController1234".
     */
    public static String build(StringBuilder builder) {
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * The children of the named settings group, empty when there is no such group.
     */
    public static java.util.stream.Stream<com.dravavia.uca.entities.unitsettingsforunit.Child> childStream(com.dravavia.uca.entities.unitsettingsforunit.Settings settings, String groupName) {
        return settings.getChilds(groupName).stream();
    }

    /**
     * Pushes the transaction with horizontal change handlers both ways.
     */
    public static void pushTransaction(com.bluelinelabs.conductor.RouterTransaction transaction, com.bluelinelabs.conductor.Router router, com.bluelinelabs.conductor.RouterTransaction same) {
        transaction.pushChangeHandler(new com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler());
        same.popChangeHandler(new com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler());
        router.pushController(transaction);
    }

    /**
     * (a - b) * c + d, e.g. the tail of the viscous-fluid curve.
     */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}

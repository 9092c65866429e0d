/*
 * Wraps a SecurePreferences store, a SharedPreferences implementation from the securepreferences
 * library, built over the application context, and exposes typed getters that fall back to the
 * caller's default. The prefs field is public, so other code writes through it directly while
 * reading through these getters.
 */
package app.home;

import android.app.Application;
import android.content.SharedPreferences;

import com.dravavia.uca.MainApplication;
import com.securepreferences.SecurePreferences;

public class AppPreferences
{

    public SharedPreferences prefs;

    public Boolean getBoolean(String key, boolean defaultValue)
    {
        // A missing key makes the store return the default itself; a stored value of another type
        // raises ClassCastException, which is caught so the default comes back, e.g. getBoolean on
        // a key holding an int returns defaultValue. The other getters below follow this pattern.
        try
        {
            defaultValue = prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            MainApplication app = MainApplication.instance;
        }

        return defaultValue;
    }

    public Integer getInt(String key, int defaultValue)
    {
        try
        {
            defaultValue = prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            MainApplication app = MainApplication.instance;
        }

        return defaultValue;
    }

    public long getLong(String key, long defaultValue)
    {
        try
        {
            defaultValue = prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            MainApplication app = MainApplication.instance;
        }

        return defaultValue;
    }

    public String getString(String key, String defaultValue)
    {
        try
        {
            defaultValue = prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            MainApplication app = MainApplication.instance;
        }

        return defaultValue;
    }

    public AppPreferences(Application context)
    {
        prefs = new SecurePreferences(context);
    }
}

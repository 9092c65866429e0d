package com.dravavia.uca;

import android.app.Application;
import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

/**
 * Key-value store for the app, backed by SecurePreferences instead of the plain SharedPreferences
 * file.
 */
public class AppPreferences {

    private SharedPreferences sharedPreferences;
    public AppPreferences(Application app) {
        sharedPreferences = new SecurePreferences(app);
    }

    /**
     * This method is used to store data in the ShardPreference
     * @param key -
     * @param value -
     */
    public void put(String key, String value) {
        // apply() writes asynchronously; reads from the same instance see the new value at once,
        // but the disk write can still be pending.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * A null Integer throws NullPointerException on unboxing, as do the Boolean and long overloads
     * below.
     */
    public void put(String key, Integer value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }


    public void put(String key, Boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * This method is used to obtain a String matching a key value
     * @param key -
     * @param defaultValue -
     * @return -
     */
    public String get(String key, String defaultValue){
        return sharedPreferences.getString(key, defaultValue);
    }


    public String getString(String key, String defaultValue){
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * A key must be read with the getter that matches how it was stored; SharedPreferences throws
     * ClassCastException for a mismatched type.
     */
    public Integer getInt(String key, int defaultValue){
        return sharedPreferences.getInt(key, defaultValue);
    }

    public Boolean getBoolean(String key, boolean defaultValue){
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue){
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * This method is used to check if a key is present in ShardPreferences
     * @param key -
     * @return -
     */
    public Boolean contains(String key){
        return sharedPreferences.contains(key);
    }
}

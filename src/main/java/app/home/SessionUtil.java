/*
 * Keeps session state in MainApplication.preferences under fixed string keys: login flag,
 * credentials, region, the selected unit's details, last interaction time and JSON lists of saved
 * users and customers. Reads go through the AppPreferences getters; writes go through
 * ConfigJsonParser or the SharedPreferences editor. logout clears the session in one pass and
 * calls clearCurrentUnit, which resets the same eight unit keys that saveCurrentUnit fills, so
 * those two methods must stay in step.
 */
package app.home;

import app.util.ConfigJsonParser;
import com.google.gson.Gson;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.entities.SavedUsers;
import com.dravavia.uca.entities.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionUtil
{

    /**
     * Start empty; checkRegion reads regionNames[0] once a region is stored, so this array must be
     * filled before then.
     */
    public static String[] regionNames = new String[0];
    public static String[] regionCodes = new String[0];
    public static boolean debugFlag;
    public static boolean cachedFlag;

    /**
     * Duplicates are skipped by an exact match in isSavedUser, which loads the list a second time;
     * a new name is appended and the whole list is written back as JSON under SAVED_USERS.
     */
    public static void saveUserName(String userName)
    {
        SavedUsers savedUsers = loadSavedUsers();
        if (!isSavedUser(userName)) {
            savedUsers.userNames.add(userName);
            String json = new Gson().toJson(savedUsers);
            ConfigJsonParser.putString(MainApplication.preferences.prefs, "SAVED_USERS", json);
        }
    }

    /**
     * Starts from an empty SavedCustomers when nothing is stored and replaces a null customers
     * list with an empty one, so callers can iterate the result directly.
     */
    public static SavedCustomers loadSavedCustomers()
    {
        SavedCustomers customers = new SavedCustomers();
        Gson parser = new Gson();
        String json = MainApplication.preferences.getString("SAVED_CUSTOMERS", null);
        if (json != null) {
            customers = parser.fromJson(json, SavedCustomers.class);
        }
        if (customers.customers == null) {
            customers.customers = new ArrayList();
        }

        return customers;
    }

    /**
     * Returns a fresh SavedUsers when SAVED_USERS is absent, otherwise the object parsed from the
     * stored JSON.
     */
    public static SavedUsers loadSavedUsers()
    {
        SavedUsers savedUsers = new SavedUsers();
        Gson parser = new Gson();
        String json = MainApplication.preferences.getString("SAVED_USERS", null);
        if (json != null) {
            savedUsers = parser.fromJson(json, SavedUsers.class);
        }

        return savedUsers;
    }

    /**
     * Only APP_MODE 1 counts as demo; an unset mode reads as -1 and gives false.
     */
    public static boolean isDemoMode()
    {
        return MainApplication.preferences.getInt("APP_MODE", -1) == 1;
    }

    public static boolean isLoggedIn()
    {
        return MainApplication.preferences.getBoolean("LOGGED_IN", false);
    }

    /**
     * Clears credentials to empty strings and the region to -1, then the unit, the product and
     * profile lists and their update times set to 0. Passing true leaves
     * LAST_USER_INTERACTION_TIMESTAMP_IN_MS as stored; false resets it to -1.
     */
    public static void logout(boolean keepLastInteractionTimestamp)
    {
        setLoggedIn(false);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "USERNAME", "");
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "PASSWORD", "");
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_REGION", -1);
        if (keepLastInteractionTimestamp == false) {
            ConfigJsonParser.putInt(MainApplication.preferences.prefs, "LAST_USER_INTERACTION_TIMESTAMP_IN_MS", -1);
        }
        clearCurrentUnit();
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "PRODUCT_LAST_UPDATE_TIME", 0);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "PRODUCT_LIST", null);
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "PROFILE_LAST_UPDATE_TIME", 0);
        MainApplication.preferences.prefs.edit().putString("PROFILE_LIST", null).apply();
        UnitSettingsManager.resetSettings();
    }

    /**
     * Sentinels: -1 for ids and the product type, empty string for names, serial number and
     * firmware.
     */
    public static void clearCurrentUnit()
    {
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_UNIT_ID", -1);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "CURRENT_UNIT_SERIAL_NUMBER", "");
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_DISTRICT_ID", -1);
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_CUSTOMER_ID", -1);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "CURRENT_DISTRICT_NAME", "");
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "CURRENT_CUSTOMER_NAME", "");
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "CURRENT_FIRMWARE_VERSION", "");
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_PRODUCT_TYPE_ID", -1);
    }

    // Reads the stored region; the looked-up values are not used further.
    public static void checkRegion()
    {
        int region = MainApplication.preferences.getInt("CURRENT_REGION", -1);
        // Order matters: region > -1 is tested before regionNames[0] is read. Only regions 0 and 1
        // pass, and only when the first name equals this literal; e.g. region 1 with two names
        // reads regionNames[1].
        if (region > -1 && "DMP Demo: Field Trials".equals(regionNames[0]) && region < 2) {
            String regionName = regionNames[region];
            int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
            return;
        }
        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
    }

    public static void saveCurrentUnit(Unit unit)
    {
        // A null unit writes nothing, leaving any previously stored unit in place.
        if (unit != null) {
            AppPreferences pref = MainApplication.preferences;
            ConfigJsonParser.putInt(pref.prefs, "CURRENT_UNIT_ID", unit.unitId);
            AppPreferences pref1 = MainApplication.preferences;
            ConfigJsonParser.putString(pref1.prefs, "CURRENT_UNIT_SERIAL_NUMBER", unit.serialNumber);
            AppPreferences pref2 = MainApplication.preferences;
            ConfigJsonParser.putInt(pref2.prefs, "CURRENT_DISTRICT_ID", unit.districtId);
            AppPreferences pref3 = MainApplication.preferences;
            ConfigJsonParser.putInt(pref3.prefs, "CURRENT_CUSTOMER_ID", unit.customerId);
            AppPreferences pref4 = MainApplication.preferences;
            ConfigJsonParser.putString(pref4.prefs, "CURRENT_DISTRICT_NAME", unit.districtName);
            AppPreferences pref5 = MainApplication.preferences;
            ConfigJsonParser.putString(pref5.prefs, "CURRENT_CUSTOMER_NAME", unit.customerName);
            AppPreferences pref6 = MainApplication.preferences;
            ConfigJsonParser.putString(pref6.prefs, "CURRENT_FIRMWARE_VERSION", unit.softwareVersion);
            AppPreferences pref7 = MainApplication.preferences;
            ConfigJsonParser.putInt(pref7.prefs, "CURRENT_PRODUCT_TYPE_ID", unit.productTypeId);
        }
    }

    public static void setCurrentRegion(int index)
    {
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_REGION", index);
    }

    public static void setLoggedIn(boolean loggedIn)
    {
        // apply() changes the in-memory value at once and writes to disk in the background.
        MainApplication.preferences.prefs.edit().putBoolean("LOGGED_IN", loggedIn).apply();
    }

    public static void updateInteractionTime()
    {
        AppPreferences pref = MainApplication.preferences;
        // Wall-clock milliseconds, stored as a long.
        long currentTimeMillis = System.currentTimeMillis();
        pref.prefs.edit().putLong("LAST_USER_INTERACTION_TIMESTAMP_IN_MS", currentTimeMillis).apply();
    }

    public static boolean isSavedUser(String id)
    {
        // Linear scan that stops at the first case-sensitive equal name; an empty list or no match
        // returns false.
        Iterator<String> it = loadSavedUsers().userNames.iterator();
        String name;
        do
        {
            if (!it.hasNext()) {
                return false;
            }
            name = it.next();
        }
        while (!name.equals(id));

        return true;
    }
}

/*
 * Holds app-wide constants and static helpers that read and write settings through
 * MainApplication.preferences. These cover preference key names, the application mode, REST URL
 * selection by region, login state, and saved users and customers kept as Gson JSON. Every helper
 * that touches preferences dereferences MainApplication.preferences, so that field must be set
 * before any of them is called. Two flags, updating software and in error, live only in static
 * memory and start false each time the class is loaded. reset writes empty strings and -1
 * sentinels over the stored login and unit values.
 */
package com.dravavia.uca;

import com.google.gson.Gson;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.entities.SavedUsers;

public final class Environment {
    public final static boolean DEBUG_MESSAGES = true;

    /**
     * Fallback that getCurrentRegionURL returns when the stored region has no matching entry in
     * REST_URLS.
     */
    private final static String REST_URL_DEV = "https://rest-host.example/";
    /**
     * Empty until setRestURLs is called, so until then every region lookup falls back to
     * REST_URL_DEV.
     */
    private static String[] REST_URLS = {};
    public final static boolean DEBUG = BuildConfig.DEBUG;
    public final static String TAG = "PCU";

    public final static int NUM_SENSOR_SLOTS = 50;

    public final static int APP_MODE_DEVELOPER = 1;
    public final static int APP_MODE_USER = 0;
    public final static int APP_MODE_UNDEFINED = -1;
    /**
     * Private key names, so the mode, region and version are only read and written through the
     * methods below.
     */
    private final static String APP_MODE = "APP_MODE";
    private final static String CURRENT_REGION = "CURRENT_REGION";
    private final static String CURRENT_VERSION_NUMBER = "CURRENT_VERSION_NUMBER";
    /**
     * Kept in memory only and never saved to preferences; only the set and clear methods below
     * change them.
     */
    private static boolean deviceUpdating = false;
    private static boolean deviceInError = false;

    /**
     * The array passed in is stored as is, not copied.
     */
    public static void setRestURLs(String[] urls) {
        REST_URLS = urls;
    }

    //Tab identifiers
    public final static String PREFS_CURRENT_TAB = "prefsCurrentTab";
    public final static String TAB_BUTTON_HOME = "TAB_BUTTON_HOME";
    public final static String TAB_BUTTON_PHONE = "TAB_BUTTON_PHONE";
    public final static String TAB_BUTTON_SERVICES = "TAB_BUTTON_SERVICES";
    public final static String TAB_BUTTON_SETTINGS = "TAB_BUTTON_SETTINGS";
    public final static String TAB_BUTTON_SENSORS = "TAB_BUTTON_SENSORS";
    //Main Strings
    public final static String CURRENT_UNIT_ID = "CURRENT_UNIT_ID";
    public final static String CURRENT_CUSTOMER_ID = "CURRENT_CUSTOMER_ID";
    public final static String CURRENT_DISTRICT_ID = "CURRENT_DISTRICT_ID";
    public final static String CURRENT_PHONE_NUMBER_STATUS = "CURRENT_PHONE_NUMBER_STATUS";
    public final static String CURRENT_PHONE_NUMBER = "CURRENT_PHONE_NUMBER";
    public final static String CURRENT_UNIT_SERIAL_NUMBER = "CURRENT_UNIT_SERIAL_NUMBER";
    public final static String CURRENT_DISTRICT_NAME = "CURRENT_DISTRICT_NAME";
    public final static String CURRENT_CUSTOMER_NAME = "CURRENT_CUSTOMER_NAME";
    public final static String SELECTED_PRODUCT_CODE_ID = "SELECTED_PRODUCT_CODE_ID";
    public final static String SELECTED_PRODUCT_MAX_SN_LENGTH = "SELECTED_PRODUCT_MAX_SN_LENGTH";
    public final static String CURRENT_FIRMWARE_VERSION = "CURRENT_FIRMWARE_VERSION";
    public final static String SELECTED_PRODUCT_IMAGE_ID = "SELECTED_PRODUCT_IMAGE_ID";
    public final static String SELECTED_PRODUCT_BARCODE_IMAGE_ID = "SELECTED_PRODUCT_BARCODE_IMAGE_ID";
    public final static String CURRENT_PRODUCT_TYPE_ID = "CURRENT_PRODUCT_TYPE_ID";
    public final static String CURRENT_INTERNAL_PRODUCT_ID = "CURRENT_INTERNAL_PRODUCT_ID";
    public final static String INCORRECT_FLAG_TAG = "INCORRECT_FLAG_TAG";
    public final static String JUNO_REF_CODE = "JUNO_REF_CODE";
    public final static String SAVED_USERS = "SAVED_USERS";
    public final static String SAVED_CUSTOMERS = "SAVED_CUSTOMERS";
    public final static String LOGGED_IN = "LOGGED_IN";

    public final static String CAMERA_AVAILABLE = "CAMERA_AVAILABLE";

    //Login info
    public final static String TITLE = "TITLE";
    public final static String FIRST_NAME = "FIRST_NAME";
    public final static String SURNAME = "SURNAME";
    public final static String USERNAME = "USERNAME";
    public final static String PASSWORD = "PASSWORD";
    public final static String IP_ADDRESS = "IP_ADDRESS";
    public final static String PORT = "PORT";
    public final static String ADDRESS = "ADDRESS";
    public final static String TIMEZONE = "TIMEZONE";

    public boolean INCORRECT_PASS_FLAG = false;

    /**
     * This method is used to get the INCORRECT_PASS_FLAG from preferences
     *
     * @return -
     */
    public static Boolean isINCORRECT_PASS_FLAG() {
        // Defaults to true when the key was never written, so a fresh install reports the flag as
        // set.
        return MainApplication.preferences.getBoolean(INCORRECT_FLAG_TAG, true);
    }

    /**
     * This method is used to set an INCORRECT_PASS_FLAG in ShardPreference
     *
     * @param INCORRECT_PASS_FLAG -
     */
    public static void setINCORRECT_PASS_FLAG(boolean INCORRECT_PASS_FLAG) {
        MainApplication.preferences.put(INCORRECT_FLAG_TAG, INCORRECT_PASS_FLAG);
    }

    public static void setCurrentRegion(int region) {
        MainApplication.preferences.put(CURRENT_REGION, region);
    }

    public static int getCurrentRegion() {
        // Returns -1 when no region has been stored.
        return MainApplication.preferences.getInt(CURRENT_REGION, -1);
    }

    public static String getCurrentRegionURL() {
        // Reads the key directly with the same -1 default that getCurrentRegion uses.
        int region = MainApplication.preferences.getInt(CURRENT_REGION, -1);
        String ret = REST_URL_DEV;
        // For example, with three URLs region 1 returns REST_URLS[1], while region -1 (unset) or
        // region 3 is out of range and returns REST_URL_DEV.
        if (region >= 0 && region < REST_URLS.length) {
            ret = REST_URLS[region];
        }

        return ret;
    }

    public static void setCurrentMode(int currentMode) {
        // Only developer (1) and user (0) get past this check; any other value, APP_MODE_UNDEFINED
        // included, is ignored.
        switch (currentMode) {
            case APP_MODE_DEVELOPER:
            case APP_MODE_USER:
                break;
            default:
                return;
        }
        // For example, setCurrentMode(1) after setCurrentMode(0) leaves the mode at user. reset
        // does not remove APP_MODE either, so the stored mode outlasts it.
        if (MainApplication.preferences.contains(APP_MODE)) {
            //can only set app mode once
            return;
        }
        MainApplication.preferences.put(APP_MODE, currentMode);
    }

    public static int getCurrentMode() {
        // Returns -1 when no mode was ever stored, so isDeveloperMode stays false until the
        // developer mode is set.
        return MainApplication.preferences.getInt(APP_MODE, APP_MODE_UNDEFINED);
    }

    public static boolean isDeveloperMode() {
        return getCurrentMode() == APP_MODE_DEVELOPER;
    }

    public static void setSavedVersionNumber(int currentVersion) {
        MainApplication.preferences.put(CURRENT_VERSION_NUMBER, currentVersion);
    }

    public static int getSavedVersionNumber() {
        // Returns -1 when no version has been saved yet.
        return MainApplication.preferences.getInt(CURRENT_VERSION_NUMBER, -1);
    }

    public static void setLoggedIn(boolean loggedIn) {
        MainApplication.preferences.put(LOGGED_IN, loggedIn);
    }

    public static boolean isLoggedIn() {
        return MainApplication.preferences.getBoolean(LOGGED_IN, false);
    }

    public static void setSavedCustomers(SavedCustomers customers) {
        // A null argument is ignored and leaves the stored JSON unchanged.
        if (customers == null) {
            return;
        }
        Gson gson = new Gson();
        String savedCustomers = gson.toJson(customers);
        MainApplication.preferences.put(SAVED_CUSTOMERS, savedCustomers);
    }

    public static SavedCustomers getSavedCustomers() {
        // An empty SavedCustomers is returned when nothing is stored; the null default passed to
        // getString is how absence is detected.
        SavedCustomers retCustomers = new SavedCustomers();
        Gson gson = new Gson();
        String savedCustomers = null;
        savedCustomers = MainApplication.preferences.getString(SAVED_CUSTOMERS, savedCustomers);
        if (savedCustomers != null) {
            retCustomers = gson.fromJson(savedCustomers, SavedCustomers.class);
        }

        return retCustomers;
    }

    public static void addUserToSavedUsers(String userName) {
        // Reads the saved users here, and again inside isUserInSavedUsers. A name already present
        // is never added, so saved ["userA"] plus "userA" writes nothing, while plus "userB"
        // stores ["userA","userB"].
        SavedUsers users = Environment.getSavedUsers();
        if (isUserInSavedUsers(userName)) {
            return;
        } else {
            users.userNames.add(userName);
        }
        setSavedUsers(users);
    }

    public static void setSavedUsers(SavedUsers users) {
        // A null argument is ignored and leaves the stored JSON unchanged.
        if (users == null) {
            return;
        }
        Gson gson = new Gson();
        String savedUsers = gson.toJson(users);
        MainApplication.preferences.put(SAVED_USERS, savedUsers);
    }

    public static SavedUsers getSavedUsers() {
        // An empty SavedUsers is returned when nothing is stored under SAVED_USERS.
        SavedUsers retUsers = new SavedUsers();
        Gson gson = new Gson();
        String savedUsers = null;
        savedUsers = MainApplication.preferences.getString(SAVED_USERS, savedUsers);
        if (savedUsers != null) {
            retUsers = gson.fromJson(savedUsers, SavedUsers.class);
        }

        return retUsers;
    }

    public static boolean isUserInSavedUsers(String testUser) {
        SavedUsers savedUsers = getSavedUsers();
        // Matching uses String.equals, so it is exact and case-sensitive, and a null testUser
        // matches no entry.
        for (String s : savedUsers.userNames) {
            if (s.equals(testUser)) {
                return true;
            }
        }
        return false;
    }

    public static void setDeviceUpdatingSoftware() {
        deviceUpdating = true;
    }

    public static void setDeviceInErrorState() {
        deviceInError = true;
    }

    public static boolean isDeviceInError() {
        return deviceInError;
    }

    public static void clearDeviceInError() {
        deviceInError = false;
    }

    public static void clearDeviceUpdatingSoftware() {
        deviceUpdating = false;
    }

    public static boolean isDeviceUpdatingSoftware() {
        return deviceUpdating;
    }

    /**
     * Resets the stored user and unit preferences
     */
    public static void reset() {
        //User
        MainApplication.preferences.put(LOGGED_IN, false);
        // Credentials are overwritten with empty strings rather than removed, so contains still
        // reports these keys after reset.
        MainApplication.preferences.put(USERNAME, "");
        MainApplication.preferences.put(PASSWORD, "");

        //Unit
        MainApplication.preferences.put(CURRENT_UNIT_ID, (long) -1);
        MainApplication.preferences.put(CURRENT_UNIT_SERIAL_NUMBER, "");
        // The casts to long select the put(String, long) overload, so these IDs are stored as
        // longs and -1 marks that none is selected.
        MainApplication.preferences.put(CURRENT_DISTRICT_ID, (long) -1);
        MainApplication.preferences.put(CURRENT_CUSTOMER_ID, (long) -1);
        MainApplication.preferences.put(CURRENT_DISTRICT_NAME, "");
        MainApplication.preferences.put(CURRENT_CUSTOMER_NAME, "");
        MainApplication.preferences.put(CURRENT_FIRMWARE_VERSION, "");
        MainApplication.preferences.put(CURRENT_PRODUCT_TYPE_ID, (long) -1);
        // The internal product ID resets to 0, unlike the other IDs, which reset to -1.
        MainApplication.preferences.put(CURRENT_INTERNAL_PRODUCT_ID, (long) 0);

        // Integer.valueOf selects the Integer overload. A stored -1 makes getCurrentRegionURL fall
        // back to REST_URL_DEV.
        MainApplication.preferences.put(CURRENT_REGION, Integer.valueOf(-1));
        UnitSettings.setChanged();

        setLoggedIn(false);
    }
}

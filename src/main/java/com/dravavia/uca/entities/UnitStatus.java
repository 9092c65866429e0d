/*
 * Integer status codes for a unit, held as plain int constants rather than an enum. The compiler
 * therefore accepts any int where one of these codes is meant, and a value outside the list is not
 * rejected. The codes fall into numbered blocks with gaps between them: 0 to 4, 8 to 14, 20 to 29,
 * 30 to 37, 50 to 53, and 60 to 71. A new code should go into its own block without reusing a
 * number, because the existing values are fixed identifiers, not an ordering.
 */
package com.dravavia.uca.entities;

public class UnitStatus {

    /**
     * The basic states take codes 0 to 4, and codes 5 to 7 are left unassigned.
     */
    public static final int SMARTHUB_OK = 0;
    public static final int SMARTHUB_WARNING = 1;
    public static final int SMARTHUB_ERROR = 2;
    public static final int SMARTHUB_INACTIVE = 3;
    public static final int SMARTHUB_SCRAPPED = 4;
    /**
     * Alarm, power, battery, signal and sensor-contact conditions take codes 8 to 14.
     */
    public static final int SMARTHUB_TEST_ALARM_FAILED = 8;
    public static final int SMARTHUB_REDUNDANT_SEQUENCE = 9;
    public static final int SMARTHUB_POWER_FAILURE = 10;
    public static final int SMARTHUB_ACCUMULATOR_ERROR = 11;
    public static final int SMARTHUB_SENSOR_LOST_CONTACT = 12;
    public static final int SMARTHUB_LOW_BATTERY = 13;
    public static final int SMARTHUB_LOW_SIGNAL_STRENGTH = 14;
    /**
     * Firmware download and install progress and outcomes take codes 20 to 29.
     */
    public static final int SMARTHUB_FIRMWARE_INSTALLING = 20;
    public static final int SMARTHUB_FIRMWARE_DOWNLOADING = 21;
    public static final int SMARTHUB_FIRMWARE_DOWNLOAD_COMPLETE = 22;
    public static final int SMARTHUB_FIRMWARE_EXTRACTION_FAILURE = 23;
    public static final int SMARTHUB_FIRMWARE_FAILED = 24;
    public static final int SMARTHUB_FIRMWARE_DOWNLOAD_NOT_STARTED = 25;
    public static final int SMARTHUB_FIRMWARE_BUNDLE_MATCHES = 26;
    public static final int SMARTHUB_FIRMWARE_DOWNLOAD_PAUSED = 27;
    public static final int SMARTHUB_FIRMWARE_BUNDLE_MISSING = 28;
    public static final int SMARTHUB_FIRMWARE_INSTALLED = 29;
    /**
     * Settings download, validation and apply stages take codes 30 to 37.
     */
    public static final int SMARTHUB_SETTINGS_UPDATING = 30;
    public static final int SMARTHUB_SETTINGS_DOWNLOADING = 31;
    public static final int SMARTHUB_SETTINGS_DOWNLOAD_COMPLETE = 32;
    public static final int SMARTHUB_SETTINGS_VALIDATION_FAILED = 33;
    public static final int SMARTHUB_SETTINGS_APPLY_FAILED = 34;
    public static final int SMARTHUB_SETTINGS_APPLIED = 35;
    public static final int SMARTHUB_SETTINGS_MATCH = 36;
    public static final int SMARTHUB_SETTINGS_DOWNLOAD_FAIL = 37;
    /**
     * Results for static IP and USB tethering take codes 50 to 53, after a gap from 38 to 49.
     */
    public static final int SMARTHUB_SETTINGS_STATIC_IP_APPLIED = 50;
    public static final int SMARTHUB_SETTINGS_STATIC_IP_FAILED = 51;
    public static final int SMARTHUB_USB_TETHERING_ENABLED = 52;
    public static final int SMARTHUB_USB_TETHERING_DISABLED = 53;
    // Connectivity migration of environments
    public static final int SMARTHUB_NEW_ENVIRONMENT_REACHED = 60;
    public static final int SMARTHUB_NEW_ENVIRONMENT_NOT_REACHABLE = 61;
    public static final int SMARTHUB_NEW_ENVIRONMENT_AUTHENTICATION_ERROR = 62;
    // SmartHub partition copy and change
    public static final int SMARTHUB_PARTITION_COPY_STARTED = 63;
    public static final int SMARTHUB_PARTITION_COPY_COMPLETE = 64;
    public static final int SMARTHUB_PARTITION_CHANGED = 65;
    // Generic sub unit status
    public static final int SMARTHUB_SUBUNIT_WARNING = 66;
    public static final int SMARTHUB_SUBUNIT_ERROR = 67;
    public static final int SMARTHUB_SUBUNIT_PROGRESS = 68;
    public static final int SMARTHUB_SUBUNIT_OK = 69;
    // SIM status
    public static final int SMARTHUB_SIMCARD_REMOVED = 70;
    // Sub unit inactive
    public static final int SMARTHUB_SUBUNIT_INACTIVE = 71;
}

/*
 * Static helpers for formatting times and timestamps, parsing dates, converting booleans to and
 * from strings, and mapping raw signal and battery readings to small integer levels. Both date
 * formatters share one pattern with no zone, so values are read and written in the default time
 * zone.
 */
package com.dravavia.uca.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private static DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");

    public static String timeToString(int sHour, int sMinute) {

        // Pads each part to two digits, for example (9, 5) gives "09:05" and (14, 30) gives
        // "14:30".
        return ("" + (sHour < 10 ? "0" + sHour : sHour) + ":" + (sMinute < 10 ? "0" + sMinute : sMinute));
    }

    public static Date stringToDate(String stringDate) {

        try {
            // On a parse failure this returns the current time instead of throwing, so callers
            // cannot tell a bad input from now.
            return dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static String dateTimeToString(DateTime dateTime) {

        return dateTimeFormatter.print(dateTime);
    }

    public static boolean decodeDMPBooleanString(String booleanString) {

        // Accepts "1" or "true" in any letter case
        return booleanString.equals("1") || booleanString.toLowerCase().equals("true");
    }

    public static String encodeDMPBooleanString(boolean bool) {

        return bool ? "true" : "false";
    }

    public static final int MIN_RSSI = -100;
    public static final int MAX_RSSI = -55;
    public static final int NUMBER_OF_SIGNAL_BARS = 5;

    public static int getPentaSignalLevel(Float rssi) {
        // A null or zero reading returns a fixed out-of-range value instead of a bar count.
        if (rssi == null || rssi == 0f)
            return 999992;
        return calculateSignalLevel(Math.round(rssi), NUMBER_OF_SIGNAL_BARS);
    }

    /**
     * Readings at or below -100 give 0 and readings at or above -55 give numLevels-1. Between
     * them, integer division sets the partition size: with 5 levels it is 45/4 = 11, so -80 gives
     * 20/11 = 1 and -56 gives 44/11 = 4.
     */
    public static int calculateSignalLevel(int rssi, int numLevels) {

        if (rssi <= MIN_RSSI)
            return 0;
        else if (rssi >= MAX_RSSI)
            return numLevels - 1;
        else {
            int partitionSize = (MAX_RSSI - MIN_RSSI) / (numLevels - 1);
            return (rssi - MIN_RSSI) / partitionSize;
        }
    }

    /**
     * Returns -1 for null, otherwise a level from 0 to 5 using one of two threshold tables.
     * Protocol type 0 uses the first table and any other value uses the second. Each bound is
     * inclusive: for example, 170 with protocol 0 gives 2, and 100 with protocol 1 also gives 2.
     */
    public static int getSeptaBatteryLevel(Float batteryLevel, int protocolType) {
        if (batteryLevel == null)
            return -1;
        else if (protocolType == 0)
        {
            if (batteryLevel <= 158)
                return 0;
            else if (batteryLevel <= 163)
                return 1;
            else if (batteryLevel <= 173)
                return 2;
            else if (batteryLevel <= 220)
                return 3;
            else if (batteryLevel <= 240)
                return 4;
            return 5;
        } else
        {
            if (batteryLevel <= 25)
                return 0;
            else if (batteryLevel <= 72)
                return 1;
            else if (batteryLevel <= 119)
                return 2;
            else if (batteryLevel <= 160)
                return 3;
            else if (batteryLevel <= 213)
                return 4;
            return 5;
        }
    }
}

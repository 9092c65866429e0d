/*
 * Sets up the process-wide state other classes read through static fields: on create it stores the
 * instance, application context, a preferences wrapper, resources and the first configured locale,
 * then fills the region lists and two sensor lookup tables. The activities read preferences from
 * here, so these fields are usable only after onCreate has run. Static helpers log under one tag
 * and turn resource names or connection codes into localized labels, returning the input when no
 * label exists.
 */
package com.dravavia.uca;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.home.AppPreferences;
import app.home.SessionUtil;
import app.products.SensorCatalog;
import app.products.SensorCatalog.SensorEntry;

import com.dravavia.uca.entities.Errors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public class MainApplication extends Application {
    /**
     * Set in onCreate; translate uses it for the package name when looking up string resources.
     */
    public static MainApplication instance;
    /**
     * Shared preferences wrapper; the activities read the username and current unit id through it.
     */
    public static AppPreferences preferences;
    /**
     * Application resources, used by every lookup helper here; null until onCreate sets it.
     */
    public static Resources resources;

    /**
     * Only valid after onCreate has set it; before that it is null.
     */
    public static Context context;

    /**
     * Every message is logged under the tag UCA, so one log filter shows them all.
     */
    public static void logDebug(String message) {
        Log.d("UCA", message);
    }

    public static void logError(String message) {
        Log.e("UCA", message);
    }

    /**
     * The label of the string resource named like the item, or the item itself when there is none.
     */
    public static String translate(String name) {
        // Looks up a string resource whose name equals the argument; getIdentifier gives 0 when
        // none exists, and null also maps to 0, so the argument comes back unchanged. For example
        // "cancel_string" returns that label, while "xyz" returns "xyz".
        int stringID = name == null ? 0 : resources.getIdentifier(name, "string", instance.getPackageName());
        return stringID != 0 ? resources.getString(stringID) : name;
    }

    /**
     * Maps four known connection codes to localized labels; null, empty or unknown codes come back
     * unchanged, so "SCAIP" gives the protocol label and "WIFI" stays "WIFI".
     */
    public static String getConnectionLabel(String connx) {
        int stringID = 0;
        // The null check must come first because a switch on a null String throws.
        if (connx != null && connx.length() > 0) {
            switch (connx) {
                case "CELLULAR_IP":
                    stringID = R.string.call_connx_cellular;
                    break;
                case "SCAIP":
                    stringID = R.string.call_protocol_scaip;
                    break;
                case "IPACS":
                    stringID = R.string.call_protocol_ipacs;
                    break;
                case "ETHERNET":
                    stringID = R.string.call_connx_ethernet;
                    break;
                default:
                    break;
            }
        }

        if (stringID != 0) {
            return resources.getString(stringID);
        }

        return connx;
    }

    /**
     * First locale of the configuration when the application was created; nothing shown here
     * updates it later.
     */
    public static Locale locale;

    /**
     * Region names and URLs are parallel arrays paired by index. In demo mode two entries are
     * inserted at the front of both at the same positions, so the pairs stay aligned: three real
     * regions become five, and the first real one moves from index 0 to 2.
     */
    public static void loadRegionsAndSensors() {

        String[] regionNames = resources.getStringArray(R.array.regions);
        String[] regionUrls = resources.getStringArray(R.array.region_urls);

        if (SessionUtil.isDemoMode()) {

            ArrayList<String> urls = new ArrayList<>(Arrays.asList(regionUrls));
            urls.add(0, "https://dmp-demo.example/API/");
            urls.add(1, "https://smp-demo.example/API/");
            regionUrls = urls.toArray(new String[0]);

            ArrayList<String> names = new ArrayList<>(Arrays.asList(regionNames));
            names.add(0, "DMP Demo: Field Trials");
            names.add(1, "SMP Demo");
            regionNames = names.toArray(new String[0]);
        }

        // Published to SessionUtil as the parallel name and URL arrays it reads.
        SessionUtil.regionNames = regionNames;
        SessionUtil.regionCodes = regionUrls;

        Errors.init();

        // Keyed by sensor type name; each entry holds a label string and two drawables. Clearing
        // first means a repeat call rebuilds the table instead of merging into it.
        Map<String, SensorEntry> standardSensors = SensorCatalog.standardSensors;
        standardSensors.clear();
        standardSensors.put("PERSONAL_TRIGGER",
                new SensorEntry(
                        R.string.personal_trigger,
                        R.drawable.ic_sensor_s_personal_trigger,
                        R.drawable.ic_sensor_personal_trigger));
        standardSensors.put("TEMPERATURE_EXTREMES",
                new SensorEntry(
                        R.string.temperature_extremes,
                        R.drawable.ic_sensor_s_temperature_extremes,
                        R.drawable.ic_sensor_temperature_extremes));
        standardSensors.put("FLOOD_DETECTOR",
                new SensorEntry(
                        R.string.flood_detector,
                        R.drawable.ic_sensor_s_flood_detector,
                        R.drawable.ic_sensor_flood_detector));
        standardSensors.put("CARBON_MONOXIDE_DETECTOR",
                new SensorEntry(
                        R.string.carbon_monoxide_detector,
                        R.drawable.ic_sensor_s_co2_detector,
                        R.drawable.ic_sensor_co2_detector));
        standardSensors.put("SMOKE_DETECTOR",
                new SensorEntry(
                        R.string.smoke_detector,
                        R.drawable.ic_sensor_s_smoke_detector,
                        R.drawable.ic_sensor_smoke_detector));
        standardSensors.put("DOOR_CONTACT",
                new SensorEntry(
                        R.string.door_contact,
                        R.drawable.ic_sensor_s_door_sensor,
                        R.drawable.ic_sensor_door_sensor));
        standardSensors.put("PRESSURE_MAT",
                new SensorEntry(
                        R.string.pressure_mat,
                        R.drawable.ic_sensor_s_pressure_mat,
                        R.drawable.ic_sensor_pressure_mat));
        standardSensors.put("PULLCORD",
                new SensorEntry(
                        R.string.pullcord,
                        R.drawable.ic_sensor_s_pullcord,
                        R.drawable.ic_sensor_pullcord));
        standardSensors.put("ENURESIS",
                new SensorEntry(
                        R.string.enuresis,
                        R.drawable.ic_sensor_s_enuresis,
                        R.drawable.ic_sensor_enuresis));
        standardSensors.put("BED_OR_CHAIR",
                new SensorEntry(
                        R.string.bed_or_chair,
                        R.drawable.ic_sensor_s_bed_or_chair_pad,
                        R.drawable.ic_sensor_bed_or_chair_pad));
        standardSensors.put("FALL_DETECTOR",
                new SensorEntry(
                        R.string.fall_detector,
                        R.drawable.ic_sensor_s_fall_detector,
                        R.drawable.ic_sensor_fall_detector));
        standardSensors.put("PASSIVE_INFRARED",
                new SensorEntry(
                        R.string.passive_infrared,
                        R.drawable.ic_sensor_s_pir,
                        R.drawable.ic_sensor_pir));
        // The four ROM types each have their own label but share the universal sensor drawables.
        standardSensors.put("ROM_1",
                new SensorEntry(
                        R.string.rom_1,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        standardSensors.put("ROM_2",
                new SensorEntry(
                        R.string.rom_2,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        standardSensors.put("ROM_3",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        standardSensors.put("ROM_4",
                new SensorEntry(
                        R.string.rom_4,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        standardSensors.put("NATURAL_GAS_DETECTOR",
                new SensorEntry(
                        R.string.natural_gas_detector,
                        R.drawable.ic_sensor_s_gas_detector,
                        R.drawable.ic_sensor_gas_detector));
        standardSensors.put("PROPERTY_EXIT",
                new SensorEntry(
                        R.string.property_exit,
                        R.drawable.ic_sensor_s_property_exit,
                        R.drawable.ic_sensor_property_exit));
        standardSensors.put("BOGUS_CALLER",
                new SensorEntry(
                        R.string.bogus_caller,
                        R.drawable.ic_sensor_s_bogus_caller,
                        R.drawable.ic_sensor_bogus_caller));
        standardSensors.put("MEDICATION_DISPENSER",
                new SensorEntry(
                        R.string.medication_dispenser,
                        R.drawable.ic_sensor_s_medication_dispenser,
                        R.drawable.ic_sensor_medication_dispenser));
        // BATH has its own label but uses the generic sensor drawables.
        standardSensors.put("BATH",
                new SensorEntry(
                        R.string.bath,
                        R.drawable.ic_sensor_s_generic_sensor,
                        R.drawable.ic_sensor_generic_sensor));
        standardSensors.put("EPILEPSY",
                new SensorEntry(
                        R.string.epilepsy,
                        R.drawable.ic_sensor_s_epilepsy,
                        R.drawable.ic_sensor_epilepsy));

        // Keyed by numeric codes held as strings, so lookups must use the same decimal text: "9"
        // matches but "09" does not. It is also cleared first so a repeat call rebuilds it.
        Map<String, SensorEntry> digitalSensors = SensorCatalog.digitalSensors;
        digitalSensors.clear();
        digitalSensors.put("39",
                new SensorEntry(
                        R.string.flood_detector,
                        R.drawable.ic_sensor_s_flood_detector,
                        R.drawable.ic_sensor_flood_detector));
        digitalSensors.put("19",
                new SensorEntry(
                        R.string.smoke_detector,
                        R.drawable.ic_sensor_s_smoke_detector,
                        R.drawable.ic_sensor_smoke_detector));
        digitalSensors.put("9",
                new SensorEntry(
                        R.string.door_contact,
                        R.drawable.ic_sensor_s_door_sensor,
                        R.drawable.ic_sensor_door_sensor));
        digitalSensors.put("11",
                new SensorEntry(
                        R.string.pressure_mat,
                        R.drawable.ic_sensor_s_pressure_mat,
                        R.drawable.ic_sensor_pressure_mat));
        digitalSensors.put("10",
                new SensorEntry(
                        R.string.bed_or_chair,
                        R.drawable.ic_sensor_s_bed_or_chair_pad,
                        R.drawable.ic_sensor_bed_or_chair_pad));
        digitalSensors.put("46",
                new SensorEntry(
                        R.string.fall_detector,
                        R.drawable.ic_sensor_s_fall_detector,
                        R.drawable.ic_sensor_fall_detector));
        digitalSensors.put("12",
                new SensorEntry(
                        R.string.passive_infrared,
                        R.drawable.ic_sensor_s_pir,
                        R.drawable.ic_sensor_pir));
        digitalSensors.put("51",
                new SensorEntry(
                        R.string.medication_dispenser,
                        R.drawable.ic_sensor_s_medication_dispenser,
                        R.drawable.ic_sensor_medication_dispenser));
        // This code and all that follow in the table share the rom_3 label and the universal
        // sensor drawables.
        digitalSensors.put("0",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("2",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("6",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("8",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("38",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("4",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("40",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("5",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
        digitalSensors.put("21",
                new SensorEntry(
                        R.string.rom_3,
                        R.drawable.ic_sensor_s_universal_sensor,
                        R.drawable.ic_sensor_universal_sensor));
    }

    /**
     * The static fields are assigned before loadRegionsAndSensors because it reads resources;
     * instance and preferences are set before any activity can use them.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // The application context, not the instance itself, is published for callers that need a
        // Context outside an activity.
        context = getApplicationContext();
        preferences = new AppPreferences(this);

        resources = getResources();
        locale = resources.getConfiguration().getLocales().get(0);

        loadRegionsAndSensors();
    }
}

/*
 * Translates sensor settings between fixed internal codes, held in parallel arrays, and
 * user-facing strings read from Android string-array resources. It also picks a drawable for a
 * sensor type and builds per-product additional info. Each translation pair works by position: the
 * user-text method finds the code's index in an internal array and returns the resource entry at
 * that index, and the matching internal-text method does the reverse. Each internal array and its
 * resource array must therefore list the same items in the same order. Lookups are linear scans
 * with String.equals where the first match wins, a null argument throws NullPointerException, and
 * no method writes to the arrays.
 */
package com.dravavia.uca.apicommon;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.SensorAdditionalInfo;

public class SensorUtilities {

    /**
     * Internal sensor type codes. Position is the key shared with typesCareline, typeSmallImages,
     * typeLargeImages and the sensor_types resource, so an entry can only be inserted, removed or
     * moved if all of those change in step. exitTypes and timeWindowsTypes also pick entries from
     * this array by index.
     */
    private static final String[] types = new String[] {
        "PERSONAL_TRIGGER",
        "TEMPERATURE_EXTREMES",
        "FLOOD_DETECTOR",
        "CARBON_MONOXIDE_DETECTOR",
        "SMOKE_DETECTOR",
        "DOOR_CONTACT",
        "PRESSURE_MAT",
        "PULLCORD",
        "ENURESIS",
        "BED_OR_CHAIR",
        "FALL_DETECTOR",
        "PASSIVE_INFRARED",
        "ROM_1",
        "ROM_2",
        "ROM_3",
        "ROM_4",
        "NATURAL_GAS_DETECTOR",
        "PROPERTY_EXIT",
        "BOGUS_CALLER",
        "MEDICATION_DISPENSER",
        "BATH",
        "EPILEPSY",
        ""
    };

    /**
     * Alternative names at the same positions as types, used only by
     * getSensorTypeSmallImageCareline. "Flood alarm" sits at both index 2 and index 16. Because
     * the scan stops at the first hit, it always resolves to index 2, the flood detector image.
     */
    private static final String[] typesCareline = new String[] {
            "PERSONAL_TRIGGER",
            "TEMPERATURE_EXTREMES",
            "Flood alarm",
            "CARBON_MONOXIDE_DETECTOR",
            "Fire",
            "Door",
            "Carpet",
            "PULLCORD",
            "ENURESIS",
            "Bed",
            "Fall",
            "Passive",
            "ROM_1",
            "ROM_2",
            "ROM_3",
            "ROM_4",
            "Flood alarm",
            "PROPERTY_EXIT",
            "BOGUS_CALLER",
            "Medical",
            "BATH",
            "EPILEPSY",
            ""
    };
    /**
     * Hardwired input mode codes, in the same order as the input_mode_array resource; index 0 is
     * the fallback of getHardwireInputModeInternal.
     */
    private static final String[] modes = new String[]{
        "NORMALLY_OPEN",
        "NORMALLY_CLOSE"
    };
    /**
     * Inactivity period codes, in the same order as the inactivity_periods resource; index 0, the
     * 12-hour code, is the fallback of getInactivityPeriodInternalText.
     */
    private static final String[] periods = new String[]{
        "INACTIVITY_PERIOD_12_HOURS",
        "INACTIVITY_PERIOD_24_HOURS"
    };
    /**
     * Button function codes, in the same order as the button_functions resource; index 0 is the
     * fallback of getHomeAwayMeaningInternaLTest.
     */
    private static final String[] buttonModes = new String[]{
        "STANDARD_HOME_OR_AWAY",
        "FAST_DIAL_OR_SERVICE_BUTTON"
    };
    /**
     * Built from types by index, giving DOOR_CONTACT and PASSIVE_INFRARED. Java rejects forward
     * references in static initializers, so this must stay declared after types, and the indices
     * must be updated if types is reordered.
     */
    private static final String[] exitTypes = new String[]{
        types[5],
        types[11]
    };
    /**
     * Holds TEMPERATURE_EXTREMES, DOOR_CONTACT, PRESSURE_MAT and ENURESIS, taken from types by
     * index, with the same declaration-order and reordering rule as exitTypes.
     */
    private static final String[] timeWindowsTypes = new String[]{
        types[1],
        types[5],
        types[6],
        types[8]
    };
    /**
     * Small drawables indexed like types, so types[i] shows typeSmallImages[i]. The four ROM codes
     * at indices 12 to 15 all share the universal sensor image.
     */
    private static final int[] typeSmallImages = new int[]{
            R.drawable.ic_sensor_s_personal_trigger,
            R.drawable.ic_sensor_s_temperature_extremes,
            R.drawable.ic_sensor_s_flood_detector,
            R.drawable.ic_sensor_s_co2_detector,
            R.drawable.ic_sensor_s_smoke_detector,
            R.drawable.ic_sensor_s_door_sensor,
            R.drawable.ic_sensor_s_pressure_mat,
            R.drawable.ic_sensor_s_pullcord,
            R.drawable.ic_sensor_s_enuresis,
            R.drawable.ic_sensor_s_bed_or_chair_pad,
            R.drawable.ic_sensor_s_fall_detector,
            R.drawable.ic_sensor_s_pir,
            R.drawable.ic_sensor_s_universal_sensor,
            R.drawable.ic_sensor_s_universal_sensor,
            R.drawable.ic_sensor_s_universal_sensor,
            R.drawable.ic_sensor_s_universal_sensor,
            R.drawable.ic_sensor_s_gas_detector,
            R.drawable.ic_sensor_s_property_exit,
            R.drawable.ic_sensor_s_bogus_caller,
            R.drawable.ic_sensor_s_medication_dispenser,
            R.drawable.ic_sensor_s_generic_sensor,
            R.drawable.ic_sensor_s_epilepsy,
            R.drawable.ic_sensor_s_wireless_dongle,
            R.drawable.ic_sensor_s_wireless_speaker
    };
    /**
     * Large drawables with the same layout as typeSmallImages, read by getSensorTypeLargeImage.
     */
    private static final int[] typeLargeImages = new int[]{
            R.drawable.ic_sensor_personal_trigger,
            R.drawable.ic_sensor_temperature_extremes,
            R.drawable.ic_sensor_flood_detector,
            R.drawable.ic_sensor_co2_detector,
            R.drawable.ic_sensor_smoke_detector,
            R.drawable.ic_sensor_door_sensor,
            R.drawable.ic_sensor_pressure_mat,
            R.drawable.ic_sensor_pullcord,
            R.drawable.ic_sensor_enuresis,
            R.drawable.ic_sensor_bed_or_chair_pad,
            R.drawable.ic_sensor_fall_detector,
            R.drawable.ic_sensor_pir,
            R.drawable.ic_sensor_universal_sensor,
            R.drawable.ic_sensor_universal_sensor,
            R.drawable.ic_sensor_universal_sensor,
            R.drawable.ic_sensor_universal_sensor,
            R.drawable.ic_sensor_gas_detector,
            R.drawable.ic_sensor_property_exit,
            R.drawable.ic_sensor_bogus_caller,
            R.drawable.ic_sensor_medication_dispenser,
            R.drawable.ic_sensor_generic_sensor,
            R.drawable.ic_sensor_epilepsy,
            R.drawable.ic_sensor_wireless_dongle,
            R.drawable.ic_sensor_wireless_speaker
    };
    /**
     * Internal location codes whose two-digit prefix equals the array index: "(12)STOVE" is
     * locations[12]. The sensor_locations resource must carry the user text for each code at that
     * same index.
     */
    private static final String[] locations = new String[]{
      "(00)UNSPECIFIED_LOCATION_1",
      "(01)FIRST_RESIDENT",
      "(02)SECOND_RESIDENT",
      "(03)THIRD_RESIDENT",
      "(04)UNSPECIFIED_LOCATION_2",
      "(05)UNSPECIFIED_LOCATION_3",
      "(06)UNSPECIFIED_LOCATION_4",
      "(07)UNSPECIFIED_LOCATION_5",
      "(08)UNSPECIFIED_LOCATION_6",
      "(09)LOCAL_UNIT",
      "(10)KETTLE",
      "(11)TELEVISION",
      "(12)STOVE",
      "(13)MICROWAVE",
      "(14)TOASTER",
      "(15)VACCUM",
      "(16)APPLIANCE_1",
      "(17)APPLIANCE_2",
      "(18)APPLIANCE_3",
      "(19)APPLIANCE_4",
      "(20)BEDROOM",
      "(21)MASTER_BEDROOM",
      "(22)SECOND_BEDROOM",
      "(23)THIRD_BEDROOM",
      "(24)FOURTH_BEDROOM",
      "(25)OTHER_BEDROOM_1",
      "(26)OTHER_BEDROOM_2",
      "(27)OTHER_BEDROOM_3",
      "(28)OTHER_BEDROOM_4",
      "(29)OTHER_BEDROOM_5",
      "(30)BATHROOM_OR_TOILET",
      "(31)MAIN_BATHROOM",
      "(32)SECOND_BATHROOM",
      "(33)DOWNSTAIRS_TOILET",
      "(34)OUTSIDE_TOILET",
      "(35)ENSUITE_BATHROOM",
      "(36)SHOWER_ROOM",
      "(37)OTHER_BATHROOM_1",
      "(38)OTHER_BATHROOM_2",
      "(39)OTHER_BATHROOM_3",
      "(40)KITCHEN",
      "(41)MAIN_KITCHEN",
      "(42)SECOND_KITCHEN",
      "(43)OTHER_KITCHEN_1",
      "(44)OTHER_KITCHEN_2",
      "(45)OTHER_KITCHEN_3",
      "(46)OTHER_KITCHEN_4",
      "(47)OTHER_KITCHEN_5",
      "(48)OTHER_KITCHEN_6",
      "(49)OTHER_KITCHEN_7",
      "(50)LIVING_AREA",
      "(51)LIVING_ROOM",
      "(52)DINING",
      "(53)STUDY",
      "(54)SECOND_LIVING_ROOM",
      "(55)OTHER_LIVING_AREA_1",
      "(56)OTHER_LIVING_AREA_2",
      "(57)OTHER_LIVING_AREA_3",
      "(58)OTHER_LIVING_AREA_4",
      "(59)OTHER_LIVING_AREA_5",
      "(60)HALL_LANDING_STAIRS",
      "(61)HALL",
      "(62)LANDING",
      "(63)STAIRS",
      "(64)OTHER_HALL_LANDING_STAIRS_1",
      "(65)OTHER_HALL_LANDING_STAIRS_2",
      "(66)OTHER_HALL_LANDING_STAIRS_3",
      "(67)OTHER_HALL_LANDING_STAIRS_4",
      "(68)OTHER_HALL_LANDING_STAIRS_5",
      "(69)OTHER_HALL_LANDING_STAIRS_6",
      "(70)GARDEN_GARAGE",
      "(71)GARAGE_ONE",
      "(72)GARAGE_TWO",
      "(73)FRONT_GARDEN",
      "(74)BACK_GARDEN",
      "(75)SHED",
      "(76)OTHER_GARDEN_GARAGE_AREA_1",
      "(77)OTHER_GARDEN_GARAGE_AREA_2",
      "(78)OTHER_GARDEN_GARAGE_AREA_3",
      "(79)OTHER_GARDEN_GARAGE_AREA_4",
      "(80)FRONT_DOOR",
      "(81)BACK_DOOR",
      "(82)FRIDGE_DOOR",
      "(83)MEDICINE_CABINET_DOOR",
      "(84)WARDROBE_DOOR",
      "(85)FOOD_CUPBOARD_DOOR",
      "(86)OTHER_DOOR_ONE",
      "(87)OTHER_DOOR_TWO",
      "(88)OTHER_DOOR_THREE",
      "(89)OTHER_DOOR_FOUR",
      "(90)UNSPECIFIED_LOCATION_7",
      "(91)UNSPECIFIED_LOCATION_8",
      "(92)UNSPECIFIED_LOCATION_9",
      "(93)UNSPECIFIED_LOCATION_10",
      "(94)UNSPECIFIED_LOCATION_11",
      "(95)UNSPECIFIED_LOCATION_12",
      "(96)UNSPECIFIED_LOCATION_13",
      "(97)UNSPECIFIED_LOCATION_14",
      "(98)UNSPECIFIED_LOCATION_15",
      "(99)UNSPECIFIED_LOCATION_16"
     };
    /**
     * Fallback texts for unmatched lookups. SENSOR_TYPE_UNKNOWN and TYPE_UNKNOWN hold the same
     * text, and getSensorTypeUserText relies on that when it compares its default against
     * TYPE_UNKNOWN.
     */
    public static final String SENSOR_LOCATION_UNKNOWN = "Unknown location";
    public static final String SENSOR_TYPE_UNKNOWN = "Unknown type";
    public static final String TYPE_UNKNOWN = "Unknown type";
    public static final String INPUT_MODE_UNKNOWN = "Unknown mode";
    public static final String PERIOD_UNKNOWN = "Unknown period";


    // Product number followed by the seven values passed to SensorAdditionalInfo
    private static String[][] sensorLowBatteryAdditions = {
        {"6800501","1","1","0","3","18","0","7"},
        {"6800507","1","1","1","3","18","1","7"},
        {"6800704","1","1","1","3","18","1","7"},
        {"6800702","1","1","1","3","18","1","7"},
        {"6700515","1","1","0","3","18","0","7"},
        {"6700582","1","1","1","3","18","1","7"},
        {"6800510","1","1","0","3","18","0","7"},
        {"6800511","1","1","0","3","18","0","7"},
        {"6800508","1","1","0","3","18","0","7"},
        {"6800512","1","1","0","3","18","0","7"},
        {"6800513","1","1","0","3","18","0","7"},
        {"6800514","1","1","0","3","18","0","7"},
        {"6800515","1","1","0","3","18","0","7"},
        {"02302802","1","1","0","3","18","0","7"},
        {"41000204","1","1","0","3","18","0","7"},
        {"6760506","1","1","0","3","18","0","7"},
        {"02302807","1","1","0","3","18","0","7"},
        {"6101442","1","1","0","3","18","0","7"},
        {"6800502","1","1","1","3","18","1","7"},
        {"6300001","1","1","0","3","18","0","7"},
        {"6800705","1","1","0","3","18","0","7"},
        {"6800506","1","1","1","3","18","1","7"},
        {"6400001","1","1","0","3","18","0","7"},
        {"6800504","1","1","1","3","18","1","7"},
        {"6300002","1","1","0","3","18","0","7"},
        {"6900503","1","1","0","3","18","0","7"},
        {"6900505","1","1","0","3","18","0","7"},
        {"6900504","1","1","0","3","18","0","7"},
        {"6900506","1","1","0","3","18","0","7"},
        {"6100540","1","1","0","3","18","0","7"},
        {"6700537","1","1","0","3","18","0","7"},
        {"6800598","1","1","0","3","18","0","7"},
        {"4100733","1","1","0","3","18","0","7"},
        {"6800596","1","1","0","3","18","0","7"},
        {"6800516","1","1","0","3","18","0","7"},
        {"6800517","1","1","0","3","18","0","7"},
        {"6700578","1","1","0","3","18","0","7"},
        {"900081","1","1","0","3","18","0","7"},
        {"6700536","1","1","0","3","18","0","7"},
        {"6700596","1","1","0","3","18","0","7"},
        {"4100521","1","1","0","3","18","0","7"},
        {"4100520","1","1","0","3","18","0","7"},
        {"6700797","1","1","0","3","18","0","7"},
        {"6800545","1","1","0","3","18","0","7"},
        {"6800547","1","1","1","3","18","1","7"},
        {"6760519","1","1","0","3","18","0","7"},
        {"6760520","1","1","0","3","18","0","7"},
        {"6101420","1","1","1","3","18","1","7"},
        {"6700589","1","1","0","3","18","0","7"},
        {"6700593","1","1","0","3","18","0","7"},
        {"6700545","1","1","0","3","18","0","7"},
        {"6100535","1","1","0","3","18","0","7"},
        {"6100435","1","1","1","3","18","1","7"},
        {"4100530","1","1","0","3","18","0","7"},
        {"6700535","1","1","0","3","18","0","7"},
        {"6100530","1","1","0","3","18","0","7"},
        {"4100540","1","1","0","3","18","0","7"},
        {"831","1","1","0","3","18","0","7"},
        {"807","1","1","0","3","18","0","7"},
        {"804","1","1","0","3","18","0","7"},
        {"809","1","1","0","3","18","0","7"},
        {"803","1","1","0","3","18","0","7"},
        {"805","1","1","0","3","18","0","7"},
        {"808","1","1","0","3","18","0","7"},
        {"4100515","1","1","0","3","18","0","7"},
        {"6700590","1","1","0","3","18","0","7"},
        {"6700585","1","1","0","3","18","0","7"},
        {"6700581","1","1","0","3","18","0","7"},
        {"6700560","1","1","0","3","18","0","7"},
        {"6700559","1","1","0","3","18","0","7"},
        {"4100005","1","1","0","3","18","0","7"},
        {"9001001","1","1","0","3","18","0","7"},
        {"9001002","1","1","0","3","18","0","7"},
        {"6700565","1","1","0","3","18","0","7"},
        {"9001007","1","1","0","3","18","0","7"},
        {"9001008","1","1","0","3","18","0","7"}
    };

    /**
     * Every member is static, so callers do not need an instance.
     */
    public SensorUtilities(){}

    /**
     * Returns true only when type exactly equals one of exitTypes, that is "DOOR_CONTACT" or
     * "PASSIVE_INFRARED". The comparison is case-sensitive, so "door_contact" gives false.
     */
    public static boolean isMelveVikType(String type) {
        for(String testType : exitTypes) {
            if(type.equals(testType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same contract as isMelveVikType, checked against timeWindowsTypes.
     */
    public static boolean isTimeWindowsType(String type) {
        // For example, "PRESSURE_MAT" returns true here, while "PULLCORD" falls through to false.
        for(String testType : timeWindowsTypes) {
            if(type.equals(testType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds sensorLocation's position in locations and returns the sensor_locations resource entry
     * at that position; for example "(40)KITCHEN" yields resource entry 40. The resource array
     * must have at least as many entries as the matched index, and an unmatched code returns
     * SENSOR_LOCATION_UNKNOWN.
     */
    public static String getSensorLocationUserText(final String sensorLocation) {
        String xlation = SENSOR_LOCATION_UNKNOWN;
        int translatedIndex = 0;
        for (String target : locations) {
            if (sensorLocation.equals(target)) {
                // The resource array is fetched only on a match, and it is read through
                // MainApplication.resources, whereas the reverse method goes through
                // MainApplication.context.
                xlation = MainApplication.resources.getStringArray(R.array.sensor_locations)[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == locations.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Reverse of getSensorLocationUserText: scans the displayed texts and returns the internal
     * code at the same index. Unmatched text returns locations[0] rather than an unknown marker,
     * so callers cannot tell "no match" apart from a real choice of the first location.
     */
    public static String getSensorLocationInternalText(final String sensorLocation) {
        String xlation = locations[0];
        int translatedIndex = 0;
        for (String target : MainApplication.context.getResources().getStringArray(R.array.sensor_locations)) {
            if (sensorLocation.equals(target)) {
                xlation = locations[translatedIndex];
                break;
            }
            translatedIndex++;
            // Ends the scan once the index reaches locations.length, so resource entries beyond
            // the internal array are never matched and locations is never indexed out of range.
            if(translatedIndex == locations.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Maps an internal type code to its sensor_types display text by position. Unlike the other
     * user-text methods, an unmatched code is returned unchanged instead of as an unknown marker.
     */
    public static String getSensorTypeUserText(final String sensorType) {
        String xlation = SENSOR_TYPE_UNKNOWN;
        int translatedIndex = 0;
        for (String target : types) {
            if (sensorType.equals(target)) {
                xlation = MainApplication.resources.getStringArray(R.array.sensor_types)[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == types.length) {
                break;
            }
        }
        // An unmatched code leaves xlation at SENSOR_TYPE_UNKNOWN, which equals TYPE_UNKNOWN, so
        // "FOO" comes back as "FOO". A matched resource entry whose text is exactly "Unknown type"
        // would also be replaced by the code.
        if(TYPE_UNKNOWN.equals(xlation)) {
            xlation = sensorType;
        }
        return xlation;
    }

    /**
     * Reverse lookup over the sensor_types resource. Text that matches nothing yields types[0],
     * "PERSONAL_TRIGGER", and the scan stops at types.length so types is never indexed past its
     * end.
     */
    public static String getSensorTypeInternalText(final String sensorType) {
        String xlation = types[0];
        int translatedIndex = 0;
        for (String target : MainApplication.context.getResources().getStringArray(R.array.sensor_types)) {
            if (sensorType.equals(target)) {
                xlation = types[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == types.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Maps a button function code to its button_functions display text. For example,
     * "FAST_DIAL_OR_SERVICE_BUTTON" gives resource entry 1, and an unmatched code gives
     * TYPE_UNKNOWN, which unlike getSensorTypeUserText is not swapped for the input.
     */
    public static String getHomeAwayMeaningUserTest(final String meaning) {
        String xlation = TYPE_UNKNOWN;
        int translatedIndex = 0;
        for (String target : buttonModes) {
            if (meaning.equals(target)) {
                xlation = MainApplication.resources.getStringArray(R.array.button_functions)[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == buttonModes.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Despite the parameter name, sensorType here is a displayed button function text. Its index
     * in button_functions selects the code, and unmatched text falls back to
     * "STANDARD_HOME_OR_AWAY".
     */
    public static String getHomeAwayMeaningInternaLTest(final String sensorType) {
        String xlation = buttonModes[0];
        int translatedIndex = 0;
        for (String target : MainApplication.context.getResources().getStringArray(R.array.button_functions)) {
            if (sensorType.equals(target)) {
                xlation = buttonModes[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == buttonModes.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * For example, "INACTIVITY_PERIOD_24_HOURS" is at index 1 and returns inactivity_periods[1];
     * any other text returns PERIOD_UNKNOWN.
     */
    public static String getInactivityPeriodUserText(final String period) {
        String xlation = PERIOD_UNKNOWN;
        int translatedIndex = 0;
        for (String target : periods) {
            if (period.equals(target)) {
                xlation = MainApplication.resources.getStringArray(R.array.inactivity_periods)[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == periods.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Reverse of getInactivityPeriodUserText. Unmatched text becomes the 12-hour code, and at most
     * periods.length resource entries are compared.
     */
    public static String getInactivityPeriodInternalText(final String period) {
        String xlation = periods[0];
        int translatedIndex = 0;
        for (String target : MainApplication.context.getResources().getStringArray(R.array.inactivity_periods)) {
            if (period.equals(target)) {
                xlation = periods[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == periods.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Maps "NORMALLY_OPEN" or "NORMALLY_CLOSE" to input_mode_array entry 0 or 1; anything else
     * returns INPUT_MODE_UNKNOWN.
     */
    public static String getHardwireInputModeUser(final String inputMode) {
        String xlation = INPUT_MODE_UNKNOWN;
        int translatedIndex = 0;
        for (String target : modes) {
            if (inputMode.equals(target)) {
                xlation = MainApplication.resources.getStringArray(R.array.input_mode_array)[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == modes.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Reverse of getHardwireInputModeUser, with "NORMALLY_OPEN" as the fallback for unmatched
     * display text.
     */
    public static String getHardwireInputModeInternal(final String inputMode) {
        String xlation = modes[0];
        int translatedIndex = 0;
        for (String target : MainApplication.context.getResources().getStringArray(R.array.input_mode_array)) {
            if (inputMode.equals(target)) {
                xlation = modes[translatedIndex];
                break;
            }
            translatedIndex++;
            if(translatedIndex == modes.length) {
                break;
            }
        }
        return xlation;
    }

    /**
     * Chooses a small drawable by matching the code against types; an unknown code gets the small
     * generic sensor image.
     */
    public static int getSensorTypeSmallImage(String sensorType) {
        int defaultImage = R.drawable.ic_sensor_s_generic_sensor;
        int image = getSensorTypeImage(sensorType, types, typeSmallImages, defaultImage);
        return image;
    }

    /**
     * Matches against typesCareline instead of types, but uses the same image array. For example,
     * "Fire" sits at index 4 and gives the small smoke detector image, while codes present in both
     * lists, such as "PULLCORD", resolve the same way as in getSensorTypeSmallImage.
     */
    public static int getSensorTypeSmallImageCareline(String sensorType) {
        int defaultImage = R.drawable.ic_sensor_s_generic_sensor;
        int image = getSensorTypeImage(sensorType, typesCareline, typeSmallImages, defaultImage);
        return image;
    }

    /**
     * For example, "PULLCORD" matches index 7 and returns ic_sensor_pullcord; an unknown code gets
     * the large generic image.
     */
    public static int getSensorTypeLargeImage(String sensorType) {
        int defaultImage = R.drawable.ic_sensor_generic_sensor;
        int image = getSensorTypeImage(sensorType, types, typeLargeImages, defaultImage);
        return image;
    }

    /**
     * The types parameter shadows the field, so the caller's name list decides the index. The
     * image at that index in targetList is returned, or defaultImage when no name matches, and a
     * null sensorType throws NullPointerException.
     */
    private static int getSensorTypeImage(String sensorType, String[] types, int[] targetList, int defaultImage) {
        int image = defaultImage;
        int translatedIndex = 0;
        for(String target : types) {
            if(sensorType.equals(target)) {
                image = targetList[translatedIndex];
                break;
            }
            translatedIndex++;
            // Caps the scan at targetList's length so a name list longer than the image list
            // cannot index past it.
            if(translatedIndex == targetList.length) {
                break;
            }
        }
        return image;
    }

    /**
     * Scans sensorLowBatteryAdditions for a row whose first column equals productNumber and builds
     * a SensorAdditionalInfo from that row's seven remaining values, in column order. Matching is
     * textual, so leading zeros count: "02302802" matches but "2302802" does not.
     */
    public static SensorAdditionalInfo getSensorAdditions(String productNumber) {
        for (final String[] sensor : sensorLowBatteryAdditions) {
            // Returns on the first matching row, so if a product number were listed twice, the
            // later row would never be read.
            if (productNumber.equals(sensor[0])) {
                SensorAdditionalInfo info = new SensorAdditionalInfo(
                        sensor[1],
                        sensor[2],
                        sensor[3],
                        sensor[4],
                        sensor[5],
                        sensor[6],
                        sensor[7]
                );
                return info;
            }
        }

        // An unknown product number gets an instance with all seven values set to "0". A new
        // object is built on every call, so callers never share one.
        SensorAdditionalInfo info = new SensorAdditionalInfo(
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0"
        );

        return info;
    }
}

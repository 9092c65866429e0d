/*
 * Static lookup tables for sensors: two maps from sensor key to name and icon resources, and a
 * table of location names that lines up by index with the sensor_locations string array resource.
 * Each sensor lookup chooses its map per call through
 * ProdInfo.isSelectedCarelineOrLifelineDigital(). The methods resolve a key to a localized name or
 * an icon, search for a key by name, list the keys, and translate a location between the two
 * arrays by position. Inputs that cannot be resolved come back as the input itself, an empty
 * string or a generic icon.
 */
package app.products;

import android.content.res.Resources;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Sensor catalog support.
 */
public class SensorCatalog {

    /**
     * Resource ids for one sensor kind: getSensorName resolves nameRes through getString,
     * getSensorIconRes returns iconRes, and sortOrder is kept as given.
     */
    public static class SensorEntry {
        public int nameRes;
        public int iconRes;
        public int sortOrder;

        public SensorEntry(final int nameRes, final int iconRes, final int sortOrder) {
            this.nameRes = nameRes;
            this.iconRes = iconRes;
            this.sortOrder = sortOrder;
        }
    }

    /**
     * Sensor key to entry, used by each sensor lookup below when
     * ProdInfo.isSelectedCarelineOrLifelineDigital() is false.
     */
    public static final Map<String, SensorEntry> standardSensors = new HashMap<>();

    /**
     * Used instead of standardSensors when that check is true. Both are HashMaps, so the order of
     * their keys is unspecified, which affects findSensorKey and getSensorKeys.
     */
    public static final Map<String, SensorEntry> digitalSensors = new HashMap<>();

    public static final String[] basicSensorTypes = {
            "DOOR_CONTACT",
            "PASSIVE_INFRARED",
    };

    /**
     * Shares DOOR_CONTACT with basicSensorTypes, so one type can appear in both lists.
     */
    public static final String[] extendedSensorTypes = {
            "TEMPERATURE_EXTREMES",
            "DOOR_CONTACT",
            "PRESSURE_MAT",
            "ENURESIS",
    };

    /**
     * Exactly 100 names, and the number in each prefix equals the entry's index; for example,
     * index 40 holds "(40)KITCHEN". Both location translators pair entry i here with entry i of
     * the sensor_locations resource array, so reordering or removing entries breaks the mapping
     * unless that resource changes in the same way.
     */
    public static final String[] locationNames = {
            /*00*/ "(00)UNSPECIFIED_LOCATION_1",
            /*01*/ "(01)FIRST_RESIDENT",
            /*02*/ "(02)SECOND_RESIDENT",
            /*03*/ "(03)THIRD_RESIDENT",
            /*04*/ "(04)UNSPECIFIED_LOCATION_2",
            /*05*/ "(05)UNSPECIFIED_LOCATION_3",
            /*06*/ "(06)UNSPECIFIED_LOCATION_4",
            /*07*/ "(07)UNSPECIFIED_LOCATION_5",
            /*08*/ "(08)UNSPECIFIED_LOCATION_6",
            /*09*/ "(09)LOCAL_UNIT",

            /*10*/ "(10)KETTLE",
            /*11*/ "(11)TELEVISION",
            /*12*/ "(12)STOVE",
            /*13*/ "(13)MICROWAVE",
            /*14*/ "(14)TOASTER",
            /*15*/ "(15)VACCUM",
            /*16*/ "(16)APPLIANCE_1",
            /*17*/ "(17)APPLIANCE_2",
            /*18*/ "(18)APPLIANCE_3",
            /*19*/ "(19)APPLIANCE_4",

            /*20*/ "(20)BEDROOM",
            /*21*/ "(21)MASTER_BEDROOM",
            /*22*/ "(22)SECOND_BEDROOM",
            /*23*/ "(23)THIRD_BEDROOM",
            /*24*/ "(24)FOURTH_BEDROOM",
            /*25*/ "(25)OTHER_BEDROOM_1",
            /*26*/ "(26)OTHER_BEDROOM_2",
            /*27*/ "(27)OTHER_BEDROOM_3",
            /*28*/ "(28)OTHER_BEDROOM_4",
            /*29*/ "(29)OTHER_BEDROOM_5",

            /*30*/ "(30)BATHROOM_OR_TOILET",
            /*31*/ "(31)MAIN_BATHROOM",
            /*32*/ "(32)SECOND_BATHROOM",
            /*33*/ "(33)DOWNSTAIRS_TOILET",
            /*34*/ "(34)OUTSIDE_TOILET",
            /*35*/ "(35)ENSUITE_BATHROOM",
            /*36*/ "(36)SHOWER_ROOM",
            /*37*/ "(37)OTHER_BATHROOM_1",
            /*38*/ "(38)OTHER_BATHROOM_2",
            /*39*/ "(39)OTHER_BATHROOM_3",

            /*40*/ "(40)KITCHEN",
            /*41*/ "(41)MAIN_KITCHEN",
            /*42*/ "(42)SECOND_KITCHEN",
            /*43*/ "(43)OTHER_KITCHEN_1",
            /*44*/ "(44)OTHER_KITCHEN_2",
            /*45*/ "(45)OTHER_KITCHEN_3",
            /*46*/ "(46)OTHER_KITCHEN_4",
            /*47*/ "(47)OTHER_KITCHEN_5",
            /*48*/ "(48)OTHER_KITCHEN_6",
            /*49*/ "(49)OTHER_KITCHEN_7",

            /*50*/ "(50)LIVING_AREA",
            /*51*/ "(51)LIVING_ROOM",
            /*52*/ "(52)DINING",
            /*53*/ "(53)STUDY",
            /*54*/ "(54)SECOND_LIVING_ROOM",
            /*55*/ "(55)OTHER_LIVING_AREA_1",
            /*56*/ "(56)OTHER_LIVING_AREA_2",
            /*57*/ "(57)OTHER_LIVING_AREA_3",
            /*58*/ "(58)OTHER_LIVING_AREA_4",
            /*59*/ "(59)OTHER_LIVING_AREA_5",

            /*60*/ "(60)HALL_LANDING_STAIRS",
            /*61*/ "(61)HALL",
            /*62*/ "(62)LANDING",
            /*63*/ "(63)STAIRS",
            /*64*/ "(64)OTHER_HALL_LANDING_STAIRS_1",
            /*65*/ "(65)OTHER_HALL_LANDING_STAIRS_2",
            /*66*/ "(66)OTHER_HALL_LANDING_STAIRS_3",
            /*67*/ "(67)OTHER_HALL_LANDING_STAIRS_4",
            /*68*/ "(68)OTHER_HALL_LANDING_STAIRS_5",
            /*69*/ "(69)OTHER_HALL_LANDING_STAIRS_6",

            /*70*/ "(70)GARDEN_GARAGE",
            /*71*/ "(71)GARAGE_ONE",
            /*72*/ "(72)GARAGE_TWO",
            /*73*/ "(73)FRONT_GARDEN",
            /*74*/ "(74)BACK_GARDEN",
            /*75*/ "(75)SHED",
            /*76*/ "(76)OTHER_GARDEN_GARAGE_AREA_1",
            /*77*/ "(77)OTHER_GARDEN_GARAGE_AREA_2",
            /*78*/ "(78)OTHER_GARDEN_GARAGE_AREA_3",
            /*79*/ "(79)OTHER_GARDEN_GARAGE_AREA_4",

            /*80*/ "(80)FRONT_DOOR",
            /*81*/ "(81)BACK_DOOR",
            /*82*/ "(82)FRIDGE_DOOR",
            /*83*/ "(83)MEDICINE_CABINET_DOOR",
            /*84*/ "(84)WARDROBE_DOOR",
            /*85*/ "(85)FOOD_CUPBOARD_DOOR",
            /*86*/ "(86)OTHER_DOOR_ONE",
            /*87*/ "(87)OTHER_DOOR_TWO",
            /*88*/ "(88)OTHER_DOOR_THREE",
            /*89*/ "(89)OTHER_DOOR_FOUR",

            /*90*/ "(90)UNSPECIFIED_LOCATION_7",
            /*91*/ "(91)UNSPECIFIED_LOCATION_8",
            /*92*/ "(92)UNSPECIFIED_LOCATION_9",
            /*93*/ "(93)UNSPECIFIED_LOCATION_10",
            /*94*/ "(94)UNSPECIFIED_LOCATION_11",
            /*95*/ "(95)UNSPECIFIED_LOCATION_12",
            /*96*/ "(96)UNSPECIFIED_LOCATION_13",
            /*97*/ "(97)UNSPECIFIED_LOCATION_14",
            /*98*/ "(98)UNSPECIFIED_LOCATION_15",
            /*99*/ "(99)UNSPECIFIED_LOCATION_16",
    };

    /**
     * Each row has eight string columns.
     */
    public static final String[][] productTable = {
            {"6800501", "1", "1", "0", "3", "18", "0", "7"},
            {"6800507", "1", "1", "1", "3", "18", "1", "7"},
            {"6800704", "1", "1", "1", "3", "18", "1", "7"},
            {"6800702", "1", "1", "1", "3", "18", "1", "7"},
            {"6700515", "1", "1", "0", "3", "18", "0", "7"},
            {"6700582", "1", "1", "1", "3", "18", "1", "7"},
            {"6800510", "1", "1", "0", "3", "18", "0", "7"},
            {"6800511", "1", "1", "0", "3", "18", "0", "7"},
            {"6800508", "1", "1", "0", "3", "18", "0", "7"},
            {"6800512", "1", "1", "0", "3", "18", "0", "7"},
            {"6800513", "1", "1", "0", "3", "18", "0", "7"},
            {"6800514", "1", "1", "0", "3", "18", "0", "7"},
            {"6800515", "1", "1", "0", "3", "18", "0", "7"},
            {"02302802", "1", "1", "0", "3", "18", "0", "7"},
            {"41000204", "1", "1", "0", "3", "18", "0", "7"},
            {"6760506", "1", "1", "0", "3", "18", "0", "7"},
            {"02302807", "1", "1", "0", "3", "18", "0", "7"},
            {"6101442", "1", "1", "0", "3", "18", "0", "7"},
            {"6800502", "1", "1", "1", "3", "18", "1", "7"},
            {"6300001", "1", "1", "0", "3", "18", "0", "7"},
            {"6800705", "1", "1", "0", "3", "18", "0", "7"},
            {"6800506", "1", "1", "1", "3", "18", "1", "7"},
            {"6400001", "1", "1", "0", "3", "18", "0", "7"},
            {"6800504", "1", "1", "1", "3", "18", "1", "7"},
            {"6300002", "1", "1", "0", "3", "18", "0", "7"},
            {"6900503", "1", "1", "0", "3", "18", "0", "7"},
            {"6900505", "1", "1", "0", "3", "18", "0", "7"},
            {"6900504", "1", "1", "0", "3", "18", "0", "7"},
            {"6900506", "1", "1", "0", "3", "18", "0", "7"},
            {"6100540", "1", "1", "0", "3", "18", "0", "7"},
            {"6700537", "1", "1", "0", "3", "18", "0", "7"},
            {"6800590", "1", "1", "0", "3", "18", "0", "7"},
            {"6800598", "1", "1", "0", "3", "18", "0", "7"},
            {"4100733", "1", "1", "0", "3", "18", "0", "7"},
            {"6800596", "1", "1", "0", "3", "18", "0", "7"},
            {"6800516", "1", "1", "0", "3", "18", "0", "7"},
            {"6800517", "1", "1", "0", "3", "18", "0", "7"},
            {"6700578", "1", "1", "0", "3", "18", "0", "7"},
            {"900081", "1", "1", "0", "3", "18", "0", "7"},
            {"6700536", "1", "1", "0", "3", "18", "0", "7"},
            {"6700596", "1", "1", "0", "3", "18", "0", "7"},
            {"4100521", "1", "1", "0", "3", "18", "0", "7"},
            {"4100520", "1", "1", "0", "3", "18", "0", "7"},
            {"6700797", "1", "1", "0", "3", "18", "0", "7"},
            {"6800545", "1", "1", "0", "3", "18", "0", "7"},
            {"6800547", "1", "1", "1", "3", "18", "1", "7"},
            {"6760519", "1", "1", "0", "3", "18", "0", "7"},
            {"6760520", "1", "1", "0", "3", "18", "0", "7"},
            {"6101420", "1", "1", "1", "3", "18", "1", "7"},
            {"6700589", "1", "1", "0", "3", "18", "0", "7"},
            {"6700593", "1", "1", "0", "3", "18", "0", "7"},
            {"6700545", "1", "1", "0", "3", "18", "0", "7"},
            {"6100535", "1", "1", "0", "3", "18", "0", "7"},
            {"6100435", "1", "1", "1", "3", "18", "1", "7"},
            {"4100530", "1", "1", "0", "3", "18", "0", "7"},
            {"6700535", "1", "1", "0", "3", "18", "0", "7"},
            {"6100530", "1", "1", "0", "3", "18", "0", "7"},
            {"4100540", "1", "1", "0", "3", "18", "0", "7"},
            {"831", "1", "1", "0", "3", "18", "0", "7"},
            {"807", "1", "1", "0", "3", "18", "0", "7"},
            {"804", "1", "1", "0", "3", "18", "0", "7"},
            {"809", "1", "1", "0", "3", "18", "0", "7"},
            {"803", "1", "1", "0", "3", "18", "0", "7"},
            {"805", "1", "1", "0", "3", "18", "0", "7"},
            {"808", "1", "1", "0", "3", "18", "0", "7"},
            {"4100515", "1", "1", "0", "3", "18", "0", "7"},
            {"6700590", "1", "1", "0", "3", "18", "0", "7"},
            {"6700585", "1", "1", "0", "3", "18", "0", "7"},
            {"6700581", "1", "1", "0", "3", "18", "0", "7"},
            {"6700560", "1", "1", "0", "3", "18", "0", "7"},
            {"6700559", "1", "1", "0", "3", "18", "0", "7"},
            {"4100005", "1", "1", "0", "3", "18", "0", "7"},
            {"9001001", "1", "1", "0", "3", "18", "0", "7"},
            {"9001002", "1", "1", "0", "3", "18", "0", "7"},
            {"6700565", "1", "1", "0", "3", "18", "0", "7"},
            {"9001007", "1", "1", "0", "3", "18", "0", "7"},
            {"9001008", "1", "1", "0", "3", "18", "0", "7"},
    };

    /**
     * Get the display name of a sensor by its key; the key itself when it is unknown.
     */
    public static String getSensorName(final String key) {
        // A key is looked up only in the map selected by the product check, so the same key can
        // give different names, and a key missing from that map is returned unchanged.
        SensorEntry se = ProdInfo.isSelectedCarelineOrLifelineDigital() ? digitalSensors.get(key) : standardSensors.get(key);
        return (se != null) ? MainApplication.context.getString(se.nameRes) : key;
    }

    /**
     * Translate a sensor location from the sensor_locations resource array to
     * its location name.
     */
    public static String fromLocationResource(final String esgLocation) {
        Resources res = MainApplication.instance.getResources();
        // The array is read on every call, so matching uses whatever resource configuration is
        // current.
        String[] esgLocations = res.getStringArray(R.array.sensor_locations);

        // pos is the first index that ArrayValueMatcher accepts, or -1 when none does.
        int pos = IntStream
                .range(0, esgLocations.length)
                .filter(new ArrayValueMatcher(esgLocations, esgLocation))
                .findFirst()
                .orElse(-1);
        // Covers both no match and a resource array longer than locationNames. A match at index 40
        // returns "(40)KITCHEN", while a match at index 120, or no match, returns the input.
        if (pos > -1 && pos < locationNames.length) {
            return locationNames[pos];
        }
        return esgLocation;
    }

    /**
     * Translate a location name into its entry of the sensor_locations resource array.
     */
    public static String toLocationResource(final String productLocation) {
        // The reverse direction: the first index within locationNames that ValueMatcher accepts,
        // or -1.
        int pos = IntStream
                .range(0, locationNames.length)
                .filter(new ValueMatcher(productLocation))
                .findFirst()
                .orElse(-1);

        Resources res = MainApplication.instance.getResources();
        String[] locations = res.getStringArray(R.array.sensor_locations);

        // A match at index 40 returns entry 40 of sensor_locations. No match, or a resource array
        // with fewer entries than pos, returns the input unchanged.
        return pos > -1 && pos < locations.length ? locations[pos] : productLocation;
    }

    /**
     * Search for a sensor key by its name.
     */
    public static String findSensorKey(final String name) {
        // Only the map chosen by the product check is searched, so a name that exists only in the
        // other map is not found.
        Map<String, SensorEntry> sensorDescriptor = ProdInfo.isSelectedCarelineOrLifelineDigital() ? digitalSensors : standardSensors;
        // When several keys match, which one comes first depends on HashMap order; when none
        // matches, the empty string is returned.
        return sensorDescriptor
                .keySet()
                .stream()
                .filter(new LabelMatcher(sensorDescriptor, name))
                .findFirst()
                .orElse("");
    }

    public static int getSensorIconRes(final String key) {
        SensorEntry se = ProdInfo.isSelectedCarelineOrLifelineDigital() ? digitalSensors.get(key) : standardSensors.get(key);
        // Keys unknown to the selected map fall back to the generic sensor icon.
        return (se != null) ? se.iconRes : R.drawable.ic_sensor_s_generic_sensor;
    }

    public static List<String> getSensorKeys() {
        Map<String, SensorEntry> sensorDescriptor = ProdInfo.isSelectedCarelineOrLifelineDigital() ? digitalSensors : standardSensors;
        // Each key goes through LabelResolver, so the list holds its results in the map's
        // unspecified iteration order.
        return sensorDescriptor
                .keySet()
                .stream()
                .map(new LabelResolver(sensorDescriptor))
                .collect(Collectors.toList());
    }

}

/*
 * Static helpers for the unit's settings tree and the product catalogue. Sensor lists come from
 * collectSensors, which picks the "Radio" or "SensorConfig" group of the settings by the product
 * ProdInfo reports as selected, filters its children and hands each one to a collector object.
 * toLifelineSensor turns one SensorConfig slot into a LifelineSensor and lets pending values from
 * a diff map override the stored ones. requestProducts serves the product list from preferences
 * while it is fresh and otherwise fetches it through ApiClient; requestProduct and filterProducts
 * narrow that list. The rest are radio-code checks, day-time parsing, profile lookup and barcode
 * helpers.
 */
package app.util;

import app.api.ApiClient;
import app.products.ActiveChildFilter;
import app.products.CarelineSensorBuilder;
import app.products.ChildCollector;
import app.products.LifelineGroupCollector;
import app.products.ProductKind;
import app.products.ProductListTypeToken;
import app.products.ProductListener;
import app.products.ProductTypeResultHandler;
import app.products.ProductsCallback;
import app.products.ProductsListener;
import app.products.ProductsService;
import app.products.RadioSensorFilter;
import app.products.TransmitterFilter;
import app.sensor.ChildNotActiveFilter;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;
import app.settings.model.ToggleSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.barcode.BarcodeUtils;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.ProductsCall;
import com.dravavia.uca.entities.SettingsProfile;
import com.dravavia.uca.entities.sensor.CarelineSensor;
import com.dravavia.uca.entities.sensor.LifelineDigitalSensor;
import com.dravavia.uca.entities.sensor.LifelineSensor;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's merged static helpers (the shrinker's c.c.a.c.b.b_2): written once, with only the
 * members the callers use.
 */
public class SettingsUtils {

    /**
     * Whitespace-only text counts as empty, so both "" and "   " give true.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * A radio code is set: not empty, not "0" (Careline) and not "255.255.255.255" (Lifeline
     * Digital).
     */
    public static boolean isRadioSensor(String code) {
        // The emptiness check trims, but the two sentinel comparisons do not, so " 0" passes as a
        // set code while "0" does not; "12345" gives true.
        return !isNullOrEmpty(code) && !"0".equals(code) && !"255.255.255.255".equals(code);
    }

    /**
     * A transmitter id is a set radio code of digits (and dots on Lifeline Digital).
     */
    public static boolean isValidId(String id) {
        return isRadioSensor(id) && id.matches("[0-9.]+");
    }

    /**
     * Fills dayTime from one day's children of VirtualPropertyMelveVik (24HourEnabled,
     * virtualSensorStartTime, virtualSensorEndTime as "H:M"); a malformed time is skipped. The day
     * is active when any time part is not zero.
     */
    public static void applyDayTime(List<Child> childs, com.dravavia.uca.entities.DayTime dayTime) {
        // Children may come in any order, and a later child with the same name overwrites an
        // earlier one; other names are ignored.
        for (Child child : childs) {
            // Each child has its own try, so one bad value does not stop the loop. A value of "7"
            // still sets the hour to 7 before the missing minute part throws, which leaves the
            // minute and id as they were; a null name is skipped the same way.
            try {
                if (child.name.equals("24HourEnabled")) {
                    dayTime.enabled24Hours = app.transition.DateUtils.parseBoolean(child.value);
                    dayTime.enabled24HoursId = child.id;
                } else if (child.name.equals("virtualSensorStartTime")) {
                    // For example, "08:30" splits into hour 8 and minute 30.
                    String[] parts = child.value.split(":");
                    dayTime.setStartTimeHour(Integer.parseInt(parts[0]));
                    dayTime.setStartTimeMinute(Integer.parseInt(parts[1]));
                    dayTime.startTimeId = child.id;
                } else if (child.name.equals("virtualSensorEndTime")) {
                    String[] parts = child.value.split(":");
                    dayTime.setEndTimeHour(Integer.parseInt(parts[0]));
                    dayTime.setEndTimeMinute(Integer.parseInt(parts[1]));
                    dayTime.endTimeId = child.id;
                }
            } catch (Exception e) {
                // Malformed time values are ignored
            }
        }
        // This runs after the loop on whatever the DayTime holds, including values it had before
        // the call. 24HourEnabled plays no part, so 00:00 to 00:00 is inactive even with 24 hours
        // enabled.
        dayTime.active = dayTime.getStartTimeHour() != 0 || dayTime.getEndTimeHour() != 0
                || dayTime.getStartTimeMinute() != 0 || dayTime.getEndTimeMinute() != 0;
    }

    /**
     * Every free sensor slot of the unit, built fresh: the radio transmitters (Careline) or radio
     * sensors (Lifeline Digital) whose code is unset, or the SensorConfig slots not active in the
     * unit (Lifeline).
     */
    public static ArrayList<Sensor> getSensorSlots(Settings settings) {
        // The true flag selects free slots instead of configured sensors.
        return collectSensors(settings, true);
    }

    /**
     * The configured sensors of the unit: radio code set (Careline, Lifeline Digital) or active in
     * the unit (Lifeline SensorConfig).
     */
    public static List<Sensor> getSensors(Settings settings) {
        return collectSensors(settings, false);
    }

    /**
     * Gives the same result as getSensors.
     */
    public static List<Sensor> toSensorList(Settings settings) {
        return getSensors(settings);
    }

    /**
     * The flag means "free slots" when true and "configured sensors" when false. Careline is
     * checked before Lifeline Digital, and any other product is treated as Lifeline.
     */
    private static ArrayList<Sensor> collectSensors(Settings settings, boolean radioEnabled) {
        // A new list is built on each call, so a null settings object gives an empty, modifiable
        // list.
        ArrayList<Sensor> sensors = new ArrayList<>();
        if (settings == null) {
            return sensors;
        }
        if (ProdInfo.isSelectedDeviceCarelineProduct()) {
            List<CarelineSensor> careline = new ArrayList<>();
            // Careline and Lifeline Digital pass the flag and the whole settings object into the
            // collector, so the free-or-set choice is made there. The filter only picks the
            // children to visit, and the typed list is then copied into the result.
            settings.getChilds("Radio").stream().filter(TransmitterFilter.INSTANCE)
                    .forEach(new CarelineSensorBuilder(settings, radioEnabled, careline));
            sensors.addAll(careline);
        } else if (ProdInfo.isSelectedLifelineDigital()) {
            List<LifelineDigitalSensor> digital = new ArrayList<>();
            settings.getChilds("Radio").stream().filter(RadioSensorFilter.INSTANCE)
                    .forEach(new LifelineGroupCollector(settings, radioEnabled, digital));
            sensors.addAll(digital);
        } else if (radioEnabled) {
            // For Lifeline, the filter alone makes the choice: slots that are not active count as
            // free, and active ones count as configured.
            settings.getChilds("SensorConfig").stream().filter(ChildNotActiveFilter.INSTANCE)
                    .forEach(new ChildCollector(sensors, settings));
        } else {
            settings.getChilds("SensorConfig").stream().filter(ActiveChildFilter.INSTANCE)
                    .forEach(new ChildCollector(sensors, settings));
        }
        return sensors;
    }

    /**
     * A LifelineSensor from one SensorConfig slot; a value pending in diff overrides the stored one.
     */
    public static LifelineSensor toLifelineSensor(Child slot, Map<Integer, String> diff) {
        // A setting stays null when its field is missing, and the LifelineSensor receives that
        // null.
        TextSetting sensorId = null;
        ArraySetting sensorType = null;
        ArraySetting sensorLocation = null;
        ToggleSetting virtualSensorEnabled = null;
        ToggleSetting albEnabled = null;
        RangeSetting albTransmissions = null;
        ToggleSetting apReady = null;
        ToggleSetting aprEnabled = null;
        RangeSetting minDays = null;
        RangeSetting missedAp = null;
        RangeSetting missedAp869 = null;
        // The fields are flattened: the slot's direct children plus the children of its
        // VirtualSensor, ALBConfig and APRConfig groups. Only that one level goes deeper; other
        // groups keep their children hidden.
        List<Child> fields = new ArrayList<>(slot.getChilds());
        for (Child group : slot.getChilds()) {
            if ("VirtualSensor".equals(group.name) || "ALBConfig".equals(group.name) || "APRConfig".equals(group.name)) {
                fields.addAll(group.getChilds());
            }
        }
        for (Child field : fields) {
            // The diff is keyed by child id. A null diff, or an id not in it, means the stored
            // value is used.
            String pending = diff != null ? diff.get(field.id) : null;
            String value = pending != null ? pending : field.value;
            // Skipped because a switch on a null String throws.
            if (field.name == null) {
                continue;
            }
            // If two fields share a name, the later one in the flattened list wins.
            switch (field.name) {
                case "sensorID":
                    sensorId = new TextSetting(field.id, field.displayName, value);
                    break;
                case "sensorType":
                    // Unlike the other settings, array settings get the stored value and the
                    // pending value separately rather than the merged value, so they can tell the
                    // two apart.
                    sensorType = new ArraySetting(field.id, field.name, field.displayName, field.value, pending, field.array, false);
                    break;
                case "sensorLocation":
                    sensorLocation = new ArraySetting(field.id, field.name, field.displayName, field.value, pending, field.array, false);
                    break;
                case "virtualSensorEnabled":
                    virtualSensorEnabled = toggle(field, value);
                    break;
                case "albEnabled":
                    albEnabled = toggle(field, value);
                    break;
                case "numberOfConsecutiveALBTransmissionsToBeReceived":
                    albTransmissions = new RangeSetting(field.id, field.displayName, value, field.min, field.max);
                    break;
                case "apReady":
                    apReady = toggle(field, value);
                    break;
                case "aprEnabled":
                    aprEnabled = toggle(field, value);
                    break;
                case "minNumberOfDaysBetweenSynthesizedALBCalls":
                    minDays = new RangeSetting(field.id, field.displayName, value, field.min, field.max);
                    break;
                case "numberOfConsecutiveMissedAPTransmissions":
                    missedAp = new RangeSetting(field.id, field.displayName, value, field.min, field.max);
                    break;
                case "numberOfConsecutiveMissedAPTransmissions869":
                    missedAp869 = new RangeSetting(field.id, field.displayName, value, field.min, field.max);
                    break;
                default:
                    break;
            }
        }
        // The slot's own id and name identify the sensor.
        return new LifelineSensor(new IndexedValue(slot.id, slot.name), sensorId, sensorType, sensorLocation,
                virtualSensorEnabled, albEnabled, albTransmissions, apReady, aprEnabled, minDays, missedAp, missedAp869);
    }

    /**
     * A null value becomes "". The stored value goes alongside, and max and min become strings
     * (null stays null), passed max first.
     */
    private static ToggleSetting toggle(Child field, String value) {
        return new ToggleSetting(field.id, field.name, value != null ? value : "", field.value,
                field.max != null ? String.valueOf(field.max) : null, field.min != null ? String.valueOf(field.min) : null);
    }

    /**
     * The product with the given type id, from the product list of the given kind.
     */
    public static void requestProduct(ProductKind kind, int productTypeId, boolean retryOnError, int maxRetries, ProductListener listener) {
        // ProductTypeResultHandler wraps the listener, so the id selection happens on the list
        // that requestProducts delivers.
        requestProducts(kind, retryOnError, maxRetries, new ProductTypeResultHandler(productTypeId, listener));
    }

    /**
     * The product list of the given kind: the stored list while it is less than two hours old,
     * else fetched from the server (ProductsCallback stores it).
     */
    public static void requestProducts(ProductKind kind, boolean retryOnError, int maxRetries, ProductsListener listener) {
        // A list is fresh for at most 2 * 3600 * 1000 = 7,200,000 ms. A list stored 1,000,000 ms
        // ago is reused, while one stored 8,000,000 ms ago is fetched again; exactly 7,200,000 ms
        // still counts as fresh.
        long lastUpdateTime = MainApplication.preferences.getLong("PRODUCT_LAST_UPDATE_TIME", 0L);
        String json = MainApplication.preferences.getString("PRODUCT_LIST", null);
        if (json != null && System.currentTimeMillis() - lastUpdateTime <= 2 * 3600 * 1000) {
            // On the cached path the listener is called at once, on the caller's thread. On the
            // fetch path it is called later, from the callback passed to enqueue.
            List<Product> products = new Gson().fromJson(json, new ProductListTypeToken().getType());
            listener.onSuccess(filterProducts(products, kind));
            return;
        }
        String username = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        ProductsCall call = new ProductsCall(username, password, null, false);
        ApiClient.createService(ProductsService.class).fetchProducts(call.getEndpoint(), call)
                .enqueue(new ProductsCallback(call, listener, kind, retryOnError, maxRetries, new int[]{0}));
    }

    /**
     * Devices are the home units ProdInfo knows; every other product is a sensor.
     */
    public static List<Product> filterProducts(List<Product> products, ProductKind kind) {
        List<Product> result = new ArrayList<>();
        // A null list gives an empty result rather than failing.
        if (products == null) {
            return result;
        }
        for (Product product : products) {
            // A product with no code, or a code ProdInfo does not know, counts as a sensor.
            ProdInfo info = product.productCode != null ? ProdInfo.getDevice(product.productCode) : null;
            boolean device = info != null && info.categoryId == R.string.product_category_home_units;
            // For DEVICE, only home units are kept; for any other kind, everything else is kept.
            // Each product therefore lands in exactly one of the two results.
            if (device == (kind == ProductKind.DEVICE)) {
                result.add(product);
            }
        }
        return result;
    }

    /**
     * The first profile with a matching id; no match gives a new empty SettingsProfile.
     */
    public static SettingsProfile findSettingsProfile(List<SettingsProfile> profiles, int profileId) {
        // A null list is treated like a list with no match.
        if (profiles != null) {
            for (SettingsProfile profile : profiles) {
                // The id is boxed, so null is checked before == unboxes it; profiles without an id
                // never match.
                if (profile.unitSettingsProfileId != null && profile.unitSettingsProfileId == profileId) {
                    return profile;
                }
            }
        }
        // The new profile is not added to the list, and the caller cannot tell it apart from a
        // real match except by its contents.
        return new SettingsProfile();
    }

    public static BarcodeScanner getBarcodeScanner(BarcodeScannerOptions options) {
        return BarcodeScanning.getClient(options);
    }

    /**
     * Keeps the characters at the mask's '#' positions and skips those at 'x' positions.
     */
    public static String maskNumber(String number, String mask) {
        // This passes straight through to BarcodeUtils.
        return BarcodeUtils.maskNumber(number, mask);
    }
}

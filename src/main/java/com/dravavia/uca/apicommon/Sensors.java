/*
 * Turns a parsed unit-settings tree into Sensor beans, using one of two layouts chosen by the
 * stored product selection. getSensorsFromUnitSettings reads that preference and hands off to
 * either the Lifeline parser, which walks SensorConfig groups, or the Careline parser, which walks
 * the transmitter entries of the first Radio group. A further Careline pass only logs transmitters
 * that have no usable radio code. Each parser builds a new list and returns it empty when the
 * settings are null. All methods set JaCoCo coverage flags in one static array that is loaded
 * lazily and shared.
 */
package com.dravavia.uca.apicommon;

import android.util.Log;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Utility class to get all sensors configured in the unitsettings<br>
 */
public class Sensors {
    /**
     * Cached array of 102 coverage flags, one per recorded branch, loaded on first use by
     * $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    public Sensors() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Convenience method that picks the parser for the selected product and returns a list of sensor beans
     * @param unitSettings what to parse
     * @return list of sensor beans
     */
    public static List<Sensor> getSensorsFromUnitSettings(Settings unitSettings) {
        boolean[] probes = $jacocoInit();
        // The stored preference is compared with the resource ID constant itself. Only an exact
        // match with the Careline ID picks the Careline parser; any other value, including the
        // Lifeline default used when nothing is stored, goes to Lifeline.
        if (MainApplication.preferences.getInt("SELECTED_PRODUCT_CODE_ID", R.integer.product_code_lifeline) == R.integer.product_code_careline) {
            probes[1] = true;
            List<Sensor> sensorsFromUnitSettingsCareline = getSensorsFromUnitSettingsCareline(unitSettings);
            probes[2] = true;
            return sensorsFromUnitSettingsCareline;
        }
        List<Sensor> sensorsFromUnitSettingsLifeline = getSensorsFromUnitSettingsLifeline(unitSettings);
        probes[3] = true;
        return sensorsFromUnitSettingsLifeline;
    }

    /**
     * Parses the UnitSettings bean and returns a list of sensor beans
     * @param unitSettings what to parse
     * @return list of sensor beans
     */
    public static List<Sensor> getSensorsFromUnitSettingsLifeline(Settings unitSettings) {
        boolean[] probes = $jacocoInit();
        List<Sensor> list = new ArrayList<>();
        if (unitSettings == null) {
            probes[4] = true;
            return list;
        }
        // Every group named SensorConfig is scanned, not just the first, so sensors from several
        // such groups all end up in one list.
        List<SettingsGroup> groups = unitSettings.settingsGroups;
        probes[5] = true;
        Iterator<SettingsGroup> groupIterator = groups.iterator();
        probes[6] = true;
        while (groupIterator.hasNext()) {
            SettingsGroup group = groupIterator.next();
            probes[7] = true;
            if (group.name.equals("SensorConfig")) {
                List<Child> sensors = group.childs;
                probes[9] = true;
                Iterator<Child> sensorIterator = sensors.iterator();
                probes[10] = true;
                while (sensorIterator.hasNext()) {
                    Child sensorChild = sensorIterator.next();
                    probes[12] = true;
                    // Only children whose activeInUnit is TRUE become sensors; a null or false
                    // flag skips the child without adding anything.
                    if (sensorChild.activeInUnit == null) {
                        probes[13] = true;
                    } else if (!sensorChild.activeInUnit.booleanValue()) {
                        probes[14] = true;
                    } else {
                        List<Child> elements = sensorChild.childs;
                        // These start empty or zero for each sensor, so a field missing from its
                        // elements reaches the Sensor as "" or 0 rather than a value left over
                        // from the previous sensor.
                        String sensorId = "";
                        String sensorType = "";
                        String sensorLocation = "";
                        String virtualSensorEnabled = "";
                        int virtualSensorEnabledId = 0;
                        int sensorLocationId = 0;
                        probes[15] = true;
                        Iterator<Child> elementIterator = elements.iterator();
                        probes[16] = true;
                        while (elementIterator.hasNext()) {
                            Child element = elementIterator.next();
                            probes[17] = true;
                            // Elements are matched by exact name, and a later element with the
                            // same name overwrites an earlier one; unknown names are ignored.
                            if (element.name.equals("sensorID")) {
                                sensorId = element.value;
                                probes[18] = true;
                            } else if (element.name.equals("sensorType")) {
                                sensorType = element.value;
                                probes[19] = true;
                            } else if (element.name.equals("sensorLocation")) {
                                probes[20] = true;
                                // The location keeps both its value and the id of its element, so
                                // the Sensor can point back to the setting that holds the
                                // location.
                                sensorLocationId = element.id;
                                sensorLocation = element.value;
                                probes[21] = true;
                            } else if (element.name.equals("VirtualSensor")) {
                                probes[23] = true;
                                // Only the VirtualSensor child named virtualSensorEnabled counts;
                                // if it appears twice, the last value and id win.
                                Iterator<Child> virtualIterator = element.childs.iterator();
                                probes[24] = true;
                                while (virtualIterator.hasNext()) {
                                    Child virtualChild = virtualIterator.next();
                                    probes[26] = true;
                                    if (!virtualChild.name.equals("virtualSensorEnabled")) {
                                        probes[27] = true;
                                    } else {
                                        virtualSensorEnabled = virtualChild.value;
                                        probes[28] = true;
                                        virtualSensorEnabledId = virtualChild.id;
                                        probes[29] = true;
                                    }
                                    probes[30] = true;
                                }
                                probes[25] = true;
                            } else {
                                probes[22] = true;
                            }
                            probes[31] = true;
                        }
                        // The Sensor is added even when sensorId or sensorType stayed empty. The
                        // icon is looked up from the type string, the id comes from the sensor
                        // child itself, and the last argument is always null here.
                        Sensor sensor = new Sensor(sensorChild.id.intValue(), sensorId, SensorUtilities.getSensorTypeSmallImage(sensorType), sensorType, sensorLocation, virtualSensorEnabled, virtualSensorEnabledId, sensorLocationId, null);
                        probes[32] = true;
                        list.add(sensor);
                        probes[33] = true;
                    }
                    probes[34] = true;
                }
                probes[11] = true;
            } else {
                probes[8] = true;
            }
            probes[35] = true;
        }
        probes[36] = true;
        return list;
    }

    /**
     * Builds sensors from the transmitter entries of the first group named Radio. Unlike the
     * Lifeline parser, it adds a sensor only when both a radio code and an alarm type were found.
     */
    private static List<Sensor> getSensorsFromUnitSettingsCareline(Settings unitSettings) {
        boolean[] probes = $jacocoInit();
        List<Sensor> list = new ArrayList<>();
        if (unitSettings == null) {
            probes[37] = true;
            return list;
        }
        SettingsGroup radioGroup = null;
        probes[38] = true;
        Iterator<SettingsGroup> groupIterator = unitSettings.settingsGroups.iterator();
        probes[39] = true;
        // Stops at the first Radio group; any later group with that name is never read.
        while (true) {
            if (!groupIterator.hasNext()) {
                probes[40] = true;
                break;
            }
            SettingsGroup group = groupIterator.next();
            probes[41] = true;
            if (group.name.equals("Radio")) {
                radioGroup = group;
                probes[42] = true;
                break;
            }
            probes[43] = true;
        }
        // With no Radio group, the list is returned empty.
        if (radioGroup != null) {
            probes[45] = true;
            Iterator<Child> transmitterIterator = radioGroup.childs.iterator();
            probes[46] = true;
            while (transmitterIterator.hasNext()) {
                Child transmitter = transmitterIterator.next();
                probes[48] = true;
                // The match is on a substring, so any child whose name contains "Transmitter"
                // counts, for example "Transmitter 3".
                if (!transmitter.name.contains("Transmitter")) {
                    probes[49] = true;
                } else {
                    // These are reset for each transmitter. The virtual-sensor fields and both ids
                    // are never filled in this layout, so they reach the Sensor as "" and 0.
                    String sensorId = "";
                    String sensorType = "";
                    String sensorLocation = "";
                    String virtualSensorEnabled = "";
                    int virtualSensorEnabledId = 0;
                    int sensorLocationId = 0;
                    probes[50] = true;
                    Iterator<Child> settingIterator = transmitter.childs.iterator();
                    probes[51] = true;
                    while (settingIterator.hasNext()) {
                        Child setting = settingIterator.next();
                        probes[52] = true;
                        // A usable radio code ends the checks for this setting
                        checkSetting: {
                            // A RadioCode that is null or "0" counts as unset and falls through to
                            // the checks below. Since its name is RadioCode, none of them match
                            // and the setting is dropped.
                            if (!"RadioCode".equals(setting.name)) {
                                probes[53] = true;
                            } else if (setting.value == null) {
                                probes[54] = true;
                            } else {
                                // An empty string is taken here too, but it leaves sensorId empty,
                                // so the transmitter is still skipped at the end.
                                if (!"0".equals(setting.value)) {
                                    sensorId = setting.value;
                                    probes[56] = true;
                                    break checkSetting;
                                }
                                probes[55] = true;
                            }
                            // The alarm type is stored as a code. It is turned into a name by
                            // finding the first array item whose value equals the code: a value
                            // "3" with an item named "Smoke" whose value is "3" gives sensorType
                            // "Smoke". With no match, sensorType is left as it was.
                            if ("AlarmType".equals(setting.name)) {
                                probes[57] = true;
                                Iterator<ArrayEntity.NameValue> valueIterator = setting.array.items.iterator();
                                probes[58] = true;
                                while (true) {
                                    if (!valueIterator.hasNext()) {
                                        probes[59] = true;
                                        break;
                                    }
                                    ArrayEntity.NameValue nameValue = valueIterator.next();
                                    probes[60] = true;
                                    if (setting.value.equals(nameValue.value)) {
                                        sensorType = nameValue.name;
                                        probes[61] = true;
                                        break;
                                    }
                                    probes[62] = true;
                                }
                                probes[63] = true;
                            } else if (!"LocationCode".equals(setting.name)) {
                                probes[64] = true;
                            } else if (setting.value == null) {
                                probes[65] = true;
                            } else if ("0".equals(setting.value)) {
                                probes[66] = true;
                            } else {
                                sensorLocation = setting.value;
                                probes[67] = true;
                            }
                        }
                        probes[68] = true;
                    }
                    // Example: RadioCode "0" leaves sensorId as "", so this transmitter gives no
                    // sensor even if its alarm type was found.
                    if (sensorId.length() <= 0) {
                        probes[69] = true;
                    } else if (sensorType.length() <= 0) {
                        probes[70] = true;
                    } else {
                        probes[71] = true;
                        // The transmitter's own id becomes the sensor id, and the Careline icon
                        // lookup is used for the type name.
                        Sensor sensor = new Sensor(transmitter.id.intValue(), sensorId, SensorUtilities.getSensorTypeSmallImageCareline(sensorType), sensorType, sensorLocation, virtualSensorEnabled, virtualSensorEnabledId, sensorLocationId, null);
                        probes[72] = true;
                        list.add(sensor);
                        probes[73] = true;
                    }
                }
                probes[74] = true;
            }
            probes[47] = true;
        } else {
            probes[44] = true;
        }
        probes[75] = true;
        return list;
    }

    /**
     * Finds the same transmitters as the Careline parser, but only writes an error log for each
     * RadioCode setting that is null, "0" or empty. Nothing is ever added to the list, so the
     * caller always gets an empty list back.
     */
    public static List<Sensor> getEmptySensorsFromUnitSettingsCareline(Settings unitSettings) {
        boolean[] probes = $jacocoInit();
        List<Sensor> list = new ArrayList<>();
        if (unitSettings == null) {
            probes[76] = true;
            return list;
        }
        SettingsGroup radioGroup = null;
        probes[77] = true;
        Iterator<SettingsGroup> groupIterator = unitSettings.settingsGroups.iterator();
        probes[78] = true;
        while (true) {
            if (!groupIterator.hasNext()) {
                probes[79] = true;
                break;
            }
            SettingsGroup group = groupIterator.next();
            probes[80] = true;
            // As in the Careline parser, only the first Radio group is examined.
            if (group.name.equals("Radio")) {
                radioGroup = group;
                probes[81] = true;
                break;
            }
            probes[82] = true;
        }
        if (radioGroup != null) {
            probes[84] = true;
            Iterator<Child> transmitterIterator = radioGroup.childs.iterator();
            probes[85] = true;
            while (transmitterIterator.hasNext()) {
                Child transmitter = transmitterIterator.next();
                probes[87] = true;
                // Children are picked with the same substring rule on "Transmitter" as the
                // Careline parser.
                if (transmitter.name.contains("Transmitter")) {
                    probes[89] = true;
                    Iterator<Child> settingIterator = transmitter.childs.iterator();
                    probes[90] = true;
                    while (settingIterator.hasNext()) {
                        Child setting = settingIterator.next();
                        probes[92] = true;
                        // Logs transmitters whose radio code is missing, "0" or empty
                        checkSetting: {
                            if (!"RadioCode".equals(setting.name)) {
                                probes[93] = true;
                            } else {
                                if (setting.value == null) {
                                    probes[94] = true;
                                } else if ("0".equals(setting.value)) {
                                    probes[95] = true;
                                } else {
                                    // A non-empty code other than "0" counts as set and skips the
                                    // log. The other three cases all reach the log below.
                                    if (setting.value.length() != 0) {
                                        probes[96] = true;
                                        break checkSetting;
                                    }
                                    probes[97] = true;
                                }
                                // The message is written once for each unusable RadioCode setting,
                                // so a transmitter holding two of them logs twice.
                                Log.e("ALDER", "ALDER: " + transmitter.name + " not set");
                                probes[98] = true;
                            }
                        }
                        probes[99] = true;
                    }
                    probes[91] = true;
                } else {
                    probes[88] = true;
                }
                probes[100] = true;
            }
            probes[86] = true;
        } else {
            probes[83] = true;
        }
        probes[101] = true;
        return list;
    }

    /**
     * Fetches the probe array for this class from the JaCoCo runtime the first time any method
     * needs it, then reuses the cached copy. The size of 102 matches the highest flag index used
     * above plus one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7695478346832465574L, "com/dravavia/uca/apicommon/Sensors", 102);
            $jacocoData = probes;
        }
        return probes;
    }
}

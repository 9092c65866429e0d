/*
 * Holds a sensor list being edited for one unit and turns each add, remove or location change into
 * pending writes in idMap, a map from setting id to new value. addSensor claims a free slot in the
 * "SensorConfig" group of currentSettings and marks it active. removeSensor finds a slot by its id
 * and marks it inactive. hasListChanged compares the list with the fingerprint taken in
 * setSensorList and the snapshot from setCopySensorList. commitChangesToServer then sends idMap
 * for the unit saved in preferences and empties it. setCurrentSettings must be called before
 * adding or removing, because both read currentSettings.settingsGroups.
 */
package com.dravavia.uca.sensors;

import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.LifeCycleViewModel;
import com.dravavia.uca.entities.Sensor;
import com.dravavia.uca.entities.SensorAdditionalInfo;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ManageSensorsViewModel extends LifeCycleViewModel {
    public MutableLiveData<Sensor> currentSensor;
    public MutableLiveData<Integer> position;
    public MutableLiveData<List<Sensor>> currentSensorList;
    public List<Sensor> originalSensorList;
    private Settings currentSettings;
    /**
     * Pending changes, keyed by setting id. addSensor, removeSensor and hasListChanged fill it.
     * setSensorList and commitChangesToServer empty it.
     */
    private Map<Integer, String> idMap;
    /**
     * Each sensor identifier with a leading dash, in list order. For identifiers 5 and 9 it holds
     * "-5-9".
     */
    private StringBuffer listFingerPrint;
    /**
     * The newest added sensor and the earlier sensor with the same serial number. Both are set
     * together or both are null.
     */
    private Sensor duplicateSensor1;
    private Sensor duplicateSensor2;

    public ManageSensorsViewModel() {
        super();
        this.currentSensor = new MutableLiveData<>();
        this.position = new MutableLiveData<>();
        this.currentSensorList = new MutableLiveData<>();
        idMap = new HashMap<>();
        listFingerPrint = new StringBuffer();
        duplicateSensor1 = null;
        duplicateSensor2 = null;
    }

    void updateSensorLocation(String newLoc) {
        // Changes the current sensor in place without calling setValue, so observers are not
        // notified. It throws a NullPointerException if no current sensor has been set.
        currentSensor.getValue().location = newLoc;
    }

    public void setSensorList(List<Sensor> sensorList) {
        // A new list makes any pending changes for the old one meaningless, so they are dropped.
        idMap.clear();
        this.currentSensorList.setValue(sensorList);
        // The buffer is reused, so it is emptied before the new fingerprint is built.
        this.listFingerPrint.setLength(0);

        for (Sensor s : sensorList) {
            // append returns the same buffer, so the assignment keeps the same object.
            this.listFingerPrint = listFingerPrint.append("-" + s.getSensorIdentifier());
        }
    }

    public void setCurrentSettings(Settings settings) {
        this.currentSettings = settings;
    }


    List<Sensor> getSensors() {
        // Returns the list held by the LiveData itself, not a copy, so edits by the caller change
        // the state seen here.
        List<Sensor> sensorList = currentSensorList.getValue();
        return sensorList;
    }

    public void setCopySensorList() {
        // Snapshot for hasListChanged. It copies each Sensor so later edits to list items do not
        // reach it. It needs setSensorList to have run first, or the loop below gets a null list.
        originalSensorList = new ArrayList<>();
        List<Sensor> ref = currentSensorList.getValue();
        for (Sensor s : ref) {
            originalSensorList.add(new Sensor(s));
        }
    }

    /**
     * Returns true if the identifiers or their order differ from the fingerprint, or if any
     * snapshot sensor is no longer found in the current list. In the second case it also queues
     * every current sensor's location under its location setting id, which is a side effect of
     * asking.
     */
    boolean hasListChanged() {
        boolean hasListChanged = false;
        StringBuffer fp = new StringBuffer();

        Iterator<Sensor> i = currentSensorList.getValue().iterator();
        while (i.hasNext()) {
            Sensor s = i.next();
            fp = fp.append("-" + s.getSensorIdentifier());
        }

        // Same identifiers in a different order also differ. "-5-9" against "-9-5" counts as a
        // change.
        if (!fp.toString().equals(listFingerPrint.toString()))
            hasListChanged = true;
        // Without a snapshot, only the fingerprint decides.
        if (originalSensorList == null)
            return hasListChanged;
        // Only checks that every snapshot sensor is contained in the current list, so a sensor
        // that was only added is caught by the fingerprint, not here.
        if (CheckEquality(originalSensorList, currentSensorList.getValue())) {
            return hasListChanged;
        }
        i = currentSensorList.getValue().iterator();
        while (i.hasNext()) {
            Sensor s = i.next();
            int dmp_id = s.getLocationSensorId();
            String loc = s.location;
            idMap.put(dmp_id, loc);
        }
        return true;
    }


    /**
     * One-way check using contains, so Sensor.equals decides matches. Extra items in listOther are
     * ignored, and an empty list gives true.
     */
    public static boolean CheckEquality(List<Sensor> list, List<Sensor> listOther) {
        List<Boolean> duplicateExistsList = new ArrayList<>();
        for (Sensor matchThis : list) {
            if (listOther.contains(matchThis))
                duplicateExistsList.add(true);
            else duplicateExistsList.add(false);
        }
        boolean allTrue = areAllTrue(duplicateExistsList);
        return allTrue;
    }

    /**
     * Returns true for an empty list.
     */
    public static boolean areAllTrue(List<Boolean> array) {
        for (boolean b : array) {
            if (!b)
                return false;
        }
        return true;
    }

    /**
     * Returns the first sensor with this serial number, or null if there is none.
     */
    private Sensor getDuplicateSensor(String serialNr) {
        List<Sensor> sensorList = currentSensorList.getValue();
        for (Sensor s : sensorList) {
            if (s.getSensorSerialNumber().equals(serialNr)) {
                return s;
            }
        }
        return null;
    }

    boolean hasDuplicateSensors() {
        // Checking duplicateSensor1 alone is enough, because both fields are always set or cleared
        // together.
        return (duplicateSensor1 != null) ? true : false;
    }

    void clearDuplicateSensors() {
        duplicateSensor1 = null;
        duplicateSensor2 = null;
    }

    /**
     * Claims the first inactive "SensorConfig" slot that has sensorID, sensorLocation, sensorType
     * and a complete ALBConfig and APRConfig. It queues this sensor's values under those setting
     * ids and appends the new Sensor to the list. It also records a duplicate pair when a sensor
     * with the same serial already exists.
     */
    void addSensor(int id, String prodCode, String location, String sensorType) {
        int dmpId = 0;
        int serialNrId = 0;
        // Default ids used if no slot qualifies. In that case the values from the last inactive
        // slot checked, or these defaults, are written below.
        int locId = 2;
        int typeId = 0;
        int albConf = 0;
        int albTrans = 0;
        int aprConf = 0;
        int missedApConf = 0;
        int missedApConf869 = 0;
        int apReadyConf = 0;
        int minDaysSynthConf = 0;
        boolean idDone = false;
        boolean locDone = false;
        boolean typeDone = false;
        boolean albDone = false;
        boolean aprDone = false;
        String virtualSensorEnabled = "";
        int virtualSensorEnabledId = 0;
        int locationID = 0;


        List<SettingsGroup> settingsGroups = currentSettings.settingsGroups;
        Iterator<SettingsGroup> h = settingsGroups.iterator();
        hasLoop:
        while (h.hasNext()) {
            SettingsGroup sg = h.next();
            if (sg.name.equals("SensorConfig")) {
                List<Child> sensorConfigs = sg.childs;
                Iterator<Child> j = sensorConfigs.iterator();
                while (j.hasNext()) {
                    Child sensor = j.next();
                    // Slots with no activeInUnit flag are never candidates. Active slots are
                    // skipped by the next check.
                    if (sensor.activeInUnit == null)
                        continue;
                    if (sensor.activeInUnit == false) {
                        dmpId = sensor.id;
                        serialNrId = 0;
                        locId = 2;
                        typeId = 0;
                        locationID = 0;
                        virtualSensorEnabled = "";
                        virtualSensorEnabledId = 0;
                        // Per-slot state is reset so a partly matched earlier slot cannot make
                        // this one look complete.
                        idDone = locDone = typeDone = albDone = aprDone = false;
                        List<Child> sensorConf = sensor.childs;
                        Iterator<Child> x = sensorConf.iterator();
                        while (x.hasNext()) {
                            Child sensorDetail = x.next();
                            if (sensorDetail.name.equals("sensorID")) {
                                serialNrId = sensorDetail.id;
                                idDone = true;
                            } else if (sensorDetail.name.equals("sensorLocation")) {
                                locId = sensorDetail.id;
                                locDone = true;
                                locationID = sensorDetail.id;
                            } else if (sensorDetail.name.equals("VirtualSensor")) {
                                // Takes the id and value of virtualSensorEnabled. This entry is
                                // not required, and one listed after the point where the slot is
                                // claimed is never read, so the empty defaults stay.
                                Iterator<Child> childIterator = sensorDetail.childs.iterator();
                                while (childIterator.hasNext()) {
                                    Child virtualSensor = childIterator.next();
                                    if (!virtualSensor.name.equals("virtualSensorEnabled"))
                                        continue;
                                    virtualSensorEnabled = virtualSensor.value;
                                    virtualSensorEnabledId = virtualSensor.id;
                                }
                            } else if (sensorDetail.name.equals("sensorType")) {
                                typeId = sensorDetail.id;
                                typeDone = true;
                            } else if (sensorDetail.name.equals("ALBConfig")) {
                                boolean albConfEnDone = false;
                                boolean albTrainDone = false;
                                Iterator<Child> a = sensorDetail.childs.iterator();

                                while (a.hasNext()) {
                                    Child entry = a.next();
                                    if (entry.name.equals("albEnabled")) {
                                        albConf = entry.id;
                                        albConfEnDone = true;
                                    } else if (entry.name.equals("numberOfConsecutiveALBTransmissionsToBeReceived")) {
                                        albTrans = entry.id;
                                        albTrainDone = true;
                                    }
                                }
                                // ALB counts as done only if both albEnabled and the transmission
                                // count were found.
                                if (!albConfEnDone)
                                    albDone = false;
                                else if (!albTrainDone)
                                    albDone = false;
                                else
                                    albDone = true;
                            } else if (sensorDetail.name.equals("APRConfig")) {
                                boolean aprConfDone = false;
                                boolean missedApTransDone = false;
                                boolean missedApTransDone869 = false;
                                boolean apReadyDone = false;
                                boolean minDaysSynthConfDone = false;
                                Iterator<Child> a = sensorDetail.childs.iterator();
                                while (a.hasNext()) {
                                    Child entry = a.next();
                                    if (entry.name.equals("aprEnabled")) {
                                        aprConf = entry.id;
                                        aprConfDone = true;
                                    } else if (entry.name.equals("numberOfConsecutiveMissedAPTransmissions")) {
                                        missedApConf = entry.id;
                                        missedApTransDone = true;
                                    } else if (entry.name.equals("numberOfConsecutiveMissedAPTransmissions869")) {
                                        missedApConf869 = entry.id;
                                        missedApTransDone869 = true;
                                    } else if (entry.name.equals("apReady")) {
                                        apReadyConf = entry.id;
                                        apReadyDone = true;
                                    } else if (entry.name.equals("minNumberOfDaysBetweenSynthesizedALBCalls")) {
                                        minDaysSynthConf = entry.id;
                                        minDaysSynthConfDone = true;
                                    }
                                }
                                // APR counts as done only if all five APR entries were found.
                                if (!aprConfDone)
                                    aprDone = false;
                                else if (!missedApTransDone)
                                    aprDone = false;
                                else if (!missedApTransDone869)
                                    aprDone = false;
                                else if (!apReadyDone)
                                    aprDone = false;
                                else if (!minDaysSynthConfDone)
                                    aprDone = false;
                                else
                                    aprDone = true;
                            }

                            // Claim this free sensor slot once all its required settings were found
                            if (!idDone)
                                continue;
                            else if (!locDone)
                                continue;
                            else if (!typeDone)
                                continue;
                            else if (!albDone)
                                continue;
                            else if (!aprDone)
                                continue;
                            // Marking the slot active in the shared settings stops a later
                            // addSensor from claiming it again. The labelled break then leaves all
                            // three loops at once.
                            sensor.activeInUnit = true;
                            break hasLoop;
                        }
                    }
                }
            }

        }

        // The serial number, location and type are always queued, whatever the product supports.
        idMap.put(serialNrId, "" + id);
        idMap.put(locId, location);
        idMap.put(typeId, sensorType);

        SensorAdditionalInfo additionalInfo = SensorUtilities.getSensorAdditions(prodCode);
        // ALB values are queued only if the product code allows ALB and the slot had both ALB ids.
        // Otherwise those ids may be zero or left over from another slot.
        boolean canDoALB = Utils.decodeDMPBooleanString(additionalInfo.getDoALBConfig());
        if (canDoALB) {
            if (albDone) {
                idMap.put(albConf, "" + additionalInfo.getDoALBConfig());
                idMap.put(albTrans, "" + additionalInfo.getNumberOfConsecutiveALBTransmissionsToBeReceived());
            }
        }
        boolean canDoAPR = Utils.decodeDMPBooleanString(additionalInfo.getDoAPRConfig());
        if (canDoAPR) {
            if (aprDone) {
                idMap.put(aprConf, "" + additionalInfo.getDoAPRConfig());
                idMap.put(missedApConf, "" + additionalInfo.getNumberOfConsecutiveMissedAPTransmissions());
                idMap.put(missedApConf869, "" + additionalInfo.getNumberOfConsecutiveMissedAPTransmissions869());
                idMap.put(apReadyConf, "" + additionalInfo.getApReady());
                idMap.put(minDaysSynthConf, "" + additionalInfo.getMinNumberOfDaysBetweenSynthesizedALBCalls());
            }
        }
        // The lookup must run before the add, or it would find the new sensor itself.
        Sensor duplicateSensorCandidate = getDuplicateSensor("" + id);
        Sensor sToBeAdded = new Sensor(dmpId, "" + id, SensorUtilities.getSensorTypeSmallImage(sensorType), sensorType, location, virtualSensorEnabled, virtualSensorEnabledId, locationID, null);
        List<Sensor> sensorList = currentSensorList.getValue();
        sensorList.add(sToBeAdded);
        // setValue is called with the same list so observers see the added sensor.
        currentSensorList.setValue(sensorList);
        // Both sensors are flagged so the list can show the duplicate pair.
        if (duplicateSensorCandidate != null) {
            duplicateSensorCandidate.duplicateSensor = true;
            sToBeAdded.duplicateSensor = true;
            duplicateSensor1 = sToBeAdded;
            duplicateSensor2 = duplicateSensorCandidate;
        } else {
            // A non-duplicate add forgets any earlier pair, but the duplicateSensor flags on those
            // sensors stay set.
            duplicateSensor1 = null;
            duplicateSensor2 = null;
        }
    }

    /**
     * Frees the slot whose id equals dmpId and queues a cleared serial ("0") and a null location.
     * Only the settings, the duplicate pair and the slot flag change here; the sensor list is not
     * touched.
     */
    void removeSensor(Sensor sensorToBeRemoved, int dmpId) {

        // Removing either member of the duplicate pair resolves it, so both flags and both fields
        // are cleared.
        if (duplicateSensor1 != null) {
            if ((sensorToBeRemoved.getSensorSerialNumber().equals(duplicateSensor1.getSensorSerialNumber())) ||
                    (sensorToBeRemoved.getSensorSerialNumber().equals(duplicateSensor2.getSensorSerialNumber()))) {
                duplicateSensor1.duplicateSensor = false;
                duplicateSensor2.duplicateSensor = false;
                duplicateSensor1 = null;
                duplicateSensor2 = null;
            }
        }
        // If no slot matches dmpId, these defaults are the ids written below.
        int serialNrId = 0;
        int locId = 2;
        List<SettingsGroup> settingsGroups = currentSettings.settingsGroups;
        boolean idDone = false;
        boolean locDone = false;
        Iterator<SettingsGroup> h = settingsGroups.iterator();
        hasLoop:
        while (h.hasNext()) {
            SettingsGroup sg = h.next();
            if (sg.name.equals("SensorConfig")) {
                List<Child> sensorConfigs = sg.childs;
                Iterator<Child> j = sensorConfigs.iterator();
                while (j.hasNext()) {
                    Child sensor = j.next();
                    if (sensor.id == dmpId) {
                        List<Child> entries = sensor.childs;
                        Iterator<Child> x = entries.iterator();
                        while (x.hasNext()) {
                            Child sensorDetail = x.next();
                            if (sensorDetail.name.equals("sensorID")) {
                                serialNrId = sensorDetail.id;
                                idDone = true;
                            } else if (sensorDetail.name.equals("sensorLocation")) {
                                locId = sensorDetail.id;
                                locDone = true;
                            }

                            // The slot is freed as soon as both its sensorID and sensorLocation
                            // entries have been seen.
                            if (!idDone)
                                continue;
                            else if (!locDone)
                                continue;
                            // Making the slot inactive lets a later addSensor reuse it.
                            sensor.activeInUnit = false;
                            break hasLoop;
                        }
                    }
                }
            }

        }
        idMap.put(serialNrId, "" + 0);
        idMap.put(locId, null);
    }

    void commitChangesToServer(String tag) {
        // The unit id comes from preferences and defaults to 0 when the key is absent.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
        // Emptied after handing the map over, so later edits start a new batch.
        idMap.clear();
    }

    @Override
    public void shutdown() {
        // Observers this view model registered on the shared settings LiveData are removed before
        // the base shutdown runs.
        UnitSettings.getUnitSettingsUpdatedData().removeObservers(this);
        super.shutdown();
    }
}

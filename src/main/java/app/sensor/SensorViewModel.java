/*
 * Holds sensor-management state shared across the sensor screens: the observable sensor list, the
 * selected sensor, and settingValues. settingValues maps setting ids to new values and accumulates
 * edits until saveSettings sends and clears it. Adding goes through registerSensor, which appends
 * to the list and flags an id clash. removeSensor undoes such a clash, queues values that blank
 * the sensor's settings and drops the sensor from the list.
 */
package app.sensor;

import androidx.lifecycle.MutableLiveData;

import app.settings.base.BaseViewModel;
import app.products.UnitSettingsManager;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorViewModel extends BaseViewModel {

    public MutableLiveData<Sensor> selectedSensor;
    public MutableLiveData<Integer> selectedSensorIndex;
    public Settings settings;

    public MutableLiveData<List<Sensor>> sensorListLive;

    /**
     * Keys come from each sensor's getSettingId, so writing the same setting twice keeps only the
     * last value.
     */
    public final Map<Integer, String> settingValues = new HashMap<>();

    /**
     * The most recent pair of sensors found sharing an id. registerSensor and removeSensor set or
     * clear both together, so either both are null or neither is.
     */
    public Sensor duplicateSensor = null;
    public Sensor duplicateOther = null;
    public List<Sensor> sensors;
    public String filterText = "";
    /**
     * The listed sensors' identifiers, each prefixed with "-", and copies of the sensors, taken when
     * the manage screen opens; handleBack compares against them.
     */
    public String initialSensorIds;
    public List<Sensor> initialSensors;

    public SensorViewModel() {
        selectedSensor = new MutableLiveData<>();
        selectedSensorIndex = new MutableLiveData<>();
        sensorListLive = new MutableLiveData<>();
    }

    @Override
    public void markDestroyed() {
        // Runs before super.markDestroyed() while this model is still intact.
        UnitSettingsManager.sendResults.removeObservers(this);
        super.markDestroyed();
    }

    public void addSensor(Sensor sensor) {
        // Settings are queued from the argument, while the object returned by copy() is what gets
        // listed.
        sensor.addSettingsToMap(settingValues);
        Sensor copy = sensor.copy();
        registerSensor(copy.getId(), copy);
    }

    public void saveSettings(String childId) {
        // 0 is used when no unit id has been saved.
        int selectedUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

        UnitSettingsManager.sendSettingsUpdate(selectedUnitId, settingValues, childId);
        // Cleared after sending, so the next save holds only values changed since.
        settingValues.clear();
    }

    // Returns the first sensor whose group affiliation is not used by any registered sensor
    public Sensor findUnaffiliatedSensor() {
        // Example: slots with group indices 0, 1 and 2, while listed sensors use 0 and 2, give the
        // slot with index 1. The result is null when every slot's index is taken or there are no
        // slots, and the first slot when the list was never set.
        ArrayList<Sensor> allSensors = SettingsUtils.getSensorSlots(settings);
        for (Sensor sensor : allSensors) {
            boolean afilliated = false;
            List<Sensor> registeredSensors = sensorListLive.getValue();
            if (registeredSensors != null) {
                for (Sensor registered : registeredSensors) {
                    if (sensor.getGroupAffiliation().index == registered.getGroupAffiliation().index) {
                        afilliated = true;
                        break;
                    }
                }
            }
            if (!afilliated) {
                return sensor;
            }
        }
        return null;
    }

    public void removeSensor(Sensor sensor) {
        if (duplicateSensor != null) {
            String id = sensor.getId();
            String sensorId = duplicateSensor.getId();
            String otherId = duplicateOther.getId();

            // Removing either sensor of the tracked pair clears the duplicate mark on both.
            if (id.equals(sensorId) || id.equals(otherId)) {
                duplicateSensor.setDuplicate(false);
                duplicateOther.setDuplicate(false);
                duplicateSensor = null;
                duplicateOther = null;
            }
        }

        boolean isCareline = ProdInfo.isSelectedDeviceCarelineProduct();
        // When isSelectedLifelineDigital holds and isSelectedDeviceCarelineProduct does not, five
        // settings are written with the 255 values; otherwise only the id is set to an empty
        // string.
        if (!isCareline && ProdInfo.isSelectedLifelineDigital()) {
            settingValues.put(sensor.getSettingId("id"), "255.255.255.255");
            settingValues.put(sensor.getSettingId("main event"), "255");
            settingValues.put(sensor.getSettingId("radio sensor type"), "255");
            settingValues.put(sensor.getSettingId("location"), "255");
            settingValues.put(sensor.getSettingId("type"), "255");
        } else {
            settingValues.put(sensor.getSettingId("id"), "");
        }
        List<Sensor> registeredSensors = sensorListLive.getValue() != null ? sensorListLive.getValue() : new ArrayList<>();
        // remove drops the first element equal to the sensor. setValue on the same list still
        // notifies observers, and LiveData requires it to be called on the main thread.
        registeredSensors.remove(sensor);
        sensorListLive.setValue(registeredSensors);
    }


    // Adds the sensor and marks it and the already registered one as duplicates when their ids match
    public final void registerSensor(String id, Sensor sensor) {
        Sensor duplicate = null;
        List<Sensor> sensors = sensorListLive.getValue();
        if (sensors != null) {
            for (Sensor registeredSensor : sensors) {
                String registeredSensorId = registeredSensor.getId();
                // Null or empty ids never count as a match. The search runs before the new sensor
                // is appended, so it cannot match itself; registering id "5" while a sensor with
                // id "5" is listed flags both.
                if (registeredSensorId != null && registeredSensorId.length() > 0 && registeredSensorId.equals(id)) {
                    duplicate = registeredSensor;
                    break;
                }
            }
        }
        List<Sensor> temp = sensorListLive.getValue() != null ? sensorListLive.getValue() : new ArrayList<>();
        temp.add(sensor);
        sensorListLive.setValue(temp);
        if (duplicate != null) {
            duplicate.setDuplicate(true);
            sensor.setDuplicate(true);
            this.duplicateSensor = sensor;
            this.duplicateOther = duplicate;
        } else {
            this.duplicateSensor = null;
            this.duplicateOther = null;
        }
    }

    public List<Sensor> getSensors() {
        return sensorListLive.getValue();
    }

    public List<String> getPredefinedValues(String parameter) {
        return selectedSensor.getValue() != null ? selectedSensor.getValue().getSettingPredefinedValueList(parameter) : null;
    }

    public boolean isSettingAvailable(String type) {
        return selectedSensor.getValue() != null ? selectedSensor.getValue().settingAvailable(type) : false;
    }

    public boolean updateSelectedSetting(String parameter, String value) {
        // Only a change the selected sensor accepts is queued into settingValues; with nothing
        // selected the result is false.
        boolean updated = selectedSensor.getValue() != null && selectedSensor.getValue().updateSetting(parameter, value);

        if (updated) {
            Sensor sensor = selectedSensor.getValue();
            sensor.addSettingToMap(parameter, settingValues);
        }
        return updated;
    }
}

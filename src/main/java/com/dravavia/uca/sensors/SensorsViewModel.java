package com.dravavia.uca.sensors;

import android.arch.lifecycle.LiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.Sensors;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.LifeCycleViewModel;
import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Holds the current unit's sensors and settings, plus a list of Sensor copies that can be swapped
 * back in.
 */
public class SensorsViewModel extends LifeCycleViewModel {
    /**
     * The sensors that the current unit has.
     */
    private List<Sensor> currentSensors;
    /**
     * List of the sensors that the current unit has.
     */
    private SingleLiveEvent<List<Sensor>> sensorsData = new SingleLiveEvent<List<Sensor>>();
    /**
     * The current unit's id.
     */
    private Integer unitId;
    /**
     * Copy of the current sensors list.
     */
    private List<Sensor> listCopy = new ArrayList<>();
    /**
     * The settings of the current unit.
     */
    private Settings currentSettings;

    public SensorsViewModel() {
        super();
        currentSensors = new ArrayList<>();
    }

    public LiveData<List<Sensor>> getSensorsData() {
        return sensorsData;
    }

    /**
     * Updates the sensors
     *
     * @param settings The settings for the current unit.
     */
    void updateSensors(Settings settings) {
        currentSettings = settings;
        currentSensors = Sensors.getSensorsFromUnitSettings(settings);
        // postValue allows calls from a background thread; observers receive the list on the main
        // thread.
        sensorsData.postValue(currentSensors);
    }

    @Override
    public void shutdown() {
        super.shutdown();

    }

    public Settings getCurrentSettings(){
        return currentSettings;
    }

    /**
     * Copies the sensors list
     */
    void copyList() {
        // A new list is built each time, with each entry created by new Sensor(item) instead of
        // sharing the same objects.
        listCopy = new ArrayList<>();
        for (Sensor item : currentSensors) {
            listCopy.add(new Sensor(item));
        }
    }

    /**
     * Sets the copied list of sensors into the original sensors list.
     */
    List<Sensor> resetListToCopy() {
        // After this, currentSensors and listCopy are the same list object. Edits through one show
        // in the other until copyList runs again.
        currentSensors = listCopy;
        return currentSensors;
    }

    /**
     * Requests the settings of the current unit.
     */
    void getSensors() {
        // Uses unit id 0 when no CURRENT_UNIT_ID is stored in preferences.
        unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        //Gets the settings that happen to have the sensors.
        UnitSettings.getUnitSettings(unitId, true, false, "");
    }

    public List<Sensor> getCurrentSensors(){
        return currentSensors;
    }

    /**
     * An interface that represents the needed endpoint calls for the service.
     */
    interface ServerService {

        /**
         * The endpoint path is passed on each call instead of being fixed here.
         */
        @POST("{endPoint}")
        Call<GetUnitSettingsForUnitResponse> getUnitSettingsForUnit(@Path("endPoint") String endPoint,
                @Body GetUnitSettingsForUnitCall getUnitSettingsForUnitCall);
    }
}

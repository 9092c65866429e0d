/*
 * Holds the sensor-related state for the current unit: LiveData channels for sensor lists and
 * peripherals, plus a working list and an initial list of sensors. loadSensors reads the current
 * unit id from preferences and asks UnitSettingsManager to fetch that unit's settings. It does not
 * post results to sensorsData itself. It also declares the Retrofit interface used to POST
 * peripheral requests.
 */
package app.sensor;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Peripheral;
import com.dravavia.uca.entities.UnitPeripheralsCall;
import com.dravavia.uca.entities.UnitPeripheralsResponse;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import app.products.UnitSettingsManager;
import app.settings.base.BaseViewModel;
import app.transition.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel holding the sensor list of the current unit.
 */
public class SensorsViewModel extends BaseViewModel {

    public final SingleLiveEvent<List<Sensor>> sensorsData;
    public final MutableLiveData<List<Peripheral>> peripheralsData;
    public Integer currentUnitId;
    public Settings settings;
    /**
     * This is the working list SensorsFragment hands to its adapter; initialSensors replaces it
     * when that screen receives result code 1002.
     */
    public List<Sensor> sensors;
    public List<Sensor> initialSensors;

    public SensorsViewModel() {
        sensorsData = new SingleLiveEvent<>();
        peripheralsData = new MutableLiveData<>();
        sensors = new ArrayList<>();
        initialSensors = new ArrayList<>();
    }


    /**
     * Fetches the settings of the current unit, which hold its sensors.
     *
     * @param refreshSettingsList passed on to the settings fetch
     * @see UnitSettingsManager
     */
    public void loadSensors(boolean refreshSettingsList) {
        // A missing preference yields unit id 0.
        final int currentUnitId = MainApplication.preferences.getInt(
                "CURRENT_UNIT_ID",
                0);

        this.currentUnitId = currentUnitId;

        // Only the refresh flag varies between calls; the second argument is always true and the
        // last is always an empty string.
        UnitSettingsManager.fetchSettings(currentUnitId, true, refreshSettingsList, "");
    }

    public interface UnitPeripheralsApi {
        /**
         * The endpoint string is substituted into the path at call time, and the call object is
         * sent as the request body.
         */
        @retrofit2.http.POST("{endPoint}")
        retrofit2.Call<UnitPeripheralsResponse> getPeripherals(@retrofit2.http.Path("endPoint") String endPoint,
                                                        @retrofit2.http.Body UnitPeripheralsCall call);
    }


    @Override
    public void markDestroyed() {
        super.markDestroyed();
    }
}

/*
 * Holds state shared between the transfer screen and its network callbacks: the LiveData fields
 * carry results to the controller's observers, and the plain fields keep both units' settings, the
 * transfer list, the request map and the retry flags.
 */
package app.priremex;

import androidx.lifecycle.MutableLiveData;

import app.settings.base.BaseViewModel;

import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferSensorsViewModel extends BaseViewModel {

	public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
	public final MutableLiveData<String> infoMessage = new MutableLiveData<>();
	public final MutableLiveData<TransferResult> transferResult = new MutableLiveData<>();
	public final MutableLiveData<List<Sensor>> sensors = new MutableLiveData<>();
	/**
	 * unitId is the source unit and targetUnitId the destination; loadedUnitId records which
	 * source unit sensorsToSend was built from.
	 */
	public Integer unitId;
	public Integer loadedUnitId;
	public Integer targetUnitId;
	public String message;
	public List<Sensor> sensorsToSend = new ArrayList<>();
	public List<Sensor> existingSensors = new ArrayList<>();
	/**
	 * Set on back press; GetSettingsCallback stops retrying while it is true.
	 */
	public boolean cancelled = false;
	/**
	 * newSettings belongs to the target unit and settings to the source unit.
	 */
	public Settings newSettings;
	public Settings settings;
	/**
	 * Setting id to value pairs for one update request, cleared before each build.
	 */
	public final Map<Integer, String> settingsMap = new HashMap<>();
	/**
	 * Counts delayed retries of the update request; UpdateSettingsCallback allows two.
	 */
	public int retryCount = 0;

	public enum TransferResult {
		NEW_DATA, NO_CHANGE
	}

	public interface UnitSettingsApi {
		/**
		 * Both calls POST to a path taken from the request object, which is also sent as the body.
		 */
		@POST("{endPoint}")
		Call<GetUnitSettingsForUnitResponse> getUnitSettings(@Path("endPoint") String endPoint, @Body GetUnitSettingsForUnitCall getUnitSettingsForUnitCall);
		@POST("{endPoint}")
		Call<PlainResponse> updateUnitSettings(@Path("endPoint") String endPoint, @Body UpdateUnitSettingsForUnitCall updateUnitSettingsForUnitCall);
	}

}

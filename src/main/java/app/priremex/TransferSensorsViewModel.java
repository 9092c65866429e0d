package app.priremex;

import app.settings.base.BaseViewModel;

import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import i.s.o;
import i.s.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by the transfer screen and its callbacks.
 */
public class TransferSensorsViewModel extends BaseViewModel {

	public final b.q.l<String> errorMessage = new b.q.l<>();
	public final b.q.l<String> infoMessage = new b.q.l<>();
	public final b.q.l<TransferResult> transferResult = new b.q.l<>();
	public final b.q.l<List<Sensor>> sensors = new b.q.l<>();
	public Integer unitId;
	/**
	 * Equals unitId once the source settings have loaded, letting the screen reuse sensorsToSend.
	 */
	public Integer loadedUnitId;
	public Integer targetUnitId;
	public String message;
	/**
	 * Sensors still to move. The list shrinks by swipes and by removing sensors the target already
	 * has.
	 */
	public List<Sensor> sensorsToSend = new ArrayList<>();
	public List<Sensor> existingSensors = new ArrayList<>();
	public boolean cancelled = false;
	/**
	 * newSettings belongs to targetUnitId; settings belongs to unitId.
	 */
	public Settings newSettings;
	public Settings settings;
	/**
	 * Changes for a single update request, cleared before each fill.
	 */
	public final Map<Integer, String> settingsMap = new HashMap<>();
	public int retryCount = 0;

	public enum TransferResult {
		NEW_DATA, NO_CHANGE
	}

	/**
	 * Both methods take the endpoint path from the call object.
	 */
	public interface UnitSettingsApi {
		@o("{endPoint}")
		i.b_2<GetUnitSettingsForUnitResponse> getUnitSettings(@s("endPoint") String endPoint, @i.s.a_2 GetUnitSettingsForUnitCall getUnitSettingsForUnitCall);
		@o("{endPoint}")
		i.b_2<PlainResponse> updateUnitSettings(@s("endPoint") String endPoint, @i.s.a_2 UpdateUnitSettingsForUnitCall updateUnitSettingsForUnitCall);
	}

}

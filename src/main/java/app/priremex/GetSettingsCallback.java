/*
 * Loads settings for two units in turn: the source unit's reply fills the view model's settings
 * and its list of sensors to send, then a second request fetches the target unit's settings.
 * Sensors whose ids already exist on the target are dropped from that list, and the list is
 * published through the sensors LiveData for the controller's observer. Both stages retry at once
 * by cloning and re-enqueuing their request. A not-ok reply is retried unless the view model is
 * cancelled or the error is critical; a transport failure is retried whenever the view model is
 * not cancelled.
 */
package app.priremex;

import app.api.ApiClient;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.sensor.Sensor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class GetSettingsCallback implements Callback<GetUnitSettingsForUnitResponse> {

	public final TransferSensorsViewModel viewModel;
	public final GetUnitSettingsForUnitCall call;
	/**
	 * Credentials and language id are kept so the follow-up target-unit request is built with the
	 * same values as the source request.
	 */
	public final int languageId;
	public final String password;
	public final String username;

	public GetSettingsCallback(TransferSensorsViewModel viewModel, GetUnitSettingsForUnitCall call, String u, String p, int languageId) {
		this.viewModel = viewModel;
		this.call = call;
		this.username = u;
		this.password = p;
		this.languageId = languageId;
	}

	@Override public void onResponse(Call<GetUnitSettingsForUnitResponse> call, Response<GetUnitSettingsForUnitResponse> response) {
		// A null body, such as on an HTTP error status, goes to onFailure and is retried like a
		// network error.
		if (response.body() == null) {
			onFailure(call, new IllegalStateException(response.message()));
			return;
		}
		if (response.body().ok) {
			// These are the source unit's settings; their sensors become the transfer list.
			viewModel.settings = response.body().data.settings;
			this.call.getCommand();
			viewModel.unitId.intValue();
			MainApplication app = MainApplication.instance;
			TransferSensorsViewModel vm = viewModel;
			vm.sensorsToSend = SettingsUtils.getSensors(vm.settings);
			// Recording the loaded source unit lets the controller reuse sensorsToSend on a later
			// view creation instead of fetching both units again.
			vm.loadedUnitId = vm.unitId;

			// load the settings of the target unit
			GetUnitSettingsForUnitCall nextCall = new GetUnitSettingsForUnitCall(username, password, viewModel.targetUnitId, languageId);
			Call<GetUnitSettingsForUnitResponse> request = ApiClient.createService(TransferSensorsViewModel.UnitSettingsApi.class).getUnitSettings(nextCall.getEndpoint(), nextCall);

			request.enqueue(new Callback<GetUnitSettingsForUnitResponse>() {
				@Override public void onResponse(Call<GetUnitSettingsForUnitResponse> call, Response<GetUnitSettingsForUnitResponse> response) {
					if (response.body() == null) {
						onFailure(call, new IllegalStateException(response.message()));
						return;
					}
					if (response.body().ok) {
						nextCall.getCommand();
						viewModel.targetUnitId.intValue();
						MainApplication app = MainApplication.instance;
						TransferSensorsViewModel vm = viewModel;
						vm.newSettings = response.body().data.settings;
						vm.existingSensors = SettingsUtils.getSensors(vm.newSettings);
						// drop sensors that the target unit already has
						List<Sensor> duplicateSensors = new ArrayList<>();
						for (Sensor s1 : vm.sensorsToSend) {
							for (Sensor s2 : vm.existingSensors) {
								// A sensor with a null id never counts as a duplicate and stays in
								// the list; the break stops at the first match, so each source
								// sensor is collected at most once.
								if (s1.getId() != null && s1.getId().equals(s2.getId())) {
									duplicateSensors.add(s1);
									break;
								}
							}
						}
						// Removal runs after the scan because removing from sensorsToSend while
						// iterating over it would throw ConcurrentModificationException.
						for (Sensor s : duplicateSensors) {
							vm.sensorsToSend.remove(s);
						}
						vm.sensors.setValue(vm.sensorsToSend);
					} else {
						nextCall.getCommand();
						response.body().getError();
						MainApplication app = MainApplication.instance;
						if (!viewModel.cancelled && !Errors.isCriticalError(response.body().getError())) {
							// Here call is this inner method's parameter, so the target request is
							// retried; it is cloned because a Retrofit Call can be executed only
							// once.
							call.clone().enqueue(this);
						}
					}
				}

				@Override public void onFailure(Call<GetUnitSettingsForUnitResponse> call, Throwable t) {
					nextCall.getCommand();
					t.getMessage();
					MainApplication app = MainApplication.instance;
					if (!viewModel.cancelled) {
						call.clone().enqueue(this);
					}
				}
			});
		} else {
			this.call.getCommand();
			response.body().getError();
			MainApplication app = MainApplication.instance;
			// Retries at once with a clone of the source request; only cancellation or a critical
			// error ends the loop.
			if (!viewModel.cancelled && !Errors.isCriticalError(response.body().getError())) {
				call.clone().enqueue(this);
			}
		}
	}

	@Override public void onFailure(Call<GetUnitSettingsForUnitResponse> call, Throwable t) {
		// Unlike the not-ok branch, any thrown error is retried as long as the view model is not
		// cancelled.
		if (!viewModel.cancelled) {
			call.clone().enqueue(this);
		}
	}
}

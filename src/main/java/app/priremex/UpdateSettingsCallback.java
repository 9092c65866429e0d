/*
 * Handles the result of sending the built settings to the target unit. On success it marks unit
 * settings as stale and publishes NEW_DATA; for one product family it then sends a follow-up radio
 * update to the source unit and ignores that request's outcome. A not-ok reply publishes its error
 * at once, while a transport failure is retried after a one-second delay before its error is
 * published.
 */
package app.priremex;

import app.api.ApiClient;
import app.util.ConfigJsonParser;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Timer;
import java.util.TimerTask;

public class UpdateSettingsCallback implements Callback<PlainResponse> {
	public final TransferSensorsViewModel viewModel;
	public final UpdateUnitSettingsForUnitCall call;

	public UpdateSettingsCallback(TransferSensorsViewModel viewModel, UpdateUnitSettingsForUnitCall call) {

		this.viewModel = viewModel;
		this.call = call;
	}

	@Override public void onResponse(Call<PlainResponse> async, Response<PlainResponse> response) {
		if (response.body() != null && response.body().ok) {
			call.getCommand();
			viewModel.targetUnitId.intValue();
			MainApplication app = MainApplication.instance;
			UnitSettingsManager.settingsStale = true;
			TransferSensorsViewModel vm = viewModel;
			vm.transferResult.setValue(TransferSensorsViewModel.TransferResult.NEW_DATA);
			// The map is reused for the follow-up request, so the values already sent to the
			// target are discarded first.
			vm.settingsMap.clear();
			if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
				vm.settingsMap.clear();
				// Radio children of the source settings that pass RadioSensorChildPredicate go to
				// SensorRadioCodeUpdater, which can add entries to settingsMap; an empty map means
				// no follow-up request.
				ConfigJsonParser.childStream(vm.settings, "Radio")
					.filter(RadioSensorChildPredicate.INSTANCE)
					.forEach(new SensorRadioCodeUpdater(vm));

				if (!vm.settingsMap.isEmpty()) {
					String u = MainApplication.preferences.getString("USERNAME", "<none>");
					String p = MainApplication.preferences.getString("PASSWORD", "<none>");
					// This request goes to unitId, the source unit, not the target.
					UpdateUnitSettingsForUnitCall call = new UpdateUnitSettingsForUnitCall(u, p, vm.unitId, vm.settingsMap);
					TransferSensorsViewModel.UnitSettingsApi api = ApiClient.createService(TransferSensorsViewModel.UnitSettingsApi.class);
					Call<PlainResponse> request = api.updateUnitSettings(call.getEndpoint(), call);
					request.enqueue(new NoOpCallback(vm));
				}
			}
		} else {
			// Falls back to the HTTP status message when there is no body.
			String error = response.body() != null ? response.body().getError() : response.message();
			call.getCommand();
			MainApplication app = MainApplication.instance;
			viewModel.errorMessage.setValue(error);
		}
	}

	@Override public void onFailure(Call<PlainResponse> async, Throwable throwable) {
		// Computed up front but used only once retries are exhausted.
		String errorString = MainApplication.instance.getResources().getString(ResponseBase.errorFromThrowable(throwable));
		// The counter lives in the view model; the values 0 and 1 allow a retry, so at most two
		// retries run before the error is shown.
		if (viewModel.retryCount < 2) {
			call.getCommand();
			viewModel.retryCount++;
			Callback<PlainResponse> self = this;
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Cancelling the one-shot timer ends its background thread; the call is cloned
					// because a Retrofit Call can be executed only once.
					timer.cancel();
					async.clone().enqueue(self);
				}
			}, 1000L);
		} else {
			call.getCommand();
			viewModel.errorMessage.setValue(errorString);
		}
	}
}

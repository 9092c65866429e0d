/*
 * Screen that lists the sensors to copy from a source unit to a target unit, lets the user drop
 * sensors by swiping, and sends the result to the target. onViewCreated sets up the list and
 * either republishes the view model's cached sensor list or starts GetSettingsCallback. Later
 * screen changes come from the view model's LiveData through observers registered in the
 * constructor. The floating button calls sendSettings, which maps each sensor onto a free place in
 * the target unit's settings, fills settingsMap and posts it with UpdateSettingsCallback.
 * handleBack sets the cancelled flag that the retrying callbacks check.
 */
package app.priremex;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.api.ApiClient;
import app.util.ConfigJsonParser;
import app.products.AnalyticsConfig;
import app.util.SettingsUtils;
import app.sensor.list.SensorAdapter;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;
import app.ui.binding.CoordinatorListBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.sensor.LifelineSensor;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TransferSensorsController extends BaseController {

	/**
	 * Set only in onCreateView; every method touching the UI assumes it has run.
	 */
	public CoordinatorListBinding binding;
	/**
	 * Adapter index of the last swiped row, redrawn when an error or info message arrives.
	 */
	public int selectedPosition;
	public SensorAdapter sensorsAdapter;
	public enum ScreenState {
		LOADING,
		MAIN,
		ERROR,
		NO_SENSORS
	}

	/**
	 * MAIN shows only the motion layout, LOADING only the progress bar, NO_SENSORS the motion
	 * layout plus the status text, and ERROR hides all three.
	 */
	public final void setScreenState(ScreenState state) {
		binding.statusText.setVisibility(state == ScreenState.NO_SENSORS ? View.VISIBLE : View.INVISIBLE);
		binding.progressBar.setVisibility(state == ScreenState.LOADING ? View.VISIBLE : View.INVISIBLE);
		binding.motionLayout.setVisibility(state == ScreenState.MAIN || state == ScreenState.NO_SENSORS ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Fetched or created through the store; the network callbacks receive this same instance and
	 * write to its fields.
	 */
	public final TransferSensorsViewModel viewModel = store.getOrCreate(TransferSensorsViewModel.class);

	public TransferSensorsController() {

		// Only update the UI while the controller is active
		viewModel.sensors.observe(this, new Observer<List<Sensor>>() {
			@Override public void onChanged(List<Sensor> sensors) {
				// Emissions before the view exists are skipped, since binding and sensorsAdapter
				// would not be set yet.
				if (!viewReady) {
					return;
				}
				ScreenState state;
				if (sensors != null && sensors.size() > 0) {
					binding.motionLayout.transitionToEnd();
					// Every shown setValue on sensors passes sensorsToSend, so this is the same
					// list as the argument.
					sensorsAdapter.setSensors(viewModel.sensorsToSend);
					state = ScreenState.MAIN;
				} else {
					state = ScreenState.NO_SENSORS;
				}
				setScreenState(state);
			}
		});

		viewModel.transferResult.observe(this, new Observer<TransferSensorsViewModel.TransferResult>() {
			@Override public void onChanged(TransferSensorsViewModel.TransferResult transferResult) {
				// Both flags are reset before the null-activity check, so they are cleared even
				// when the screen is detached.
				sending = false;
				viewModel.dirty = false;
				Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				if (transferResult == TransferSensorsViewModel.TransferResult.NEW_DATA) {
					ImageAlertDialog dialog = new ImageAlertDialog(activity);
					dialog.setPositiveButtonResource(activity, R.string.OK, new ExitClickListener(TransferSensorsController.this));
					dialog.show();
				} else {
					// NO_CHANGE, reported for an empty transfer list, detaches all observers and
					// closes the activity with result code 1001 instead of showing a dialog.
					removeObservers(TransferSensorsController.this);
					activity.setResult(1001);
					activity.finish();
				}
			}
		});

		viewModel.errorMessage.observe(this, new Observer<String>() {
			@Override public void onChanged(String errorMessage) {
				sending = false;
				setScreenState(ScreenState.MAIN);
				ErrorDialog errorDialog = new ErrorDialog(getActivity(), errorMessage);
				// The dialog's button runs CancelClickListener for this controller.
				errorDialog.setPositiveButtonResource(getActivity(), R.string.error_dialog_positive_button, new CancelClickListener(TransferSensorsController.this));
				errorDialog.show();
				// redraw the row of the last swiped sensor
				sensorsAdapter.notifyItemRangeChanged(selectedPosition, 1);
			}
		});

		viewModel.infoMessage.observe(this, new Observer<String>() {
			@Override public void onChanged(String infoMessage) {
				sending = false;
				if (!viewReady) {
					return;
				}
				setScreenState(ScreenState.MAIN);
				getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
				ErrorDialog errorDialog = new ErrorDialog(getActivity(), infoMessage);
				errorDialog.show();
				// redraw the row of the last swiped sensor
				sensorsAdapter.notifyItemRangeChanged(selectedPosition, 1);
			}
		});
	}

	/**
	 * Static so the NO_CHANGE path can detach all four observers before finishing the activity.
	 */
	public static void removeObservers(TransferSensorsController controller) {
		controller.viewModel.sensors.removeObservers(controller);
		controller.viewModel.transferResult.removeObservers(controller);
		controller.viewModel.errorMessage.removeObservers(controller);
		controller.viewModel.infoMessage.removeObservers(controller);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.controller_transfer_sensors, null, false);
		// missingId tracks the view being looked up, so the exception names the first one not
		// found; for example, a layout without fab_finish fails with that id's resource name.
		int missingId = R.id.cl_activation;
		MotionLayout motionLayout = (MotionLayout) view.findViewById(R.id.cl_activation);
		if (motionLayout != null) {
			// The inflated root is cast to ConstraintLayout and passed twice to the binding.
			ConstraintLayout root = (ConstraintLayout) view;
			missingId = R.id.coord_activation;
			CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coord_activation);
			if (coordinatorLayout != null) {
				missingId = R.id.fab_finish;
				FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab_finish);
				if (fab != null) {
					missingId = R.id.pb_loading;
					TextProgress progressBar = (TextProgress) view.findViewById(R.id.pb_loading);
					if (progressBar != null) {
						missingId = R.id.rv_devices;
						RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_devices);
						if (recyclerView != null) {
							missingId = R.id.txt_device_serial;
							TextView titleText = (TextView) view.findViewById(R.id.txt_device_serial);
							if (titleText != null) {
								missingId = R.id.txt_device_serial_header;
								TextView headerText = (TextView) view.findViewById(R.id.txt_device_serial_header);
								if (headerText != null) {
									missingId = R.id.txt_no_sensors;
									TextView statusText = (TextView) view.findViewById(R.id.txt_no_sensors);
									if (statusText != null) {
										this.binding = new CoordinatorListBinding(root, motionLayout, root, coordinatorLayout, fab, progressBar, recyclerView, titleText,
												headerText, statusText);
										return root;
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override public void onViewCreated(View view) {
		super.onViewCreated(view);

		// Host
		setScreenState(ScreenState.MAIN);
		// The drawer stays locked closed while this screen is shown.
		getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		getToolbar().setVisibility(View.VISIBLE);
		getToolbar().setTitle(R.string.transfer_sensors_title);
		getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

		// RecyclerView
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.recyclerView.setLayoutManager(layoutManager);
		// Starts empty; the sensors observer fills it once data arrives.
		SensorAdapter adapter = new SensorAdapter(new ArrayList<>());
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
		this.sensorsAdapter = adapter;

		// Progress 0 is the motion layout's start state; the sensors observer moves it to the end
		// when sensors arrive.
		binding.motionLayout.setProgress(0.0F);

		// Swipe to the right removes a sensor from the transfer
		ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, 8) {
			@Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
				return false;
			}

			@Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
				int position = viewHolder.getAdapterPosition();
				// The sensor is read before removal so it can still be matched against the
				// settings afterwards.
				Sensor sensor = sensorsAdapter.sensors.get(position);
				selectedPosition = position;
				sensorsAdapter.sensors.remove(position);
				sensorsAdapter.notifyItemRangeRemoved(position, 1);
				TransferSensorsViewModel vm = viewModel;
				// A swipe only changes local state, the adapter list and the source settings held
				// in the view model; no request is sent from here.
				if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
					if (SettingsUtils.isRadioSensor(sensor.getId())) {
						// For this product family only radio sensors touch the settings: each
						// Radio child passing TransmitterChildPredicate gets SensorRadioCodeReset
						// for this sensor.
						ConfigJsonParser.childStream(vm.settings, "Radio").filter(TransmitterChildPredicate.INSTANCE).forEach(new SensorRadioCodeReset(sensor));
					}
				} else if (vm.settings != null) {
					// Otherwise the first SensorConfig child matched by GroupAffiliationPredicate
					// for this sensor is passed to DeactivateChildConsumer; null settings skip
					// this step.
					ConfigJsonParser.childStream(vm.settings, "SensorConfig")
						.filter(new GroupAffiliationPredicate(sensor))
						.findFirst()
						.ifPresent(DeactivateChildConsumer.INSTANCE);
				}
				// A full refresh after the range removal rebinds every row, so the shifted
				// positions are redrawn.
				sensorsAdapter.notifyDataSetChanged();
			}
		};
		new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.recyclerView);

		// Loading
		binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
		// Loading stays shown until the sensors LiveData emits or a message arrives.
		setScreenState(ScreenState.LOADING);
		binding.titleText.setText(viewModel.message);

		binding.fab.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				binding.progressBar.setType(TextProgress.ProgressType.SENDING);
				setScreenState(ScreenState.LOADING);
				// The screen has already switched to LOADING; when busy, the press changes only
				// the display and sends nothing.
				if (isBusy()) {
					return;
				}
				sendSettings();
			}});

		final Integer unitId = viewModel.unitId;
		if (unitId != null) {
			// Same source unit as the last load: the cached transfer list is republished instead
			// of requesting both units again.
			if (unitId.equals(viewModel.loadedUnitId)) {
				viewModel.sensors.setValue(viewModel.sensorsToSend);
			} else {
				String u = MainApplication.preferences.getString("USERNAME", "<none>");
				String p = MainApplication.preferences.getString("PASSWORD", "<none>");
				int surveyLanguageId = MainApplication.preferences.getInt("PREFERRED_LANGUAGE_ID", 0);
				GetUnitSettingsForUnitCall call = new GetUnitSettingsForUnitCall(u, p, unitId, surveyLanguageId);
				Call<GetUnitSettingsForUnitResponse> request = ApiClient.createService(TransferSensorsViewModel.UnitSettingsApi.class).getUnitSettings(call.getEndpoint(), call);

				// Cleared before starting because the callbacks stop retrying while it is true,
				// and an earlier back press may have set it.
				viewModel.cancelled = false;
				request.enqueue(new GetSettingsCallback(viewModel, call, u, p, surveyLanguageId));
			}
		}
	}

	@Override
	public boolean handleBack() {
		// The base class gets the first chance; otherwise back always consumes the event.
		if(super.handleBack()){
			return  true;
		}
		// Stop pending retries and close the host activity
		viewModel.cancelled = true;
		if (getActivity() != null)
			getActivity().finish();
		return  true;
	}

	/**
	 * Resends using the current sensorsToSend and target settings.
	 */
	public void onRetry() {
		sendSettings();
	}

	@Override
	public void onDestroyView() {
	}

	/**
	 * Builds settingsMap afresh, clearing it in each path that fills it, and sends it to
	 * targetUnitId.
	 */
	public final void sendSettings(){
		binding.progressBar.setType(TextProgress.ProgressType.SENDING);
		setScreenState(ScreenState.LOADING);
		sending = true;

		TransferSensorsViewModel vm = viewModel;

		// An empty list sends nothing and reports NO_CHANGE, which closes the activity.
		if(vm.sensorsToSend.size() == 0){
			vm.transferResult.setValue(TransferSensorsViewModel.TransferResult.NO_CHANGE);
			vm.settingsMap.clear();
		} else {
			boolean canCall = false;
			if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {

				// Slots come from the target unit's settings; sensor i is copied into slot i, so
				// there must be at least as many slots as sensors.
				List<Sensor> currentSensors = SettingsUtils.getSensorSlots(vm.newSettings);

				// Example: 5 sensors and 3 slots makes the info message report 5 - 3 = 2, and no
				// request is made.
				if(!(currentSensors.size() >= vm.sensorsToSend.size())){
					vm.infoMessage.setValue(MainApplication.context.getString(R.string.transfer_sensors_too_many_sensors_one_string, vm.sensorsToSend.size() - currentSensors.size()));
					canCall = false;
				} else {
					vm.settingsMap.clear();
					for (int i = 0; i < vm.sensorsToSend.size(); i++) {
						Sensor destinationSensor = currentSensors.get(i);
						destinationSensor.updateSettings(vm.sensorsToSend.get(i));
						destinationSensor.addSettingsToMap(vm.settingsMap);
					}
					canCall = true;
				}

			} else {
					// The other product family caps the target at 50 sensors in total: 48 existing
					// plus 4 to send gives 52, and the message reports 2 over.
					int totalSensors = vm.existingSensors.size()+vm.sensorsToSend.size();
					if(totalSensors <= 50){
						vm.settingsMap.clear();
						for (Sensor s: vm.sensorsToSend) {
							LifelineSensor from = (LifelineSensor) s;
							LifelineSensor to = null;

							outer:
							for (SettingsGroup settingsGroup : vm.newSettings.settingsGroups) {
								if (settingsGroup.name.equals("SensorConfig")) {
									for (Child child : settingsGroup.childs) {
										// skip sensors which are already present
										if (child.activeInUnit == null || child.activeInUnit) {
											continue;
										}
										to = SettingsUtils.toLifelineSensor(child, vm.newSettings.diff);
										child.activeInUnit = true;
										break outer;
									}
								}
							}

							to.updateSettings(from);
							to.addSettingsToMap(vm.settingsMap);
						}

						canCall = true;

					} else {
						vm.infoMessage.setValue(MainApplication.context.getString(R.string.transfer_sensors_too_many_sensors_one_string, totalSensors - 50));
					}
			}
			// canCall is true only when a mapping was built; both limit cases end with just the
			// info message.
			if(canCall){
				String u = MainApplication.preferences.getString("USERNAME", "<none>");
				String p = MainApplication.preferences.getString("PASSWORD", "<none>");
				int surveyLanguageId = AnalyticsConfig.DEFAULT_VALUE;
				// Settings go to the target unit; the callback reports back through transferResult
				// or errorMessage.
				UpdateUnitSettingsForUnitCall call = new UpdateUnitSettingsForUnitCall(u, p, vm.targetUnitId, vm.settingsMap);
				TransferSensorsViewModel.UnitSettingsApi api = ApiClient.createService(TransferSensorsViewModel.UnitSettingsApi.class);
				Call<PlainResponse> request = api.updateUnitSettings(call.getEndpoint(), call);
				request.enqueue(new UpdateSettingsCallback(vm, call));
			}
		}
	}
}

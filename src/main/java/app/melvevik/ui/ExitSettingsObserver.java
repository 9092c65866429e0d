/*
 * Reacts to unit-settings snapshots for VirtualPropertyExitController. A snapshot is processed
 * only when its command equals the controller's exitRequestId; otherwise a new id is generated and
 * a fetch for the current unit is started under it. A matching snapshot is parsed only when the
 * view is ready, the screen is not showing days and was not entered from day editing. Parsing
 * builds a new DayTimeSchedule and filters the basic sensors. It then records summary strings and
 * the absence duration, and refreshes the day rows, sensor states and list adapter.
 */
package app.melvevik.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.ConfigJsonParser;
import app.products.DayTimeSchedule;
import app.products.SensorCatalog;
import app.products.UnitSettingsManager;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.DayTime;
import com.dravavia.uca.entities.sensor.LifelineSensor;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExitSettingsObserver implements Observer<Object> {

	public final VirtualPropertyExitController controller;

	public ExitSettingsObserver(VirtualPropertyExitController controller2) {

		this.controller = controller2;
	}

	@Override
	public void onChanged(Object o) {

		// A null snapshot gives a null command, which never equals the stored id, so it starts a
		// fetch instead of a parse.
		UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot) o;
		VirtualPropertyExitController.ViewState daysState = VirtualPropertyExitController.ViewState.DAYS;
		String command = snapshot != null ? snapshot.command : null;


		if (!this.controller.exitRequestId.equals(command)) {
			// The unit id comes from stored preferences, or 0 when none is saved.
			int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

			this.controller.exitRequestId = ConfigJsonParser.build(ConfigJsonParser.newBuilder("VIRTUAL_PROPERTY_EXIT_CONTROLLER_"));
			UnitSettingsManager.fetchSettings(unitId, true, false, this.controller.exitRequestId);
		} else {

			VirtualPropertyExitController exitController = this.controller;
			// Snapshots that arrive before the view is ready are dropped, and no new fetch is
			// started.
			if (exitController.viewReady) {
				// Parsing replaces viewModel.unitSettings. When the screen returns from day
				// editing or is already on the days view, it only switches to the days state,
				// which keeps the edited schedule.
				if (exitController.entrySource != VirtualPropertyExitController.EntrySource.FROM_EDIT_DAYS && exitController.viewState != daysState) {

					VirtualPropertyExitViewModel viewModel = exitController.viewModel;
					Settings settings = snapshot.settings;
					Objects.requireNonNull(viewModel);

					// Starts from a fresh schedule; days missing from the settings keep whatever
					// values DayTimeSchedule starts them with.
					DayTimeSchedule unitSettings2 = new DayTimeSchedule();

					// Only the group named VirtualPropertyMelveVik is read. Child names must
					// match exactly, and unknown names are skipped.
					for (SettingsGroup settingsGroup : settings.settingsGroups) {
						if ("VirtualPropertyMelveVik".equals(settingsGroup.name)) {
							for (Child child : settingsGroup.childs) {
								switch (child.name) {
									case "absencePeriod":
										unitSettings2.locationSetting = new RangeSetting(child.id.intValue(), child.displayName, child.value, child.min, child.max);
										continue;
									case "virtualPropertyMelveVikEnabled":
										unitSettings2.mapper = new ToggleSetting(child.id.intValue(), child.value);
										continue;
									case "Monday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.MONDAY));
										continue;
									case "Tuesday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.TUESDAY));
										continue;
									case "Wednesday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.WEDNESDAY));
										continue;
									case "Thursday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.THURSDAY));
										continue;
									case "Friday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.FRIDAY));
										continue;
									case "Saturday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.SATURDAY));
										continue;
									case "Sunday":
										SettingsUtils.applyDayTime(child.childs, (DayTime) unitSettings2.dayTimes.get(DayTime.Day.SUNDAY));
										continue;
									default:
										MainApplication application = MainApplication.instance;
										continue;
								}
							}
						}
					}

					viewModel.unitSettings = unitSettings2;
					// Records each non-null day as its start string, a dash, its end string and
					// its active flag, joined in the map's key order with no separator between
					// days.
					StringBuilder dayBuilder = new StringBuilder();
					for (DayTime.Day day : viewModel.unitSettings.dayTimes.keySet()) {
						DayTime dayTime = viewModel.unitSettings.dayTimes.get(day);
						if (dayTime != null) {
							dayBuilder.append(dayTime.getStartString());
							dayBuilder.append("-");
							dayBuilder.append(dayTime.getEndString());
							dayBuilder.append(dayTime.active);
						}
					}
					viewModel.dayStateSnapshot = dayBuilder.toString();

					VirtualPropertyExitViewModel sensorModel = this.controller.viewModel;
					Settings sensorSource = snapshot.settings;
					Objects.requireNonNull(sensorModel);

					List<Sensor> sensorList = SettingsUtils.getSensors(sensorSource);
					// The list is replaced rather than cleared, so the adapter keeps the old list
					// until it is reassigned below.
					sensorModel.sensors = new ArrayList<>();
					sensorModel.sensorSettings.clear();
					for (Sensor sensor : sensorList) {
						LifelineSensor lifelineSensor = (LifelineSensor) sensor;
						// A sensor is kept only if its catalog key is in basicSensorTypes. Every
						// sensor is cast to LifelineSensor, so any other type throws here.
						String sensorKey = SensorCatalog.findSensorKey(lifelineSensor.getType());

						for (String key : SensorCatalog.basicSensorTypes) {

							if (!sensorKey.equals(key)) {
								continue;
							}

							sensorModel.sensors.add(lifelineSensor);

							break;
						}
					}

					// Each kept sensor adds a dash, its identifier, a dash and its enabled flag;
					// an enabled sensor with identifier 7 adds -7-true.
					StringBuilder sensorBuilder = new StringBuilder();
					for (LifelineSensor lifelineSensor : sensorModel.sensors) {
						sensorBuilder.append("-");
						sensorBuilder.append(lifelineSensor.getSensorIdentifier());
						sensorBuilder.append("-");
						sensorBuilder.append(lifelineSensor.isVirtualSensorEnabled());
					}
					sensorModel.sensorStateSnapshot = sensorBuilder.toString();

					VirtualPropertyExitController target = this.controller;
					RangeSetting absenceSetting = target.viewModel.unitSettings.locationSetting;
					// Falls back to 0 when there is no absencePeriod child; a non-numeric value
					// throws NumberFormatException.
					target.originalDuration = Integer.parseInt(absenceSetting != null ? absenceSetting.value : "0");
					target = this.controller;
					target.binding.numberPicker.setValue(target.originalDuration);

					for (DayTime dayTime : this.controller.viewModel.getDayTimes()) {
						this.controller.updateDayRow(dayTime);
					}

					// sensorStates is rebuilt in the same order as sensors, because
					// SensorSwitchListener updates it by adapter position.
					this.controller.sensorStates.clear();
					for (LifelineSensor lifelineSensor : this.controller.viewModel.sensors) {
						this.controller.sensorStates.add(Boolean.valueOf(lifelineSensor.isVirtualSensorEnabled()));
					}

					this.controller.updateSensorsVisibility();

					// An empty list hides the recycler and switches to SENSORS_NONE. Otherwise the
					// adapter gets the same list instance as the view model, so toggles made
					// through the adapter change the view model's sensors directly.
					if (this.controller.viewModel.sensors.size() == 0) {
						this.controller.binding.recyclerView.setVisibility(View.INVISIBLE);
						this.controller.setViewState(VirtualPropertyExitController.ViewState.SENSORS_NONE);
					} else {
						this.controller.binding.recyclerView.setVisibility(View.VISIBLE);
						this.controller.setViewState(VirtualPropertyExitController.ViewState.SENSORS_LIST);
						VirtualPropertyExitController owner = this.controller;
						SensorAdapter adapter = owner.adapter;
						adapter.sensors = owner.viewModel.sensors;
						adapter.notifyDataSetChanged();
					}
				} else {
					exitController.setViewState(daysState);
				}
			}
		}

	}
}

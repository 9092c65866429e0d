/*
 * Turns a fetched unit settings snapshot into the time window list for TimeWindowsController. For
 * a snapshot tagged with the controller's requestTag, the sensors are filtered for types that
 * support time windows. If at least one remains, the TimeWindow records are parsed into models,
 * stored in the view model with a fresh savedState baseline and shown; otherwise the no-sensors
 * state is shown. Any other snapshot, including null, starts a new fetch under a new tag.
 */
package app.timewindows;

import android.view.View;

import androidx.lifecycle.Observer;

import app.products.SensorCatalog;
import app.products.UnitSettingsManager;
import app.transition.DateUtils;
import app.util.ConfigJsonParser;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.sensor.LifelineSensor;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.List;

public class TimeWindowsObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {

    public final TimeWindowsController controller;

    public TimeWindowsObserver(TimeWindowsController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot) {

        // Until the controller's view is ready, snapshots are ignored and no fetch is started.
        if(!controller.viewReady) {
            return;
        }

        if(snapshot != null && controller.requestTag.equals(snapshot.command)) {

            controller.binding.motionLayout.setVisibility(View.VISIBLE);
            // Cleared here and rebuilt below only when a supported sensor is found, so it stays
            // empty in the no-sensors case.
            controller.viewModel.savedState = "";

            List<Sensor> sensors = SettingsUtils.getSensors(snapshot.settings);
            // The sensor list is replaced, not appended to, on each matching snapshot.
            controller.viewModel.sensors = new ArrayList<>();
            boolean hasTimeWindowSensor = false;

            // Keep only sensors whose type supports time windows
            for(Sensor sensor : sensors) {
                // Each sensor's type is mapped to a catalog key and kept only if that key is in
                // SensorCatalog.extendedSensorTypes. One match is enough to show the list.
                String type = SensorCatalog.findSensorKey(((LifelineSensor) sensor).getType());
                boolean supported = false;
                for(String supportedType : SensorCatalog.extendedSensorTypes) {
                    if(type.equals(supportedType)) {
                        supported = true;
                        break;
                    }
                }
                if(supported) {
                    controller.viewModel.sensors.add(sensor);
                    hasTimeWindowSensor = true;
                }
            }

            if(hasTimeWindowSensor) {
                controller.setViewState(TimeWindowsController.ViewState.WINDOWS_LIST);

                Settings settings = snapshot.settings;
                ArrayList<TimeWindowResources.TimeWindowModel> windows = new ArrayList<>();
                // Windows come from groups named "TimeWindow", then their children named
                // "TimeWindowRecord", then each child of such a record. Every record becomes one
                // model, in order, even if none of its fields is recognised.
                for(SettingsGroup group : settings.settingsGroups) {
                    if(!group.name.equals("TimeWindow")) {
                        continue;
                    }
                    for(Child child : group.childs) {
                        if(!child.name.equals("TimeWindowRecord")) {
                            continue;
                        }
                        for(Child record : child.childs) {
                            TimeWindowResources.TimeWindowModel window = new TimeWindowResources.TimeWindowModel();
                            // Each field stores its setting ID, used as the key when saving, and
                            // its parsed value. Unknown field names are skipped, and missing
                            // fields leave the model's initial values.
                            for(Child field : record.childs) {
                                switch(field.name) {
                                    case "enabled":
                                        window.enabledId = field.id;
                                        window.enabled = DateUtils.parseBoolean(field.value);
                                        break;
                                    case "blockingPeriodStartTime": {
                                        window.startId = field.id;
                                        // Stored as "HH:mm"
                                        String[] parts = field.value.split(":");
                                        try {
                                            window.startHour = Integer.parseInt(parts[0]);
                                            window.startMinute = Integer.parseInt(parts[1]);
                                        } catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                    case "eventType":
                                        window.typeId = field.id;
                                        switch(field.value) {
                                            case "PRESSURE_MAT_ACTIVATION":
                                                window.type = TimeWindowResources.TimeWindowType.PRESSURE_MAT_ACTIVATION;
                                                break;
                                            case "TES_LOW_TEMP":
                                                window.type = TimeWindowResources.TimeWindowType.TES_LOW_TEMP;
                                                break;
                                            case "DOOR_USAGE_OPENING":
                                                window.type = TimeWindowResources.TimeWindowType.DOOR_USAGE_OPENING;
                                                break;
                                            case "ENURESIS_ACTIVATION":
                                                window.type = TimeWindowResources.TimeWindowType.ENURESIS_ACTIVATION;
                                                break;
                                            case "DOOR_USAGE_CLOSING":
                                                window.type = TimeWindowResources.TimeWindowType.DOOR_USAGE_CLOSING;
                                                break;
                                            default:
                                                // Unknown event types become NONE. The adapter shows
                                                // NONE with an empty label and the generic icon, and
                                                // saveWindows writes it back as "TES_LOW_TEMP".
                                                window.type = TimeWindowResources.TimeWindowType.NONE;
                                                break;
                                        }
                                        break;
                                    case "blockingPeriodEndTime": {
                                        window.endId = field.id;
                                        // Stored as "HH:mm"
                                        String[] parts = field.value.split(":");
                                        try {
                                            window.endHour = Integer.parseInt(parts[0]);
                                            window.endMinute = Integer.parseInt(parts[1]);
                                        } catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            windows.add(window);
                        }
                    }
                }
                // The full list replaces the old one, and enabledWindows is refilled in place from
                // it.
                controller.viewModel.windows = windows;
                controller.viewModel.updateEnabledWindows();

                // Builds the same enabled-hour-minute-hour-minute string as hasChanges, so no
                // changes are reported right after loading.
                StringBuilder state = new StringBuilder();
                for(TimeWindowResources.TimeWindowModel window : controller.viewModel.windows) {
                    state.append("").append(window.enabled).append("-")
                            .append(window.startHour).append("-")
                            .append(window.startMinute).append("-")
                            .append(window.endHour).append("-")
                            .append(window.endMinute);
                }
                controller.viewModel.savedState = state.toString();

                controller.adapter.setItems(controller.viewModel.enabledWindows);

                if(controller.adapter.getItemCount() == 0) {
                    controller.binding.statusText.setVisibility(View.VISIBLE);
                }

                controller.updateCount();
            }
            else {
                // No sensor in the snapshot supports time windows.
                controller.setViewState(TimeWindowsController.ViewState.NO_SENSORS);
            }
        } else {
            // Starts another fetch for the unit stored under CURRENT_UNIT_ID (default 0).
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            controller.requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("TimeWindowsController"));
            UnitSettingsManager.fetchSettings(unitId, true, false, controller.requestTag);
        }
    }
}

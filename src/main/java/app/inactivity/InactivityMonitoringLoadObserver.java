/*
 * Loads the inactivity-monitoring settings into the controller's view model and widgets whenever a
 * settings snapshot is delivered. Nothing is done unless the controller is attached. A snapshot
 * whose command equals the controller's monitoringTag is parsed: children of the
 * "InactivityMonitoringConfig" group become typed settings, the saved values are recorded, and the
 * checkbox and spinners are set before the main view appears. Any other snapshot, including null,
 * starts a new fetch with a newly built tag, so the observer keeps requesting until its own
 * response arrives.
 */
package app.inactivity;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;

public class InactivityMonitoringLoadObserver implements Observer {

    public final InactivityController controller;

    public InactivityMonitoringLoadObserver(InactivityController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o) {
        UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot) o;

        if (controller.isAttached()) {
            if (snapshot != null && snapshot.command.equals(controller.monitoringTag)) {
                Settings settings = snapshot.settings;
                List<SettingsGroup> settingsGroups = settings.settingsGroups;
                // Only settingValues is cleared. The typed settings below are reassigned one by
                // one, so a child missing from this snapshot keeps the object from an earlier
                // load.
                controller.viewModel.settingValues.clear();
                // Each group with that name is scanned, and a later matching child overwrites an
                // earlier one of the same name.
                for (SettingsGroup group : settingsGroups) {
                    if (group.name.equals("InactivityMonitoringConfig")) {
                        for (Child child : group.childs) {
                            switch (child.name) {
                                case "inactivityType":
                                    controller.viewModel.settings.type = new ArraySetting(child.id.intValue(),
                                            child.name, child.value, child.array);
                                    break;
                                case "inactivityPeriod":
                                    controller.viewModel.settings.period = new ArraySetting(child.id.intValue(),
                                            child.name, child.value, child.array);
                                    break;
                                case "basicInactivityMonitoringEnabled":
                                    controller.viewModel.settings.enabled = new ToggleSetting(child.id.intValue(),
                                            child.value);
                                    break;
                                case "inactivityWarningPeriod":
                                    controller.viewModel.settings.warning = new RangeSetting(child.id.intValue(),
                                            child.displayName, child.value, child.min, child.max);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                ToggleSetting enabledSetting = controller.viewModel.settings.enabled;
                // A missing toggle counts as off, so both spinners are disabled and the box is
                // unchecked.
                boolean isInactivityOn = enabledSetting != null && enabledSetting.isOn();

                ArraySetting periodSetting = controller.viewModel.settings.period;
                // Missing period or warning settings are stored as empty strings rather than null,
                // which keeps later equals checks and the switch below from failing on null.
                controller.savedPeriod = periodSetting != null ? periodSetting.value : "";
                RangeSetting warningSetting = controller.viewModel.settings.warning;
                controller.savedWarning = warningSetting != null ? warningSetting.value : "";
                controller.savedEnabled = isInactivityOn;

                controller.binding.checkBox.setChecked(isInactivityOn);
                controller.binding.typeSpinner.setEnabled(isInactivityOn);
                controller.binding.unitSpinner.setEnabled(isInactivityOn);
                // The type spinner is positioned by the warning value through hoursAdapter, not by
                // the inactivity type setting.
                controller.binding.typeSpinner.setSelection(controller.hoursAdapter.getPosition(
                        warningSetting != null ? warningSetting.value : ""));

                String inactivityPeriod = controller.savedPeriod;

                // The two known period constants become their localized labels to match
                // periodAdapter's entries, for example "INACTIVITY_PERIOD_24_HOURS" becomes the
                // period_24_hours string. Any other value is looked up unchanged.
                switch (inactivityPeriod) {
                    case "INACTIVITY_PERIOD_12_HOURS":
                        inactivityPeriod = MainApplication.resources.getString(R.string.period_12_hours);
                        break;
                    case "INACTIVITY_PERIOD_24_HOURS":
                        inactivityPeriod = MainApplication.resources.getString(R.string.period_24_hours);
                        break;
                }

                controller.binding.unitSpinner.setSelection(controller.periodAdapter.getPosition(inactivityPeriod));
                // The main view is shown only after every widget has been set from the loaded
                // values.
                controller.setViewState(InactivityController.ViewState.MAIN);

            } else {
                int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

                // The new tag is stored before the fetch, so only the snapshot answering this
                // request passes the match above.
                controller.monitoringTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("INACTIVITY MONITORING"));
                UnitSettingsManager.fetchSettings(unitId, true, false, controller.monitoringTag);
            }
        }
    }
}

/*
 * Receives unit settings snapshots for the ambient temperature screen and, once the answer to its
 * own request arrives, loads the monitoring switch and the two thresholds into the controller's
 * view model and UI. It works on state held by AmbientTempController: it reads viewReady and
 * sendTag, and writes the view model, the initial values used for change detection, and
 * errorShown. It also wires the save and defaults buttons. A null snapshot, or one that does not
 * carry the current sendTag, is not applied; a fresh request goes out under a new tag and the
 * observer waits for that answer. It ends by switching the view to its MAIN state.
 */
package app.ambienttemp;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;
import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;

public class AmbientSettingsObserver implements Observer {

    public final AmbientTempController controller;

    public AmbientSettingsObserver(AmbientTempController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes settingsEvents only emits SettingsSnapshot values; any other type
        // throws ClassCastException here.
        var
            result = (UnitSettingsManager.SettingsSnapshot) value;
        // Snapshots that arrive before the view is bound are ignored, since every later step
        // writes into binding.
        if (controller.viewReady) {
            // Only handle the response to our own request
            var match = false;
            if (result != null && controller.sendTag.equals(result.command)) {
                match = true;
            } else {
                // Replacing sendTag means only the answer to this new request will match; a late
                // answer to an older request counts as foreign and starts yet another request.
                var unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                // request the settings again and wait for them to load
                controller.sendTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("AmbientTempController"));
                UnitSettingsManager.fetchSettings(unitId, true, false, controller.sendTag);
            }
            if (match) {
                // Read the ambient temperature monitoring settings into the view model
                AmbientTempViewModel viewModel = controller.viewModel;
                Settings settings = result.settings;
                List<SettingsGroup> settingsGroups = settings.settingsGroups;
                // values holds pending writes keyed by setting id, and it is emptied here so that
                // writes queued before this load are dropped.
                viewModel.values.clear();
                for (SettingsGroup settingsGroup : settingsGroups) {
                    // Only the group with this exact name is read; any setting missing from it
                    // leaves its previous value and id in the view model.
                    if (settingsGroup.name.equals("IntegralAmbientTemperatureMonitoringConfig")) {
                        for (Child setting : settingsGroup.childs) {
                            if (setting.name.equals("temperatureMonitoringEnabled")) {
                                viewModel.settings.enabledId = setting.id;
                                // The flag is on only for the exact string "1"; any other value
                                // reads as disabled.
                                viewModel.settings.enabled = setting.value.equals("1");
                            }
                            if (setting.name.equals("thresholdLowTemperature")) {
                                viewModel.settings.lowTempId = setting.id;
                                // parseInt throws NumberFormatException if the stored threshold is
                                // not a plain integer, which aborts the rest of this update.
                                viewModel.settings.lowTemp = Integer.parseInt(setting.value);
                            }
                            if (setting.name.equals("thresholdHighTemperature")) {
                                viewModel.settings.highTempId = setting.id;
                                viewModel.settings.highTemp = Integer.parseInt(setting.value);
                            }
                        }
                    }
                }
                // Setup Ui and listeners from data
                var highTemperature = controller.viewModel.settings.highTemp;
                var lowTemperature = controller.viewModel.settings.lowTemp;
                var checked = controller.viewModel.settings.enabled;
                controller.binding.checkBox.setChecked(checked);
                // set data
                controller.binding.seekBar.setEnabled(checked);
                controller.binding.seekBarSecondary.setEnabled(checked);
                controller.binding.subtitleText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, highTemperature));
                controller.binding.valueText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, lowTemperature));
                controller.binding.seekBar.setCurProcess(highTemperature);
                controller.binding.seekBarSecondary.setCurProcess(lowTemperature);
                // These copies of the loaded state are what the seek bar listeners and handleBack
                // compare against to decide whether anything changed.
                controller.initialHighValue = controller.viewModel.settings.highTemp;
                controller.initialLowValue = controller.viewModel.settings.lowTemp;
                controller.initialEnabled = controller.viewModel.settings.enabled;

                // The save button gets its listener here but starts hidden and dimmed; the
                // controller's listeners reveal it once the user edits something.
                controller.binding.fabPrimary.setOnClickListener(new SaveClickListener(controller));
                controller.binding.fabPrimary.hide();
                controller.binding.fabPrimary.setEnabled(false);
                controller.binding.fabPrimary.setAlpha(0.5f);

                // Uses the same inactive color for both labels when monitoring is off, and
                // separate colors for the high and low labels when it is on.
                if (!controller.binding.checkBox.isChecked()) {
                    controller.binding.subtitleText.setTextColor(Color.parseColor("#808080"));
                    controller.binding.valueText.setTextColor(Color.parseColor("#808080"));
                } else {
                    controller.binding.subtitleText.setTextColor(Color.parseColor("#8B0000"));
                    controller.binding.valueText.setTextColor(Color.parseColor("#006F9A"));
                }

                // Check values correct
                if (highTemperature <= lowTemperature) {
                    // values not correct
                    // disable components
                    controller.binding.subtitleText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, highTemperature));
                    controller.binding.valueText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, lowTemperature));
                    controller.binding.subtitleText.setTextColor(Color.parseColor("#808080"));
                    controller.binding.valueText.setTextColor(Color.parseColor("#808080"));
                    controller.binding.checkBox.setChecked(false);
                    controller.binding.checkBox.setEnabled(false);
                    controller.binding.seekBar.setEnabled(false);
                    controller.binding.seekBarSecondary.setEnabled(false);
                    controller.binding.titleText.setVisibility(View.VISIBLE);
                    // errorShown makes handleBack warn about leaving the settings in error instead
                    // of about unsaved changes.
                    controller.errorShown = true;

                    // set defaults button as clickable
                    controller.binding.fabSecondary.show();
                    controller.binding.fabSecondary.setEnabled(true);
                    controller.binding.fabSecondary.setAlpha(0.9f);

                    // set save button as non-clickable
                    controller.binding.fabPrimary.hide();
                    controller.binding.fabPrimary.setEnabled(false);
                    controller.binding.fabPrimary.setAlpha(0.5f);

                    // On click listeners for buttons
                    controller.binding.fabSecondary.setOnClickListener(new DefaultsClickListener(controller));
                }

                // We have values and the UI has been created
                controller.setLoadingState(AmbientTempController.ViewState.MAIN);
            }
        }
    }
}

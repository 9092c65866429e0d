/*
 * Applies a settings snapshot to HomeAwayController once its view is ready. A snapshot tagged with
 * the controller's requestTag is read for the home-or-away group and the fast dial number, then
 * copied into the view model config and the controller's saved fields. Those values are shown in
 * the spinner, disable checkbox, number field, delay picker and reminder box before the function
 * picker opens. Any other snapshot, including null, starts a new fetch under a rebuilt request
 * tag.
 */
package app.config;

import android.view.View;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import app.util.ConfigJsonParser;

import java.util.List;

public class HomeAwaySettingsObserver implements Observer<Object>
{
    public final HomeAwayController controller;

    public HomeAwaySettingsObserver(HomeAwayController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o)
    {
        // The LiveData carries untyped values; anything that is not a SettingsSnapshot fails this
        // cast.
        UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot) o;
        // Nothing happens while the controller's view is not ready.
        if(controller.viewReady)
        {
            // The view is showing

            if(snapshot != null && controller.requestTag.equals(snapshot.command))
            {
                HomeAwayButtonSettings settings = controller.viewModel;
                Settings unitSettings = snapshot.settings;

                // Read the home/away button configuration
                List<SettingsGroup> groups = unitSettings.settingsGroups;
                // The view model's updatedSettings list is emptied before the config is reloaded.
                settings.updatedSettings.clear();
                for(SettingsGroup group : groups)
                {
                    if(group.name.equals("HomeOrAwayButtonConfig"))
                    {
                        for(Child child : group.childs)
                        {
                            // Each known child name fills one id and value pair of the config, so
                            // each value keeps the id of the setting it came from; unknown names
                            // are skipped.
                            switch(child.name)
                            {
                                case "buttonMeaning":
                                    settings.config.meaningKey = child.id;
                                    settings.config.buttonMeaning = child.value;
                                    break;
                                case "awayStateReminder":
                                    settings.config.stateReminderKey = child.id;
                                    settings.config.stateReminderMeaning = child.value;
                                    break;
                                case "delayBeforeStateChange":
                                    settings.config.stateChangeKey = child.id;
                                    settings.config.stateChangeMeaning = child.value;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                // Read the fast dial number
                List<SettingsGroup> callGroups = unitSettings.settingsGroups;
                // Cleared again before the second pass over the same groups.
                settings.updatedSettings.clear();
                for(SettingsGroup group : callGroups)
                {
                    if(group.name.equals("CallConfig"))
                    {
                        for(Child child : group.childs)
                        {
                            // If more than one fastDialNumber child is found, the last one read
                            // wins.
                            if(child.name.equals("fastDialNumber"))
                            {
                                settings.config.altKey = child.id;
                                settings.config.altMeaning = child.value;
                            }
                        }
                    }
                }

                // savedMode is set before setChecked below, so the controller's checkbox listener
                // already sees the new mode when it fires.
                controller.savedMode = controller.viewModel.config.buttonMeaning;
                controller.savedReminder = controller.viewModel.config.stateReminderMeaning;
                controller.savedDelay = controller.viewModel.config.stateChangeMeaning;
                controller.savedFastDialNumber = controller.viewModel.config.altMeaning;

                // Known modes are shown by their display titles; any other value is looked up as is
                String modeTitle = controller.savedMode;
                // Known mode keys become their spinner titles, so STANDARD_HOME_OR_AWAY becomes
                // the standard home-or-away title.
                if(modeTitle.equals("STANDARD_HOME_OR_AWAY"))
                {
                    modeTitle = MainApplication.resources.getString(R.string.home_or_away_service_title);
                }
                else if(modeTitle.equals("FAST_DIAL_OR_SERVICE_BUTTON"))
                {
                    modeTitle = MainApplication.resources.getString(R.string.home_or_away_fast_dial_service_title);
                }
                // For a title the adapter lacks, such as DISABLED, getPosition returns -1.
                controller.binding.modeSpinner.setSelection(controller.adapter.getPosition(modeTitle));
                // The loaded disabled state drives the checkbox, the spinner lock and the
                // homeAwayDisabled flag that handleBack compares.
                if(controller.savedMode.equals("DISABLED"))
                {
                    controller.homeAwayDisabled = true;
                    controller.binding.modeSpinner.setEnabled(false);
                    controller.binding.modeSpinner.setAlpha(0.5F);
                    controller.binding.silentBox.setChecked(true);
                    // These explicit settings fix the final button state after any listener run
                    // triggered by setChecked.
                    controller.binding.saveButton.setVisibility(View.INVISIBLE);
                    controller.binding.removeFab.hide();
                }
                else
                {
                    controller.homeAwayDisabled = false;
                    controller.binding.silentBox.setChecked(false);
                    controller.binding.removeFab.hide();
                    controller.binding.saveButton.setVisibility(View.VISIBLE);
                }

                controller.binding.valueEdit.setText(controller.savedFastDialNumber);
                // Integer.parseInt throws NumberFormatException if the delay value is not a plain
                // integer, such as an empty string.
                controller.binding.picker.setValue(Integer.parseInt(controller.savedDelay));
                // The reminder box is ticked for "1" or "true", the form the save writes back.
                controller.binding.enabledBox.setChecked(app.transition.DateUtils.parseBoolean(controller.savedReminder));

                // Leaves the loading row for the function picker.
                controller.setPanelState(HomeAwayController.PanelState.FUNCTION_PICKER);
            }
            else
            {
                // Fetch the settings.
                int currentUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                // The new tag replaces requestTag, so a later snapshot must carry it to be
                // accepted; the second fetch argument is true here, unlike in onViewCreated.
                controller.requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HOME OR AWAY"));
                UnitSettingsManager.fetchSettings(currentUnitId, true, false, controller.requestTag);
            }
        }
    }

}

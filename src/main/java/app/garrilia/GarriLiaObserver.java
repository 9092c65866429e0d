/*
 * Loads and shows the hardwired input settings for the current unit, and records the loaded values
 * as the baseline that later edits are compared against. A snapshot is used only when its command
 * equals the controller's loadTag. Any other snapshot, or null, makes it build a new tag, fetch
 * again and wait for the answer. From a matching snapshot it copies three children of the
 * "GarriLia" group into the view model and stores them in the controller's saved fields. It then
 * sets the checkbox and spinners to match, shows the main view and only then installs the four
 * listeners.
 */
package app.garrilia;

import androidx.lifecycle.Observer;

import app.products.SensorCatalog;
import app.products.UnitSettingsManager;

import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;

/** Observer class for unit settings. */
public class GarriLiaObserver implements Observer<UnitSettingsManager.SettingsSnapshot>
{
    /**
     * The controller that holds the bindings, view model, adapters, loadTag and saved baseline;
     * every listener this observer installs reaches the same controller through owner.fragment.
     */
    public final GarriLiaController fragment;

    public GarriLiaObserver(GarriLiaController fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot)
    {
        // Ignore changes if we're not in an activity
        if (!fragment.isAttached())
            return;

        // Disable the confirmation button until something changes
        fragment.binding.confirmButton.setEnabled(false);
        // 0.5 alpha is the dimmed look that goes with a disabled button; the listeners use 0.9
        // when they enable it.
        fragment.binding.confirmButton.setAlpha(0.5f);

        // Request the settings if this state isn't meant for this screen
        if (snapshot == null || !fragment.loadTag.equals(snapshot.command))
        {
            // The unit id comes from preferences and falls back to 0 when none is stored.
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            // The new tag is stored before the fetch, so the snapshot that answers it passes the
            // check above on a later onChanged. Until then the baseline and widgets are left as
            // they were.
            fragment.loadTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HARDWIRED INPUT"));
            UnitSettingsManager.fetchSettings(unitId, true, false, fragment.loadTag);
            return;
        }

        // Read the settings values
        Settings protoSettings = snapshot.settings;
        List<SettingsGroup> settingsGroups = protoSettings.settingsGroups;
        // Cleared before the new snapshot is read.
        fragment.viewModel.settingValues.clear();
        for (SettingsGroup group : settingsGroups)
        {
            // Only the group named exactly "GarriLia" is read. If more than one such group
            // arrives, the last one wins.
            if (group.name.equals("GarriLia"))
            {
                for (Child child : group.childs)
                {
                    // Each known child stores its id, which is the key for later updates, and its
                    // value. A child that is absent leaves the earlier view model value in place.
                    switch (child.name)
                    {
                        case "connectedDevice":
                            fragment.viewModel.settings.sensorKey = child.id;
                            fragment.viewModel.settings.sensor = child.value;
                            break;
                        case "garriLiaMode":
                            fragment.viewModel.settings.inputModeKey = child.id;
                            fragment.viewModel.settings.inputMode = child.value;
                            break;
                        case "location":
                            fragment.viewModel.settings.locationKey = child.id;
                            fragment.viewModel.settings.location = child.value;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Set values retrieved from the settings, so unneeded updates won't be sent
        // and we can know whether the change is allowed at a glance
        fragment.savedInputMode = fragment.viewModel.settings.inputMode;
        fragment.savedLocation = fragment.viewModel.settings.location;
        fragment.savedSensor = fragment.viewModel.settings.sensor;

        // Automatically put disabled setting in
        if(fragment.savedInputMode.equals("DISABLED"))
        {
            // A stored mode of "DISABLED" means the checkbox starts checked, and savedEnabled
            // records that. The mode spinner goes to position 0 without animation, and the
            // spinners are locked until the box is unchecked.
            fragment.savedEnabled = true;
            fragment.binding.inputModeSpinner.setSelection(0, false);
            fragment.binding.disabledCheckBox.setChecked(true);
            fragment.binding.sensorSpinner.setEnabled(false);
            fragment.binding.inputModeSpinner.setEnabled(false);
            fragment.binding.locationSpinner.setEnabled(false);
            fragment.binding.sensorSpinner.setEnabled(false);
            fragment.binding.locationSpinner.setEnabled(false);
        }
        else
        {
            fragment.savedEnabled = false;
            // Stored codes are turned into localized labels before the adapter lookup.
            // "NORMALLY_CLOSE" becomes the normally_close string, "NORMALLY_OPEN" becomes
            // normally_open, and any other code is looked up unchanged.
            fragment.binding.inputModeSpinner.setSelection(fragment.inputModeAdapter.getPosition((fragment.savedInputMode.equals("NORMALLY_CLOSE") ? MainApplication.resources.getString(R.string.normally_close) :
                    (fragment.savedInputMode.equals("NORMALLY_OPEN") ? MainApplication.resources.getString(R.string.normally_open):fragment.savedInputMode))));
            fragment.binding.disabledCheckBox.setChecked(false);
        }
        // The stored sensor value is turned into its display name for the lookup. The listeners
        // turn the selection back with findSensorKey.
        fragment.binding.sensorSpinner.setSelection(fragment.sensorAdapter.getPosition(SensorCatalog.getSensorName(fragment.viewModel.settings.sensor)));
        // The location is turned into its resource label here; the listeners undo this with
        // fromLocationResource.
        fragment.binding.locationSpinner.setSelection(fragment.locationAdapter.getPosition(SensorCatalog.toLocationResource(fragment.viewModel.settings.location)));
        fragment.setViewState(GarriLiaController.ViewState.MAIN);

        // Install spinner listeners (after setting the initial values)
        fragment.binding.inputModeSpinner.setOnItemSelectedListener(new HardwiredModeSpinnerListener(this));
        fragment.binding.sensorSpinner.setOnItemSelectedListener(new HardwiredDeviceSpinnerListener(this));
        fragment.binding.locationSpinner.setOnItemSelectedListener(new HardwiredLocationSpinnerListener(this));
        fragment.binding.disabledCheckBox.setOnCheckedChangeListener(new InputEnabledCheckListener(this));
    }
}

/*
 * Sends the edited hardwired-input settings to the current unit when the confirm button is
 * clicked. Nothing happens while the controller is busy or when the screen matches the saved
 * values. Otherwise the listener shows the loading panel with sending progress and copies the
 * spinner choices, or "DISABLED", into the view model. It then turns those choices into unit
 * setting values keyed by the settings' integer ids and passes them to UnitSettingsManager. The
 * request goes out with a freshly built tag for the unit id stored under "CURRENT_UNIT_ID", which
 * defaults to 0.
 */
package app.garrilia;

import android.view.View;

import app.util.ConfigJsonParser;

import app.products.AnalyticsConfig;
import app.products.SensorCatalog;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.TextProgress;

import java.util.HashMap;

/** Sends the selected hardwired input configuration. */
public class GarriLiaClickListener implements View.OnClickListener {

    public final GarriLiaController controller;

    public GarriLiaClickListener(GarriLiaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Both guards come first, so a click during a send, or with nothing changed, leaves the
        // view state and view model untouched.
        if (controller.isBusy() || !controller.hasPendingChanges()) {
            return;
        }

        controller.setViewState(GarriLiaController.ViewState.LOADING);
        controller.binding.progressBar.setType(TextProgress.ProgressType.SENDING);

        // When the box is checked, sensor and location are not read, and the view model keeps
        // whatever sensor and location it held before.
        if (controller.binding.disabledCheckBox.isChecked()) {
            controller.viewModel.settings.inputMode = "DISABLED";
        } else {
            controller.viewModel.settings.inputMode = controller.binding.inputModeSpinner.getSelectedItem().toString();
            controller.viewModel.settings.sensor = controller.binding.sensorSpinner.getSelectedItem().toString();
            controller.viewModel.settings.location = controller.binding.locationSpinner.getSelectedItem().toString();
        }

        controller.sendTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HARDWIRED INPUT"));
        controller.sending = true;

        GarriLiaViewModel viewModel = controller.viewModel;
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("name", "hardwired_input");
        eventParams.put("input_mode", viewModel.settings.inputMode);
        // In the disabled case only the input-mode entry of settingValues is overwritten. The map
        // is not cleared here, so any sensor and location entries already in it are sent again
        // unchanged.
        if (viewModel.settings.inputMode.equals("DISABLED")) {
            viewModel.settingValues.put(viewModel.settings.inputModeKey, viewModel.settings.inputMode);
        } else {
            // A localized spinner label becomes its constant here, for example the normally_open
            // string becomes "NORMALLY_OPEN".
            viewModel.settingValues.put(viewModel.settings.inputModeKey,
                    GarriLiaController.toInputModeValue(viewModel.settings.inputMode));
            viewModel.settingValues.put(viewModel.settings.sensorKey,
                    SensorCatalog.findSensorKey(viewModel.settings.sensor));
            viewModel.settingValues.put(viewModel.settings.locationKey,
                    SensorCatalog.fromLocationResource(viewModel.settings.location));
            eventParams.put("sensor", SensorCatalog.findSensorKey(viewModel.settings.sensor));
            eventParams.put("location", SensorCatalog.fromLocationResource(viewModel.settings.location));
        }
        int analyticsMode = AnalyticsConfig.DEFAULT_VALUE;
        // The tag stored on the controller just above is the same value passed with this request.
        UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0),
                viewModel.settingValues, controller.sendTag);
    }
}

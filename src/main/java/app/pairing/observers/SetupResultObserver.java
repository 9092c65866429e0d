/*
 * Fills the SettingsFragment form from a settings snapshot, or requests one. A snapshot whose
 * command equals fragment.requestText is loaded into the view model; if its settings are valid,
 * the pending values fill four spinners and two text fields, and then the view switches to MAIN.
 * Any other value, including null or a snapshot for a different request, builds a new request
 * text, stores it in requestText and fetches settings for the unit saved under CURRENT_UNIT_ID.
 */
package app.pairing.observers;

import androidx.lifecycle.Observer;

import app.util.ConfigJsonParser;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

public class SetupResultObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {
    public final SettingsFragment fragment;

    public SetupResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot) {
        if (fragment.isAttached()) {
            if (snapshot != null && snapshot.command.equals(fragment.requestText)) {
                // loadSettings runs before the validity check, so invalid settings still reach the
                // view model.
                fragment.viewModel.loadSettings(snapshot.settings);
                // Invalid settings fill no pending setting, so the form stays as it is.
                if (Settings.invalidSettings(snapshot.settings)) return;
                // Each spinner gets the item names and the current display value of one pending
                // setting, in order: yellowAlarmType, homeZoneOutOfRange, digitCount and
                // replaceDigit.
                SettingsFragment.setupSpinner(fragment, fragment.binding.spinnerFirst, fragment.viewModel.pending.yellowAlarmType.getItemNames(),
                        fragment.viewModel.pending.yellowAlarmType.getDisplayValue());

                // The text is set before the watcher is added, so filling the field here does not
                // fire fragment.textWatcher.
                fragment.binding.phoneEdit.setText(fragment.viewModel.pending.userAlarmValue.value);
                fragment.binding.phoneEdit.addTextChangedListener(fragment.textWatcher);

                SettingsFragment.setupSpinner(fragment, fragment.binding.spinnerSecond, fragment.viewModel.pending.homeZoneOutOfRange.getItemNames(),
                        fragment.viewModel.pending.homeZoneOutOfRange.getDisplayValue());
                SettingsFragment.setupSpinner(fragment, fragment.binding.spinnerThird, fragment.viewModel.pending.digitCount.getItemNames(),
                        fragment.viewModel.pending.digitCount.getDisplayValue());
                SettingsFragment.setupSpinner(fragment, fragment.binding.spinnerFourth, fragment.viewModel.pending.replaceDigit.getItemNames(),
                        fragment.viewModel.pending.replaceDigit.getDisplayValue());

                fragment.binding.codeEdit.setText(fragment.viewModel.pending.homeZoneInterval.value);
                fragment.binding.codeEdit.addTextChangedListener(fragment.textWatcher);

                // MAIN is shown only after every field has been filled.
                fragment.setViewState(SettingsFragment.ViewState.MAIN);
            } else {
                // A missing preference reads as unit id 0.
                int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                // The stored requestText is the value that a later snapshot's command must equal
                // before it is accepted by the branch above.
                fragment.requestText = ConfigJsonParser.build(ConfigJsonParser.newBuilder("WORK IN PROGRESS"));
                UnitSettingsManager.fetchSettings(unitId, true, false, fragment.requestText);
            }
        }
    }
}

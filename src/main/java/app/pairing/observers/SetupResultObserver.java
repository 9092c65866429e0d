package app.pairing.observers;

import androidx.lifecycle.Observer;

import app.config.ConfigJsonParser;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;

/**
 * Applies a settings snapshot to the fragment's form, but only when it answers the request this
 * fragment issued.
 */
public class SetupResultObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {
    public final SettingsFragment fragment;

    public SetupResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot) {
        // Updates that arrive while the fragment is detached are dropped.
        if (fragment.attached) {
            // A null snapshot, or one answering another request's tag, goes to the else branch
            // instead.
            if (snapshot != null && snapshot.command.equals(fragment.requestText)) {
                fragment.viewModel.setSettings(snapshot.settings);
                SettingsFragment.setupSpinner(fragment, fragment.binding.regionSpinner, fragment.viewModel.settings.region.getOptions(),
                        fragment.viewModel.settings.region.getSelectedValue());

                fragment.binding.requestInput.setText(fragment.viewModel.settings.request.value);
                // The watcher is added after setText, so filling in the loaded value does not
                // trigger it.
                fragment.binding.requestInput.addTextChangedListener(fragment.textWatcher);

                SettingsFragment.setupSpinner(fragment, fragment.binding.languageSpinner, fragment.viewModel.settings.language.getOptions(),
                        fragment.viewModel.settings.language.getSelectedValue());
                SettingsFragment.setupSpinner(fragment, fragment.binding.timeZoneSpinner, fragment.viewModel.settings.timeZone.getOptions(),
                        fragment.viewModel.settings.timeZone.getSelectedValue());
                SettingsFragment.setupSpinner(fragment, fragment.binding.formatSpinner, fragment.viewModel.settings.format.getOptions(),
                        fragment.viewModel.settings.format.getSelectedValue());

                fragment.binding.sendInput.setText(fragment.viewModel.settings.send.value);
                fragment.binding.sendInput.addTextChangedListener(fragment.textWatcher);

                fragment.setViewState(SettingsFragment.ViewState.MAIN);
            } else {
                // Unit id defaults to 0 when none is stored.
                int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                // The new tag is stored in requestText so the matching reply passes the check
                // above.
                fragment.requestText = ConfigJsonParser.buildTag(ConfigJsonParser.newTagBuilder("WORK IN PROGRESS"));
                UnitSettingsManager.fetchSettings(unitId, true, false, fragment.requestText);
            }
        }
    }
}

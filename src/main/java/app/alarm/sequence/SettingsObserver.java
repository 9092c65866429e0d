/*
 * Rebuilds the call list whenever a settings snapshot arrives. A missing snapshot or command
 * triggers a new fetch. Otherwise the overrides are reset from the snapshot's diff and calls are
 * parsed by product branch, either from GPRS/IP then Analog/GSM children, through
 * SettingsGroupCollector over those two groups, or from the CallConfig Destination children. The
 * result is stored on the view model, posted through callsLiveData and reflected in the screen
 * state.
 */
package app.alarm.sequence;

import app.products.UnitSettingsManager;

import app.util.ConfigJsonParser;
import androidx.lifecycle.Observer;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class SettingsObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {

    public final CallConfigurationFragment controller;

    public SettingsObserver(CallConfigurationFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot) {
        // No usable settings yet: request them again for the current unit
        if (   snapshot == null
            || snapshot.command == null) {
            // The key is rebuilt and saved on the fragment, so the new request has the same form
            // as the one made in onViewCreated.
            final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            controller.configKey = ConfigJsonParser.build(ConfigJsonParser.newBuilder("CallConfigurationController_"));
            UnitSettingsManager.fetchSettings(unitId, true, false, controller.configKey);
            return;
        }
        CallConfigViewModel viewModel = controller.viewModel;
        Settings settings = snapshot.settings;
        // Cleared first so overrides from an earlier snapshot never outlive it, including when the
        // new settings are invalid.
        viewModel.valueOverrides.clear();
        // Invalid settings give an empty call list, which leads to the NONE state below.
        if (Settings.invalidSettings(settings)) {
            viewModel.calls = new ArrayList<>();
        } else {
            Map<Integer, String> diff = settings.diff;
            if (diff != null && !diff.isEmpty()) {
                viewModel.valueOverrides.putAll(settings.diff);
            }
            ArrayList calls;
            if (ProdInfo.isSelectedLifelineDigital()) {
                // GPRS/IP destinations are listed before the Analog/GSM ones
                calls = new ArrayList<>();
                List analogCalls = new ArrayList<>();
                Stream ipCalls = ConfigJsonParser.childStream(settings, "GPRS/IP").map(new SequenceChildMapper(viewModel));
                // SequenceChildMapper returns null for child names without a destination marker,
                // and those nulls are dropped here.
                Predicate nonNull = (Predicate<CallConfigViewModel.CallEntry>) Objects::nonNull;
                ipCalls.filter(nonNull).forEach(calls::add);
                settings.getSettingsGroup("Analog/GSM").getChilds().stream().map(new SequenceChildMapper(viewModel)).filter(nonNull)
                        .forEach(analogCalls::add);
                calls.addAll(analogCalls);
            } else if (ProdInfo.isSelectedDeviceCarelineProduct()) {
                calls = new ArrayList<>();
                ArrayList otherCalls = new ArrayList<>();
                // Only the GPRS/IP and Analog/GSM groups reach the collector, which fills calls
                // and otherCalls; otherCalls is then appended after calls.
                settings.settingsGroups.stream().filter(GprsOrAnalogGroupFilter.INSTANCE).forEach(new SettingsGroupCollector(viewModel, calls, otherCalls));
                calls.addAll(otherCalls);
            } else {
                calls = new ArrayList<>();
                settings.getSettingsGroup("CallConfig").getChild("Destination").getChilds().forEach(new DestinationChildCollector(viewModel, calls));
            }
            viewModel.calls = calls;
        }
        // callsLiveData notifies DestinationListObserver, which applies a state too. The state set
        // here follows the same non-empty rule and also moves the motion layout to its end.
        viewModel.callsLiveData.setValue(viewModel.calls);
        if (controller.viewModel.calls.size() > 0) {
            controller.applyState(CallConfigurationFragment.ContentState.NORMAL);
            controller.binding.motionLayout.transitionToEnd();
        } else {
            controller.applyState(CallConfigurationFragment.ContentState.NONE);
        }
    }
}

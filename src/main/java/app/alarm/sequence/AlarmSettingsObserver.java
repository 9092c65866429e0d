/*
 * Reacts to unit settings snapshots for the alarm types sequence page. A snapshot with no command
 * starts a fresh fetch under a newly built key stored on the fragment. Otherwise the "Sequences"
 * group is turned into array settings in the shared view model and published through its live
 * data. The fragment's list, content state and motion layout are then updated to match.
 */
package app.alarm.sequence;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import app.util.ConfigJsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlarmSettingsObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {
    public final AlarmTypesSequenceFragment fragment;

    public AlarmSettingsObserver(AlarmTypesSequenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        // A null snapshot and a snapshot without a command are handled the same way: nothing is
        // rendered and the settings are requested again.
        final boolean invalidCommand = (settingsSnapshot == null) || (settingsSnapshot.command == null);

        if (invalidCommand) {
            final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            // The key is stored on the fragment before the fetch, so the fragment holds the key
            // used for this latest request.
            this.fragment.sequenceKey = ConfigJsonParser.build(ConfigJsonParser.newBuilder("AlarmTypesSequenceController_"));
            UnitSettingsManager.fetchSettings(unitId, true, false, this.fragment.sequenceKey);
        } else {
            final CallConfigViewModel viewModel8 = this.fragment.viewModel;
            final Settings settings = settingsSnapshot.settings;

            List<ArraySetting> sequences;
            Objects.requireNonNull(viewModel8);
            // Invalid settings, or a failed product check, give an empty list, which ends in the
            // NONE content state below.
            if (Settings.invalidSettings(settings) || !ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                sequences = new ArrayList<>();
            } else {
                List<ArraySetting> arrayList = new ArrayList<>();
                // The values come through getValueOrDefault, so this snapshot's pending values go
                // in first (the contacts page, which also fills them, may not be showing).
                viewModel8.valueOverrides.clear();
                if (!Settings.invalidDiff(settings)) viewModel8.valueOverrides.putAll(settings.diff);
                // Only the first child that passes AlarmGroupFilter is used; with no match a new
                // Child is used instead of null, so the collector below still has something to
                // iterate.
                final Child callChild =  (Child) ConfigJsonParser.childStream(settings, "Sequences")
                        .filter(AlarmGroupFilter.INSTANCE)
                        .findFirst().orElse(new Child());
                final List<Child> jsonSequences = callChild.getChilds();

                jsonSequences.forEach(new CallConfigListCollector(viewModel8, arrayList));
                sequences = arrayList;
            }
            // The list is stored and then set on sequencesLiveData, which also notifies
            // SequenceListObserver; the branch below sets the adapter and state directly as well.
            viewModel8.sequenceItems = sequences;

            viewModel8.sequencesLiveData.setValue(viewModel8.sequenceItems);
            // With at least one sequence the list is shown and the motion layout runs to its end
            // state; an empty list shows the no-destinations text instead.
            if (this.fragment.viewModel.sequenceItems.size() > 0) {
                this.fragment.adapter.replaceItems(this.fragment.viewModel.sequencesLiveData.getValue());
                this.fragment.setContentState(AlarmTypesSequenceFragment.ContentState.NORMAL);
                this.fragment.binding.motionLayout.transitionToEnd();
            } else {
                this.fragment.setContentState(AlarmTypesSequenceFragment.ContentState.NONE);
            }
        }
    }
}

/*
 * Handles each settings event for the sequence screen. A snapshot with a command and valid
 * settings becomes the view model's destinationItems through one of three product-specific paths,
 * and selectedItem is reset to a new SequenceConfig or DestinationGroup. Invalid settings give an
 * empty list instead. The list is then published on destinationsLiveData, and the fragment shows
 * either the list or the empty text. A null snapshot or a missing command starts the same fetch as
 * onViewCreated.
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

public class SequenceDataObserver implements Observer {
    public final CallSequenceFragment fragment;

    public SequenceDataObserver(CallSequenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        UnitSettingsManager.SettingsSnapshot settingsSnapshot = (UnitSettingsManager.SettingsSnapshot) o;
        if (settingsSnapshot != null && settingsSnapshot.command != null) {
            final CallConfigViewModel viewModel = fragment.viewModel;

            final CallConfigViewModel.ConfigItem item;

            if (!Settings.invalidSettings(settingsSnapshot.settings)) {
                // The sequences read their values through getValueOrDefault: this snapshot's
                // pending values go in first (the contacts page, which also fills them, may not be
                // showing).
                viewModel.valueOverrides.clear();
                // The diff is copied only when it is itself valid; otherwise valueOverrides stays
                // empty after the clear.
                if (!Settings.invalidDiff(settingsSnapshot.settings)) viewModel.valueOverrides.putAll(settingsSnapshot.settings.diff);
                // Careline is tested before Lifeline Digital, so a device matching both takes the
                // Careline path.
                if (ProdInfo.isSelectedDeviceCarelineProduct()) {
                    ArrayList<CallConfigViewModel.ConfigItem> destinations = new ArrayList<>();
                    settingsSnapshot.settings.getSettingsGroup("Sequences").getChild("Define sequences").getChilds().forEach(new SequenceCollector(viewModel, destinations));
                    viewModel.destinationItems = destinations;

                    item = new CallConfigViewModel.SequenceConfig();
                } else if (ProdInfo.isSelectedLifelineDigital()) {
                    ArrayList<CallConfigViewModel.ConfigItem> destinations = new ArrayList<>();
                    settingsSnapshot.settings.getSettingsGroup("Sequences").getChilds().forEach(new CallItemCollector(viewModel, destinations));
                    viewModel.destinationItems = destinations;

                    item = new CallConfigViewModel.SequenceConfig();
                } else {
                    List destinations = new ArrayList<>();
                    // Only children that CallSequenceFilter accepts become entries, and each is
                    // mapped with access to the view model.
                    settingsSnapshot.settings.getSettingsGroup("CallConfig").getChild("CallSequence").getChilds().stream()
                            .filter(CallSequenceFilter.INSTANCE)
                            .map(new ChildToSequenceRecordMapper(viewModel))
                            .forEach(destinations::add);
                    viewModel.destinationItems = destinations;

                    item = new CallConfigViewModel.DestinationGroup();
                }

                // selectedItem is replaced only for valid settings; invalid settings leave the
                // previous one in place.
                viewModel.selectedItem = item;
            } else {
                viewModel.destinationItems = new ArrayList<>();
            }

            // Publish the new list data
            viewModel.destinationsLiveData.setValue(viewModel.destinationItems);

            // Animate to show list
            if (fragment.viewModel.destinationItems.size() > 0) {
                fragment.showState(CallSequenceFragment.ViewState.NORMAL);
                fragment.binding.motionLayout.transitionToEnd();
            } else {
                fragment.showState(CallSequenceFragment.ViewState.NONE);
            }
        } else {
            // This is the same fetch as in CallSequenceFragment.onViewCreated. controllerName is replaced
            // before it is passed on.
            final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            fragment.controllerName = ConfigJsonParser.build(ConfigJsonParser.newBuilder("SequenceController"));
            UnitSettingsManager.fetchSettings(unitId, true, false, fragment.controllerName);
        }
    }
}

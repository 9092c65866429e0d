/*
 * Shows and edits two list-valued unit settings, the pre alarm signal and mute dialing, found
 * under the "Outgoing calls" entry of the "Calls" group. onViewCreated requests the current unit's
 * settings, and handleResult fills the view model, sets the title and builds one radio group per
 * setting with the stored choice checked. Each radio button's listener writes the picked name into
 * the view model and toggles the save button. onSettingsLoaded turns changed choices into pending
 * id-to-value updates and sends them, and the sending indicator stays up until showUpdateResult
 * hides it.
 */
package app.ui.outgoingcalls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.BaseLayoutBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class OutgoingCallsFragment extends UnitSettingsController {
    public BaseLayoutBinding binding;
    /**
     * The listeners reach this through the fragment and write the picked names into it. store
     * comes from the superclass, whose constructor has already run before this initializer.
     */
    public final OutgoingCallsViewModel viewModel = store.getOrCreate(OutgoingCallsViewModel.class);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BaseLayoutBinding inflate = BaseLayoutBinding.inflate(layoutInflater);
        // setProgress, updateSaveVisibility and handleResult all reach their views through this
        // binding, so none of them may run before this method.
        this.binding = inflate;
        View view = inflate.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The content stays hidden behind the receiving indicator until handleResult calls
        // setProgress(false, ...) at its end.
        setProgress(true, TextProgress.ProgressType.RECEIVING);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // The unit id falls back to 0 when no current unit has been stored in preferences.
        Integer num = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        // Each fetch takes a fresh id from nextRequestId, and the screen stays in the receiving
        // state in the meantime.
        UnitSettingsManager.fetchSettings(num, false, false, nextRequestId());
        int i = AnalyticsConfig.DEFAULT_VALUE;
    }

    /**
     * Copes with a null snapshot and with a missing group or child. In that case the title stays
     * "Outgoing calls", no setting is built and both radio groups stay empty, yet the save click
     * is still wired and the indicator is still hidden.
     */
    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        Settings settings;
        Child child;
        SettingsGroup settingsGroup;
        Iterable<String> arrayValues;
        Iterable<String> arrayValues2;
        RadioButton radioButton;
        if (settingsSnapshot == null) {
            settings = null;
        } else {
            settings = settingsSnapshot.settings;
        }
        Map<Integer, String> rawValues;
        // diff is keyed by setting id, and the matching entry is handed to each ArraySetting. The
        // map is null when there are no settings, and each lookup then passes null.
        if (settings == null) {
            rawValues = null;
        } else {
            rawValues = settings.diff;
        }
        String str = "Outgoing calls";
        if (settings != null && (settingsGroup = settings.getSettingsGroup("Calls")) != null) {
            child = settingsGroup.getChild("Outgoing calls");
        } else {
            child = null;
        }
        if (child != null) {
            String displayName = child.displayName;
            if (displayName != null) {
                str = displayName;
            }
        }
        this.viewModel.title = str;
        if (child != null) {
            Iterable<Child> childs = child.getChilds();
            if (childs != null) {
                // Children are matched by exact name, and any other child is ignored. A later
                // child with the same name replaces the setting built earlier.
                for (Child child2 : childs) {
                    if (Objects.equals(child2.name, "Pre alarm signal")) {
                        OutgoingCallsViewModel viewModel = this.viewModel;
                        Number number = child2.id;
                        int intValue2 = number.intValue();
                        String name = child2.name;
                        String displayName = child2.displayName;
                        String value = child2.value;
                        viewModel.preAlarmSetting = new ArraySetting(intValue2, name, displayName, value, rawValues == null ? null : rawValues.get(child2.id), child2.array, false);
                        // Seeding the selection with the current value keeps hasChanges false
                        // until the user picks a different name.
                        this.viewModel.preAlarmSignal = this.viewModel.getPreAlarmValue();
                    } else if (Objects.equals(child2.name, "Mute dialing")) {
                        OutgoingCallsViewModel viewModel2 = this.viewModel;
                        Number number2 = child2.id;
                        int intValue3 = number2.intValue();
                        String name2 = child2.name;
                        String displayName2 = child2.displayName;
                        String value2 = child2.value;
                        viewModel2.muteDialingSetting = new ArraySetting(intValue3, name2, displayName2, value2, rawValues == null ? null : rawValues.get(child2.id), child2.array, false);
                        this.viewModel.muteDialingValue = this.viewModel.getMuteDialingValue();
                    } else {
                        MainApplication instance = MainApplication.instance;
                    }
                }
            }
        }
        // Views are built only while an activity is attached, because each radio button needs it
        // as its context.
        Activity activity = getActivity();
        if (activity != null) {
            getToolbar().setTitle(this.viewModel.title);
            ArraySetting preAlarmSetting = this.viewModel.preAlarmSetting;
            if (preAlarmSetting == null) {
                arrayValues = null;
            } else {
                arrayValues = preAlarmSetting.getItemNames();
            }
            // A missing setting gives an empty list, so its loop adds no buttons.
            if (arrayValues == null) {
                arrayValues = new ArrayList<>();
            }
            ArraySetting muteDialingSetting = this.viewModel.muteDialingSetting;
            if (muteDialingSetting == null) {
                arrayValues2 = null;
            } else {
                arrayValues2 = muteDialingSetting.getItemNames();
            }
            if (arrayValues2 == null) {
                arrayValues2 = new ArrayList<>();
            }
            // Radio button ids start at 100 and keep counting across both groups
            int i2 = 100;
            BaseLayoutBinding baseLayoutBinding3 = this.binding;
            TextView textView = baseLayoutBinding3.subtitleText;
            ArraySetting arraySetting = this.viewModel.preAlarmSetting;
            textView.setText(arraySetting == null ? null : arraySetting.displayName);
            BaseLayoutBinding baseLayoutBinding4 = this.binding;
            TextView textView2 = baseLayoutBinding4.subtitleText;
            String preAlarmValue = this.viewModel.getPreAlarmValue();
            ArraySetting arraySetting2 = this.viewModel.preAlarmSetting;
            String preAlarmDisplay;
            if (arraySetting2 == null || (preAlarmDisplay = arraySetting2.getDisplayValue()) == null) {
                preAlarmDisplay = "";
            }
            // The icon flag is true when getPreAlarmValue, which prefers getEffectiveDisplay,
            // differs from getDisplayValue. A null display value counts as the empty string.
            applyScheduleIcon(textView2, !Objects.equals(preAlarmValue, preAlarmDisplay), false);
            int i = 0;
            for (String next : arrayValues) {
                radioButton = new MaterialRadioButton(activity, null);
                // With two pre alarm names and three mute dialing names, the buttons get ids 100
                // and 101 in sortGroup, then 102 to 104 in modeGroup.
                int nextId = i2 + 1;
                radioButton.setId(i2);
                radioButton.setText(next);
                radioButton.setOnCheckedChangeListener(new PreAlarmSignalListener(this));
                // compareTo gives an exact, case-sensitive match. If several names match, the last
                // one is the one checked.
                if (next.compareTo(this.viewModel.preAlarmSignal) == 0) {
                    i = radioButton.getId();
                }
                BaseLayoutBinding baseLayoutBinding = this.binding;
                baseLayoutBinding.sortGroup.addView(radioButton);
                i2 = nextId;
            }
            // An id of 0 means no name matched. This test works because every assigned id is at
            // least 100. With no match, no button starts checked.
            if (i != 0) {
                BaseLayoutBinding baseLayoutBinding2 = this.binding;
                baseLayoutBinding2.sortGroup.check(i);
            }
            BaseLayoutBinding baseLayoutBinding7 = this.binding;
            TextView textView3 = baseLayoutBinding7.titleText;
            ArraySetting arraySetting3 = this.viewModel.muteDialingSetting;
            textView3.setText(arraySetting3 == null ? null : arraySetting3.displayName);
            BaseLayoutBinding baseLayoutBinding8 = this.binding;
            TextView textView4 = baseLayoutBinding8.titleText;
            String muteDialingValue = this.viewModel.getMuteDialingValue();
            ArraySetting arraySetting4 = this.viewModel.muteDialingSetting;
            String muteDialingDisplay = "";
            if (arraySetting4 != null) {
                String displayValue = arraySetting4.getDisplayValue();
                if (displayValue != null) {
                    muteDialingDisplay = displayValue;
                }
            }
            applyScheduleIcon(textView4, !Objects.equals(muteDialingValue, muteDialingDisplay), false);
            int i4 = 0;
            // These are the same steps as for the pre alarm group, but the names go into modeGroup
            // and are compared with muteDialingValue. The ids continue from where the first loop
            // stopped.
            for (String next2 : arrayValues2) {
                radioButton = new MaterialRadioButton(activity, null);
                int nextId = i2 + 1;
                radioButton.setId(i2);
                radioButton.setText(next2);
                radioButton.setOnCheckedChangeListener(new MuteDialingListener(this));
                if (next2.compareTo(this.viewModel.muteDialingValue) == 0) {
                    i4 = radioButton.getId();
                }
                BaseLayoutBinding baseLayoutBinding5 = this.binding;
                baseLayoutBinding5.modeGroup.addView(radioButton);
                i2 = nextId;
            }
            if (i4 != 0) {
                BaseLayoutBinding baseLayoutBinding6 = this.binding;
                baseLayoutBinding6.modeGroup.check(i4);
            }
        }
        BaseLayoutBinding baseLayoutBinding9 = this.binding;
        // The save click is wired even when no activity was attached and no buttons were built.
        baseLayoutBinding9.fab.setOnClickListener(new SaveClickListener(this));
        setProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public void onSettingsLoaded() {
        // The sending indicator is shown first. If a request is already in flight or nothing
        // changed, it is hidden again at the end.
        setProgress(true, TextProgress.ProgressType.SENDING);
        if (!isBusy()) {
            // sending marks a request in flight. It is reset below only when there turns out to be
            // nothing to send.
            this.sending = true;
            OutgoingCallsViewModel viewModel = this.viewModel;
            // A sync tag is taken even when nothing ends up being sent.
            String tag = nextSyncId();
            ArraySetting preAlarmSetting = viewModel.preAlarmSetting;
            // Only a choice that differs from the current value becomes an update. For example,
            // with current "Off" and selected "On", the setting's id is stored with the value that
            // setValueFromName derives for "On".
            if (preAlarmSetting != null && !Objects.equals(viewModel.getPreAlarmValue(), viewModel.preAlarmSignal)) {
                preAlarmSetting.setValueFromName(viewModel.preAlarmSignal);
                viewModel.pendingValues.put(preAlarmSetting.id, preAlarmSetting.value);
            }
            ArraySetting muteDialingSetting = viewModel.muteDialingSetting;
            if (muteDialingSetting != null && !Objects.equals(viewModel.getMuteDialingValue(), viewModel.muteDialingValue)) {
                muteDialingSetting.setValueFromName(viewModel.muteDialingValue);
                viewModel.pendingValues.put(muteDialingSetting.id, muteDialingSetting.value);
            }
            if (!viewModel.pendingValues.isEmpty()) {
                Integer num = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                UnitSettingsManager.sendSettingsUpdate(num, viewModel.pendingValues, tag);
                // The map is emptied so the next save starts empty. Returning here skips the final
                // setProgress, so the sending indicator stays shown until showUpdateResult hides
                // it.
                viewModel.pendingValues.clear();
                return;
            }
            this.sending = false;
        }
        setProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public void showUpdateResult(ServerAPISendResult serverAPISendResult) {
        // The indicator is hidden before the superclass handles the result.
        setProgress(false, TextProgress.ProgressType.NONE);
        super.showUpdateResult(serverAPISendResult);
    }

    /**
     * The superclass gets the first chance to consume back. Without unsaved choices, the default
     * back action goes ahead. Otherwise an info dialog is shown and back is consumed.
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }
        if (!this.viewModel.hasChanges()) {
            return false;
        }
        showInfoDialog(getActivity(), R.string.outgoing_calls);
        return true;
    }

    /**
     * z true shows the progress view with the given type and hides the content, and z false does
     * the reverse. 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void setProgress(boolean z, TextProgress.ProgressType progressType) {
        BaseLayoutBinding baseLayoutBinding = this.binding;
        baseLayoutBinding.progressView.setType(progressType);
        BaseLayoutBinding baseLayoutBinding2 = this.binding;
        baseLayoutBinding2.progressView.setVisibility(z ? 0 : 8);
        BaseLayoutBinding baseLayoutBinding3 = this.binding;
        baseLayoutBinding3.contentLayout.setVisibility(z ? 8 : 0);
    }

    /**
     * The save button is visible only while some selected name differs from its stored value.
     */
    public final void updateSaveVisibility() {
        int i;
        if (this.viewModel.hasChanges()) {
            i = 0;
        } else {
            i = 8;
        }
        BaseLayoutBinding baseLayoutBinding = this.binding;
        baseLayoutBinding.fab.setVisibility(i);
    }

    public void onPause() {
    }

    public OutgoingCallsFragment() {
        // The settings prefix and the view model observation are set up at construction, before
        // any view exists.
        setSettingsPrefix("OUTGOING_CALLS_WIZARD_");
        observeViewModel();
    }
}

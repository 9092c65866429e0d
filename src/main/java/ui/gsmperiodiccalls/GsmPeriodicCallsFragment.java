/*
 * Lets the user switch GSM periodic calls on or off and set a day count from 0 to 31. When the
 * view is created it binds the layout, wires the checkbox and picker, shows loading and requests
 * the unit's settings. handleResult takes only the snapshot whose command equals lastRequestId. It
 * reads the timeout and two alarm flags into viewModel2 and records them as both the initial and
 * the current values. The listeners compare current with initial to enable the save button.
 * saveSettings turns the current state into three pending values keyed by child ids and sends
 * them. handleBack asks for confirmation only when something changed.
 */
package ui.gsmperiodiccalls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.transition.DateUtils;
import app.ui.BackConfirmDialog;
import app.ui.binding.TimesBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import app.util.ConfigJsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen allowing the user to change the setting for GSM call periodicity.
 */
public class GsmPeriodicCallsFragment extends UnitSettingsController
{
    // Which part of the screen is shown
    public enum ViewState
    {
        /**
         * LOADING shows only the progress bar, and MAIN shows only the times layout; see
         * showState.
         */
        LOADING,
        MAIN
    }

    //Initial days and enabled value
    public int initialDays = -1;
    /**
     * -1 is outside the picker's 0–31 range and marks "not loaded yet". Because initial and
     * current start equal, handleBack sees no change before a load.
     */
    public boolean initialEnabled = false;

    //Current days and enabled value
    public int currentDays = -1;
    /**
     * Updated by the checkbox and picker listeners, and compared with the initial pair to decide
     * whether the button is enabled.
     */
    public boolean currentEnabled = false;

    // Binding for controller_gsm_periodic_calls.xml
    public TimesBinding binding;

    /**
     * Taken from the inherited store when the field initializers run, which is before the
     * constructor body calls observeViewModel.
     */
    public final GsmPeriodicCallsViewModel viewModel2 = store.getOrCreate(GsmPeriodicCallsViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated with no parent; the root is later cast to ConstraintLayout.
        View v = inflater.inflate(R.layout.controller_gsm_periodic_calls, null, false);

        // Look up every required view, remembering the id of the one being looked up
        int missingId = R.id.barrier;
        // missingId is updated before each lookup, so the first null view's id reaches the
        // exception at the end. For example, if cbx_enabled is absent, the message names
        // R.id.cbx_enabled.
        View barrier = v.findViewById(R.id.barrier);
        if (barrier != null)
        {
            missingId = R.id.btn_continue;
            FloatingActionButton continueButton = (FloatingActionButton) v.findViewById(R.id.btn_continue);
            if (continueButton != null)
            {
                missingId = R.id.cbx_enabled;
                CheckBox enabledBox = (CheckBox) v.findViewById(R.id.cbx_enabled);
                if (enabledBox != null)
                {
                    // This cast requires the layout's root to be a ConstraintLayout; any other
                    // root type throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) v;
                    missingId = R.id.gsm_periodic_call_desc;
                    TextView description = (TextView) v.findViewById(R.id.gsm_periodic_call_desc);
                    if (description != null)
                    {
                        missingId = R.id.gsm_periodic_call_view;
                        ConstraintLayout callView = (ConstraintLayout) v.findViewById(R.id.gsm_periodic_call_view);
                        if (callView != null)
                        {
                            missingId = R.id.img_calendar_icon;
                            ImageView calendarIcon = (ImageView) v.findViewById(R.id.img_calendar_icon);
                            if (calendarIcon != null)
                            {
                                missingId = R.id.np_gsm_days;
                                NumberPicker daysPicker = (NumberPicker) v.findViewById(R.id.np_gsm_days);
                                if (daysPicker != null)
                                {
                                    missingId = R.id.pb_loading;
                                    TextProgress loadingProgress = (TextProgress) v.findViewById(R.id.pb_loading);
                                    if (loadingProgress != null)
                                    {
                                        missingId = R.id.txt_num_days_title;
                                        TextView daysTitle = (TextView) v.findViewById(R.id.txt_num_days_title);
                                        if (daysTitle != null)
                                        {
                                            binding = new TimesBinding(root, barrier, continueButton, enabledBox, root, description, callView, calendarIcon,
                                                    daysPicker, loadingProgress, daysTitle);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception message is readable.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view)
    {
        super.onViewCreated(view);

        // While loading, the progress bar shows the receiving type; onSettingsLoaded later sets
        // the sending text.
        binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);

        showState(ViewState.LOADING);

        // The drawer is kept closed while this screen is shown, and back navigation goes through
        // the toolbar icon.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(getActivity().getString(R.string.gsm_periodic_calls));
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // Range 0–31 with wrapping, so scrolling past 31 goes back to 0. Values are formatted by
        // DaysFormatter.
        binding.numberPicker.setMinValue(0);
        binding.numberPicker.setMaxValue(31);
        binding.numberPicker.setWrapSelectorWheel(true);
        binding.numberPicker.setFormatter(new DaysFormatter(this));

        // The button starts disabled until an edit differs from the loaded values.
        binding.fab.setEnabled(false);
        binding.fab.setAlpha(0.5f);

        // The picker can only be used while the box is checked. For example, with initial 7 days
        // enabled, unchecking makes enabled differ and enables the button; checking it again
        // restores equality and disables it.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            currentEnabled = binding.checkBox.isChecked();
            binding.numberPicker.setEnabled(currentEnabled);
            if (initialDays == currentDays && initialEnabled == currentEnabled)
            {
                binding.fab.setEnabled(false);
                binding.fab.setAlpha(0.5f);
            }
            else
            {
                binding.fab.setEnabled(true);
                binding.fab.setAlpha(0.9f);
            }
        });

        // The picker's new value becomes currentDays, and the same comparison with the initial
        // pair decides the button state.
        binding.numberPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
        {
            currentDays = newVal;
            if (initialDays == currentDays && initialEnabled == currentEnabled)
            {
                binding.fab.setEnabled(false);
                binding.fab.setAlpha(0.5f);
            }
            else
            {
                binding.fab.setEnabled(true);
                binding.fab.setAlpha(0.9f);
            }
        });

        binding.fab.setOnClickListener((v) -> selectUnit());

        // The request id given here is what handleResult later compares against lastRequestId.
        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), false, false, nextRequestId());
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot snapshot)
    {
        if (snapshot == null)
        {
            return;
        }
        // Snapshots answering other requests are dropped, leaving the screen unchanged.
        if ( ! snapshot.command.equals(lastRequestId))
        {
            return;
        }

        // Read the settings values
        Settings protoSettings = snapshot.settings;
        List<SettingsGroup> groups = protoSettings.settingsGroups;
        // Cleared on each load, so a later save sends only the three values it puts in.
        viewModel2.pendingValues.clear();
        for (SettingsGroup group : groups)
        {
            // The IPUConfig timeout is read with Integer.parseInt; a non-numeric value throws
            // NumberFormatException.
            if (group.name.equals("IPUConfig"))
            {
                for (Child s : group.childs)
                {
                    if (s.name.equals("periodicConnectivityTimeoutInVoiceband"))
                    {
                        viewModel2.settings.timeoutChildId = s.id;
                        viewModel2.settings.connectionTimeout = Integer.parseInt(s.value);
                    }
                }
            }

            else if (group.name.equals("EventConfig"))
            {
                // The alarm flags sit one level deeper, inside the GSMPeriodicCall child of
                // EventConfig.
                for (Child s : group.childs)
                {
                    if (s.name.equals("GSMPeriodicCall"))
                    {
                        for (Child c : s.childs)
                        {
                            if (c.name.equals("raiseAlarmInAwayMode"))
                            {
                                viewModel2.settings.awayModeChildId = c.id;
                                viewModel2.settings.alarmInAwayMode = DateUtils.parseBoolean(c.value);
                            }
                            else if (c.name.equals("raiseAlarmInHomeMode"))
                            {
                                viewModel2.settings.homeModeChildId = c.id;
                                viewModel2.settings.alarmInHomeMode = DateUtils.parseBoolean(c.value);
                            }
                        }
                    }
                }
            }
        }

        binding.numberPicker.setValue(viewModel2.settings.connectionTimeout);
        // Initial and current values are set equal here, before the checkbox changes. This way the
        // checkbox listener, if setChecked fires it, finds no difference and leaves the button
        // disabled.
        initialDays = currentDays = viewModel2.settings.connectionTimeout;
        // Either alarm flag counts as enabled. For example, away true and home false gives true.
        currentEnabled = (viewModel2.settings.alarmInAwayMode || viewModel2.settings.alarmInHomeMode);
        initialEnabled = currentEnabled;
        binding.numberPicker.setEnabled(initialEnabled);
        binding.checkBox.setChecked(initialEnabled);
        showState(ViewState.MAIN);
    }

    @Override
    public void onSettingsLoaded()
    {
        // The screen switches to loading with the sending text, and saving is skipped while isBusy
        // reports true.
        showState(ViewState.LOADING);
        binding.progressBar.setText(R.string.progress_bar_sending);

        if (!isBusy())
        {
            saveSettings();
        }
    }

    /**
     * Saves the selected number of GSM periodic Call settings to the server
     */
    public final void saveSettings()
    {
        // When enabled, the picker value is saved and both alarms are turned on. When disabled,
        // both are turned off and the loaded timeout is left unchanged in the view model.
        if (currentEnabled)
        {
            viewModel2.settings.connectionTimeout = binding.numberPicker.getValue();
            viewModel2.settings.alarmInAwayMode = true;
            viewModel2.settings.alarmInHomeMode = true;
        }
        else
        {
            viewModel2.settings.alarmInAwayMode = false;
            viewModel2.settings.alarmInHomeMode = false;
        }

        // The button is disabled before sending, so a second tap cannot queue another save.
        binding.fab.setEnabled(false);
        binding.fab.setAlpha(0.5f);

        // The sending flag is set before the update goes out.
        sending = true;
        String syncId = nextSyncId();
        viewModel2.pendingValues.put(viewModel2.settings.awayModeChildId, DateUtils.booleanToString(viewModel2.settings.alarmInAwayMode));
        viewModel2.pendingValues.put(viewModel2.settings.homeModeChildId, DateUtils.booleanToString(viewModel2.settings.alarmInHomeMode));
        // The timeout is sent as the text of connectionTimeout only while an alarm is on. When
        // both are off the timeout child gets "0", whatever the picker shows.
        viewModel2.pendingValues.put(viewModel2.settings.timeoutChildId, (viewModel2.settings.alarmInAwayMode || viewModel2.settings.alarmInHomeMode) ? ConfigJsonParser.newBuilder("").append(viewModel2.settings.connectionTimeout).toString() : "0");

        // Event describing the update; it is built but not passed on
        Map<String, Object> analyticsEvent = new HashMap<>();
        analyticsEvent.put("name", "gsm_periodic_calls");
        analyticsEvent.put("alarm_in_away_mode", viewModel2.settings.alarmInAwayMode);
        analyticsEvent.put("alarm_in_home_mode", viewModel2.settings.alarmInHomeMode);
        analyticsEvent.put("conn_timeout_in_voiceband", viewModel2.settings.connectionTimeout);
        int analyticsLevel = AnalyticsConfig.DEFAULT_VALUE;
        // The update carries every pendingValues entry, keyed by child id, together with this
        // save's sync id.
        UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), viewModel2.pendingValues, syncId);
    }

    public GsmPeriodicCallsFragment()
    {
        // The prefix is set and the view model observed when the instance is constructed, before
        // any view exists.
        setSettingsPrefix("GSM_PERIODIC_CALLS_");
        observeViewModel();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    public void onSaveConfirmed()
    {
        // Unlike onSettingsLoaded, this path does not check isBusy before saving.
        saveSettings();
    }

    public void onRefresh()
    {
    }

    @Override
    public void showUpdateResult(ServerAPISendResult result)
    {
        // The main layout is shown again before the base class handles the result.
        showState(ViewState.MAIN);
        super.showUpdateResult(result);
    }

    @Override
    public boolean handleBack()
    {
        // The base class gets the first chance to handle back; if it does, nothing more happens
        // here.
        if (super.handleBack())
        {
            return true;
        }

        // With no change, false is returned so the default back behaviour runs.
        if (currentDays == initialDays && currentEnabled == initialEnabled)
        {
            return false;
        }

        // Unsaved edits bring up a confirmation dialog, and the back press is consumed.
        BackConfirmDialog backDialog = new BackConfirmDialog(getActivity());
        backDialog.setTitleResource(R.string.periodic_calls_back_dialog_title);
        backDialog.show();
        return true;
    }

    public final void showState(ViewState state)
    {
        // Exactly one of the progress bar and the times layout is visible for either state.
        binding.progressBar.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        binding.timesLayout.setVisibility(state == ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

}

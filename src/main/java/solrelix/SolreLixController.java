/*
 * Loads a unit's periodic IP connectivity settings, lets the user edit a mains timeout, a battery
 * timeout and an alarm switch, and sends the edited values back. onCreateView builds the view
 * binding, and every later method depends on it. onViewCreated shows a progress state, wires the
 * pickers, checkbox and button, and requests the settings. handleResult parses the reply into
 * viewModel.config and snapshots the loaded values. sendSettings turns the working fields into a
 * setting-id-to-string map and sends it with a sync id. The working fields and their initial
 * snapshots are shared by the listeners, sendSettings and handleBack.
 */
package solrelix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.BackConfirmDialog;
import app.ui.binding.TimePickersBinding;
import app.transition.DateUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.customui.TimePicker;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import app.util.ConfigJsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolreLixController extends UnitSettingsController{


    /**
     * Values as first loaded from the unit. They stay -1 or false until handleResult runs, and
     * handleBack compares the working fields against them to detect unsaved edits.
     */
    public int initialMainsTimeout = -1, initialBatteryTimeout = -1;
    public boolean initialAlarmEnabled = false;

    /**
     * Working values, with timeouts in minutes. The picker listeners and the checkbox listener
     * update them, and sendSettings copies them into viewModel.config.
     */
    public int mainsTimeout = -1, batteryTimeout = -1;
    public boolean alarmEnabled = false;

    /**
     * Assigned only in onCreateView; onViewCreated, handleResult, showState and sendSettings all
     * dereference it, so they must run after the view exists.
     */
    public TimePickersBinding binding;
    /**
     * Holds the parsed config and the map of setting id to value string that sendSettings sends.
     */
    public final SolreLixViewModel viewModel =
            store.getOrCreate(SolreLixViewModel.class);

    /**
     * Used by showState, which shows the progress indicator for LOADING and the content layout for
     * MAIN.
     */
    public enum ViewState {
        LOADING, MAIN
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with no parent and not attached, so the root is returned as is; it is later
        // cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.controller_ip_periodic_calls, null, false);
        int missingId;
        // Look up the required views; leaving the block reports the first one missing
        bind:
        {
            // missingId is set before each lookup, so breaking out of the block reports the id of
            // the view that was not found.
            missingId = R.id.barrier;
            View barrier = view.findViewById(R.id.barrier);
            if (barrier == null) break bind;
            missingId = R.id.barrier2;
            View barrier2 = view.findViewById(R.id.barrier2);
            if (barrier2 == null) break bind;
            missingId = R.id.battery_icon;
            ImageView batteryIcon = (ImageView) view.findViewById(R.id.battery_icon);
            if (batteryIcon == null) break bind;
            missingId = R.id.btn_continue;
            FloatingActionButton continueButton = (FloatingActionButton) view.findViewById(R.id.btn_continue);
            if (continueButton == null) break bind;
            // These two lookups are not null-checked, so either card can reach the binding as null
            // without an exception.
            CardView cardView3 = (CardView) view.findViewById(R.id.cardView3);
            CardView cardView4 = (CardView) view.findViewById(R.id.cardView4);
            missingId = R.id.cbx_enabled;
            CheckBox enabledBox = (CheckBox) view.findViewById(R.id.cbx_enabled);
            if (enabledBox == null) break bind;
            missingId = R.id.cl_battery_time;
            ConstraintLayout batteryTimeLayout = (ConstraintLayout) view.findViewById(R.id.cl_battery_time);
            if (batteryTimeLayout == null) break bind;
            missingId = R.id.cl_mains_time;
            ConstraintLayout mainsTimeLayout = (ConstraintLayout) view.findViewById(R.id.cl_mains_time);
            if (mainsTimeLayout == null) break bind;
            // The root view is passed to the binding twice, both as its root and as a layout
            // argument.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.ip_periodic_call_desc;
            TextView descriptionText = (TextView) view.findViewById(R.id.ip_periodic_call_desc);
            if (descriptionText == null) break bind;
            missingId = R.id.ip_periodic_call_view;
            ConstraintLayout periodicCallView = (ConstraintLayout) view.findViewById(R.id.ip_periodic_call_view);
            if (periodicCallView == null) break bind;
            missingId = R.id.ip_periodic_mains_txt;
            TextView mainsText = (TextView) view.findViewById(R.id.ip_periodic_mains_txt);
            if (mainsText == null) break bind;
            missingId = R.id.mains_icon;
            ImageView mainsIcon = (ImageView) view.findViewById(R.id.mains_icon);
            if (mainsIcon == null) break bind;
            missingId = R.id.pb_loading;
            TextProgress loadingProgress = (TextProgress) view.findViewById(R.id.pb_loading);
            if (loadingProgress == null) break bind;
            missingId = R.id.periodic_battery_txt;
            TextView batteryText = (TextView) view.findViewById(R.id.periodic_battery_txt);
            if (batteryText == null) break bind;
            missingId = R.id.tp_ip_battery;
            TimePicker batteryPicker = (TimePicker) view.findViewById(R.id.tp_ip_battery);
            if (batteryPicker == null) break bind;
            missingId = R.id.tp_ip_mains;
            TimePicker mainsPicker = (TimePicker) view.findViewById(R.id.tp_ip_mains);
            if (mainsPicker == null) break bind;

            binding = new TimePickersBinding(rootLayout, barrier, barrier2, batteryIcon, continueButton,
                    cardView3, cardView4, enabledBox, batteryTimeLayout, mainsTimeLayout, rootLayout,
                    descriptionText, periodicCallView, mainsText, mainsIcon, loadingProgress,
                    batteryText, batteryPicker, mainsPicker);
            // Reached only when every checked lookup succeeded; otherwise control falls through to
            // the exception below.
            return rootLayout;
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the layout entry exactly.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);

        // The content stays hidden until handleResult has filled the pickers.
        showState(ViewState.LOADING);

        //region instruct the main host activity to use the default "back" navigation style
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        //endregion

        getToolbar().setTitle(R.string.ip_periodic_calls);

        binding.endTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int hour, int mins) {
                // At hour 0 the minute 0 is removed, so a zero total timeout cannot be picked; any
                // other hour restores the full minute list.
                if( hour == 0 )
                    binding.endTimePicker.excludeMinute(0);
                else
                    binding.endTimePicker.populateMinutes();
                // Stored in minutes, e.g. 1 h 30 min gives 90; the minute is read once the list is redone.
                mainsTimeout = hour * 60 + binding.endTimePicker.getMinute();

            }
        });

        binding.startTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int hour, int mins) {
                if( hour == 0 )
                    binding.startTimePicker.excludeMinute(0);
                else
                    binding.startTimePicker.populateMinutes();
                // Same rule as the mains picker; for example, 2 h 5 min gives batteryTimeout 125.
                batteryTimeout = hour * 60 + binding.startTimePicker.getMinute();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUnit();
            }
        });

        // The unit id comes from shared preferences and defaults to 0 when the key is absent;
        // sendSettings reads the same key.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0 );
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    @Override
    public void handleResult(final UnitSettingsManager.SettingsSnapshot snapshot) {
        // Null snapshots, and those whose command does not match lastRequestId, are dropped, so a
        // reply to an older request cannot overwrite the screen.
        if (snapshot == null || !snapshot.command.equals(lastRequestId))
            return;

        //region read the periodic call settings of the unit
        Settings settings = snapshot.settings;
        List<SettingsGroup> settingsGroups = settings.settingsGroups;
        // Cleared so entries from an earlier load do not linger; sendSettings refills the map.
        viewModel.settingsValues.clear();
        for (SettingsGroup group : settingsGroups) {
            // Groups other than these three are ignored. Children are matched by name, so if a
            // name repeats, the last match wins.
            switch (group.name) {
                case "PeriodicMonitoringProfileOnMains":
                    for (Child child : group.childs) {
                        if (child.name.equals("periodicConnectivityTimeoutInIP")) {
                            viewModel.config.mainsTimeoutSettingId = child.id;
                            // Integer.parseInt throws NumberFormatException if the value is not a
                            // decimal integer.
                            viewModel.config.mainsTimeout = Integer.parseInt(child.value);
                        }
                    }
                    break;
                case "PeriodicMonitoringProfileOnBattery":
                    for (Child child : group.childs) {
                        if (child.name.equals("periodicConnectivityTimeoutInIP")) {
                            viewModel.config.batteryTimeoutSettingId = child.id;
                            viewModel.config.batteryTimeout = Integer.parseInt(child.value);
                        }
                    }
                    break;
                case "EventConfig":
                    for (Child child : group.childs) {
                        if (child.name.equals("IPPeriodicCall")) {
                            for (Child option : child.childs) {
                                if (option.name.equals("raiseAlarmInAwayMode")) {
                                    viewModel.config.awayModeSettingId = option.id;
                                    viewModel.config.alarmInAwayMode = DateUtils.parseBoolean(option.value);
                                } else if (option.name.equals("raiseAlarmInHomeMode")) {
                                    viewModel.config.homeModeSettingId = option.id;
                                    viewModel.config.alarmInHomeMode = DateUtils.parseBoolean(option.value);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        //endregion

        alarmEnabled = viewModel.isAnyAlarmEnabled();
        // The alarm counts as enabled when either away or home mode raises it.
        initialAlarmEnabled = alarmEnabled;




        //region initialize settings
        initialMainsTimeout = mainsTimeout = viewModel.config.mainsTimeout;
        // Working and initial values are set together, so handleBack sees no change right after
        // loading.
        initialBatteryTimeout = batteryTimeout = viewModel.config.batteryTimeout;

        // The pickers are editable only while the alarm is enabled.
        binding.endTimePicker.setPickersEnabled(alarmEnabled);
        binding.startTimePicker.setPickersEnabled(initialAlarmEnabled);

        // The state is set before the new listener is attached, so restoring the loaded value does
        // not go through the listener below.
        binding.checkBox.setChecked(initialAlarmEnabled);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the working flag and the picker enablement change here; the config booleans
                // are rewritten later, in sendSettings.
                alarmEnabled = b;
                binding.endTimePicker.setPickersEnabled(b);
                binding.startTimePicker.setPickersEnabled(alarmEnabled);
            }
        });

        // Splits total minutes into hour and minute; for example, 125 gives hour 2 and minute 5.
        int batteryHour = Integer.parseInt(String.valueOf(batteryTimeout)) / 60;
        int batteryMinute = Integer.parseInt(String.valueOf(batteryTimeout)) % 60;
        int mainsHour = Integer.parseInt(String.valueOf(mainsTimeout)) / 60;
        int mainsMinute = Integer.parseInt(String.valueOf(mainsTimeout)) % 60;

        // The hour is set before the minute, because the listeners rebuild the minute list
        // according to the hour.
        binding.endTimePicker.setHour(mainsHour);
        binding.endTimePicker.setMinute(mainsMinute);

        binding.startTimePicker.setHour(batteryHour);
        binding.startTimePicker.setMinute(batteryMinute);


        showState(ViewState.MAIN);
        //endregion
    }

    @Override
    public void onSettingsLoaded() {
        // Switches to the progress state with the sending text, and sends only when the base
        // controller reports it is not busy.
        showState(ViewState.LOADING);
        binding.loadingProgress.setText(R.string.progress_bar_sending);
        if (!isBusy())
            sendSettings();
    }

    @Override
    public boolean handleBack() {
        // The base controller gets the first chance to consume the back press.
        if (super.handleBack())
            return true;

        // No dialog is shown when all three working values still equal their loaded snapshots.
        if (mainsTimeout == initialMainsTimeout
                && batteryTimeout == initialBatteryTimeout
                && alarmEnabled == initialAlarmEnabled)
            return false;


        // The confirmation dialog is shown and true is returned, so this back press is consumed
        // here.
        BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
        dialog.setTitleResource(R.string.periodic_calls_back_dialog_title);
        dialog.show();
        return true;
    }

    /**
     * Exactly one of the progress indicator and the content layout is visible at a time.
     */
    public final void showState(ViewState state) {
        binding.loadingProgress.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(state == ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

    public SolreLixController() {
        super();
        // The prefix is set and the view model observed at construction time, before any view
        // exists.
        setSettingsPrefix("IP_PERIODIC_CALLS_CONTROLLER_");
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {

    }

    /**
     * Sends straight away, without switching to the progress state as onSettingsLoaded does.
     */
    public void onSave() {
        sendSettings();
    }

    @Override
    public void showUpdateResult(ServerAPISendResult result) {
        // The content is restored before the base class handles the result of the send.
        showState(ViewState.MAIN);
        super.showUpdateResult(result);
    }

    public final void sendSettings() {
        // When checked, both alarm modes are turned on and the working timeouts are copied into
        // the config. When unchecked, both modes are turned off and the config timeouts are left
        // unchanged. The action button is disabled in both cases.
        if( binding.checkBox.isChecked() ) {
            viewModel.config.alarmInAwayMode = true;
            viewModel.config.alarmInHomeMode = true;
            binding.actionButton.setEnabled( false);

            viewModel.config.mainsTimeout = mainsTimeout;
            viewModel.config.batteryTimeout = batteryTimeout;
        } else {
            viewModel.config.alarmInAwayMode = false;
            viewModel.config.alarmInHomeMode = false;
            binding.actionButton.setEnabled( false);
        }
        sending = true;
        String syncId = nextSyncId();

        SolreLixViewModel.PeriodicCallConfig config = viewModel.config;
        // Keys are the setting ids captured in handleResult, and all four entries are written on
        // every send.
        viewModel.settingsValues.put(config.awayModeSettingId, DateUtils.booleanToString(config.alarmInAwayMode));
        viewModel.settingsValues.put(config.homeModeSettingId, DateUtils.booleanToString(config.alarmInHomeMode));
        // Without any alarm enabled both timeouts are sent as "1"
        viewModel.settingsValues.put(config.mainsTimeoutSettingId, viewModel.isAnyAlarmEnabled()
                ? ConfigJsonParser.newBuilder("").append(config.mainsTimeout).toString() : "1");
        // The same rule applies to the battery timeout: it is sent only while an alarm mode is
        // enabled.
        viewModel.settingsValues.put(config.batteryTimeoutSettingId, viewModel.isAnyAlarmEnabled()
                ? ConfigJsonParser.newBuilder("").append(config.batteryTimeout).toString() : "1");

        // Parameters describing this update; they are built but not sent
        Map<String, Object> params = new HashMap<>();
        params.put("name", "ip_periodic_calls");
        params.put("alarm_in_away_mode", config.alarmInAwayMode);
        params.put("alarm_in_home_mode", config.alarmInHomeMode);
        params.put("conn_timeout_mains", config.mainsTimeout);
        params.put("conn_timeout_battery", config.batteryTimeout);
        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;

        // Same preference key and default as in onViewCreated.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0 );
        // The whole settingsValues map is sent, tagged with the sync id created above.
        UnitSettingsManager.sendSettingsUpdate(unitId, viewModel.settingsValues, syncId);
    }
}

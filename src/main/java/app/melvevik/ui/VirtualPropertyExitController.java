/*
 * Runs the virtual property exit screen: a sensor list, a weekday schedule with an all-days row,
 * and an absence duration picker, all backed by VirtualPropertyExitViewModel. Checkbox and edit
 * handlers in DayScheduleListeners change DayTime objects and redraw rows through updateDayRow.
 * saveVirtualPropertyExit and onApplyAll fill sensorSettings, refresh the sensor snapshot and send
 * it under a new exitRequestKey. ExitResultObserver reads and writes the public fields
 * pendingSave, exitRequestKey, exitRequestId and sending. Every handler writes to binding, so it
 * must be inflated first.
 */
package app.melvevik.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.RouterTransaction;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.DateUtils;
import app.ui.BackConfirmDialog;
import app.ui.binding.ScreenBinding;
import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.DayTime;
import com.dravavia.uca.entities.sensor.LifelineSensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VirtualPropertyExitController extends BaseController
    implements EditDayViewModel.EditDayCallback, SensorAdapter.SensorListener {

    /**
     * Holds the schedule, sensors and pending settings map that every handler here reads and
     * writes.
     */
    public VirtualPropertyExitViewModel viewModel = store.getOrCreate(VirtualPropertyExitViewModel.class);
    /**
     * Set to FROM_EDIT_DAYS before the day editor is pushed; onViewCreated reads it to decide
     * whether to refetch settings and which section to show.
     */
    public EntrySource entrySource;
    public ScreenBinding binding;

    public SensorAdapter adapter;
    public ViewState viewState;
    /**
     * One flag per sensor row; updateSensorsVisibility shows the save button when any of them is
     * true.
     */
    public final List<Boolean> sensorStates = new ArrayList<>();
    /**
     * Raised by updateDayRow around its setChecked calls, so the on…Changed handlers return
     * without calling applyDayActive again.
     */
    public boolean ignoreCheckChanges = false;

    /**
     * Picker value as text; it stays null until onDurationConfirmed runs.
     */
    public String durationText;
    /**
     * Baseline compared with the picker value in onExitRequested to detect a duration change.
     */
    public int originalDuration;
    /**
     * Set by a save or apply-all. On the matching success, ExitResultObserver clears it, refetches
     * settings and shows the finish dialog.
     */
    public boolean pendingSave = false;
    /**
     * Tag for the settings fetch made after returning from the day editor or after a successful
     * save.
     */
    public String exitRequestId = "VIRTUAL_PROPERTY_EXIT_CONTROLLER_";
    /**
     * Tag of the latest send; ExitResultObserver ignores results carrying any other tag.
     */
    public String exitRequestKey = "VIRTUAL_PROPERTY_EXIT_CONTROLLER_";

    /**
     * LOADING and UPDATING show the progress view, and DAYS shows the schedule section. Both
     * SENSORS states show the sensor section, and SENSORS_NONE also adds the empty-list text.
     */
    public enum ViewState {
        LOADING,
        SENSORS_NONE,
        SENSORS_LIST,
        DAYS, UPDATING
    }

    /**
     * onViewCreated opens the schedule section for FROM_EDIT_DAYS and FROM_APPLY_ALL; every other
     * value starts in LOADING.
     */
    public enum EntrySource {
        FROM_NORMAL,
        FROM_ADD_SENSOR,
        FROM_EDIT_DAYS,
        FROM_FINISH_SENSORS,
        FROM_APPLY_ALL
    }

    /**
     * Bound to the layout as its view model in onCreateView. Being an inner class, each handler
     * reaches the controller's fields and binding directly.
     */
    public class DayScheduleListeners {
        public void onDurationConfirmed() {
            // The picker value is only stored as text here. It reaches the absence-period setting
            // (locationSetting) only when saveVirtualPropertyExit runs.
            durationText = String.valueOf(binding.numberPicker.getValue());
            // Picking a duration returns to the schedule section.
            setViewState(ViewState.DAYS);
        }

        /**
         * Sends only the sensors' enabled flags, with the mapper entry set to "false". The day
         * windows and duration that saveVirtualPropertyExit adds are not included.
         */
        public void onApplyAll() {
            setViewState(ViewState.UPDATING);
            // A fresh key makes ExitResultObserver accept only this send's result.
            exitRequestKey = ConfigJsonParser.build(ConfigJsonParser.newBuilder("VIRTUAL_PROPERTY_EXIT_CONTROLLER_"));
            pendingSave = true;
            sending = true;

            // Each sensor writes its own entry into the shared sensorSettings map.
            for (LifelineSensor sensor : viewModel.sensors) {
                sensor.addSettingToMap("virtual_sensor_enabled", viewModel.sensorSettings);
            }
            StringBuilder sb = new StringBuilder();
            for (LifelineSensor sensor : viewModel.sensors) {
                sb.append("-").append(sensor.getSensorIdentifier()).append("-")
                    .append(sensor.isVirtualSensorEnabled());
            }
            // Refreshed before sending, so hasSensorChanges reports no change for the states just
            // sent. For example, sensors with ids 5 (enabled) and 7 (disabled) give
            // "-5-true-7-false".
            viewModel.sensorStateSnapshot = sb.toString();
            viewModel.sensorSettings.put(viewModel.unitSettings.mapper.id, "false");

            // The unit id falls back to 0 when none is stored.
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            UnitSettingsManager.sendSettingsUpdate(unitId, viewModel.sensorSettings, exitRequestKey);
        }

        /**
         * Opens the day editor for Monday. entrySource makes onViewCreated refetch settings on
         * return. The shared EditDayViewModel gets this controller as its callback and the day's
         * DayTime, which is a new, unstored object if the schedule has no Monday entry. The other
         * weekday edit handlers follow the same steps.
         */
        public void onMondayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.MONDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onMondayChanged() {
            // Skips changes caused by updateDayRow syncing the box.
            if (ignoreCheckChanges) return;
            // The boxes are not in day order: Friday is first, Monday second, Saturday third,
            // Sunday fourth, Thursday fifth, Tuesday sixth and Wednesday seventh.
            applyDayActive(viewModel.getDayTime(DayTime.Day.MONDAY), binding.secondCheckBox.isChecked());
        }

        public void onTuesdayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.TUESDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onTuesdayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.TUESDAY), binding.sixthCheckBox.isChecked());
        }

        public void onWednesdayEditClicked() {
            // Only Wednesday's handler ticks the box, if it was clear, before opening the editor.
            if (!binding.seventhCheckBox.isChecked()) {
                binding.seventhCheckBox.setChecked(true);
            }
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.WEDNESDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onWednesdayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.WEDNESDAY), binding.seventhCheckBox.isChecked());
        }

        public void onThursdayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.THURSDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onThursdayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.THURSDAY), binding.fifthCheckBox.isChecked());
        }

        public void onFridayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.FRIDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onFridayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.FRIDAY), binding.firstCheckBox.isChecked());
        }

        public void onSaturdayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.SATURDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onSaturdayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.SATURDAY), binding.thirdCheckBox.isChecked());
        }

        public void onSundayEditClicked() {
            entrySource = EntrySource.FROM_EDIT_DAYS;
            EditDayViewModel viewModel1 = store.getOrCreate(EditDayViewModel.class);
            viewModel1.callback = VirtualPropertyExitController.this;
            viewModel1.dayTime = viewModel.getDayTime(DayTime.Day.SUNDAY);
            getRouter().pushController(RouterTransaction.with(new EditDayController()));
        }

        public void onSundayChanged() {
            if (ignoreCheckChanges) return;
            applyDayActive(viewModel.getDayTime(DayTime.Day.SUNDAY), binding.fourthCheckBox.isChecked());
        }

        /**
         * Sets the day's active flag and redraws its row; a null day is ignored. For example, an
         * active day at 00:00–00:00 ends at 00:01 after this, while an inactive one keeps 00:00 as
         * it is.
         */
        public final void applyDayActive(DayTime dayTime, boolean active) {
            if (dayTime != null) {
                dayTime.active = active;
                // An active day with a zero-length window gets one minute
                if (dayTime.getStartTimeHour() == 0 && dayTime.getEndTimeHour() == 0
                    && dayTime.getStartTimeMinute() == 0 && dayTime.getEndTimeMinute() == 0
                    && dayTime.active) {
                    dayTime.setEndTimeMinute(1);
                }
                // Redraws the checkbox under ignoreCheckChanges, so the change handler is not
                // re-entered.
                updateDayRow(dayTime);
            }
        }

        /**
         * The screen these listeners belong to; the binding's click cases reach it here.
         */
        public VirtualPropertyExitController getController() {
            return VirtualPropertyExitController.this;
        }
    }

    public VirtualPropertyExitController() {
        // Both observers use this controller as lifecycle owner: settingsEvents goes to
        // ExitSettingsObserver and sendResults goes to ExitResultObserver.
        UnitSettingsManager.settingsEvents.observe(this, new ExitSettingsObserver(this));
        UnitSettingsManager.sendResults.observe(this, new ExitResultObserver(this));
        entrySource = EntrySource.FROM_NORMAL;
    }

    @Override
    public void onDestroy() {
        // Removed before the base teardown, so neither observer keeps acting on this controller.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the binding is kept because setViewState and updateDayRow
        // write to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_virtual_property_exit, null, false);
        // A new listener object is made on each inflation; it holds no state of its own.
        binding.setViewModel(new DayScheduleListeners());
        return binding.getRoot();
    }

    public void onClick2() {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The drawer is locked closed on this screen, and the toolbar shows its title with a back
        // icon.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.virtual_property_exit_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.textProgress.setType(TextProgress.ProgressType.RECEIVING);
        // LOADING hides the schedule and sensor sections until a branch below picks the state.
        setViewState(ViewState.LOADING);
        // Both save controls start hidden; updateSensorsVisibility later shows one of them.
        binding.saveButton.setVisibility(View.INVISIBLE);
        binding.floatingButton2.hide();

        if (getActivity() != null) {
            // Keeps the soft keyboard hidden while the screen is shown.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // Returning from the day editor reloads the settings under a fresh exitRequestId while the
        // schedule section stays on screen.
        if (entrySource == EntrySource.FROM_EDIT_DAYS) {
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            exitRequestId = ConfigJsonParser.build(ConfigJsonParser.newBuilder("VIRTUAL_PROPERTY_EXIT_CONTROLLER_"));
            UnitSettingsManager.fetchSettings(unitId, true, false, exitRequestId);
            setViewState(ViewState.DAYS);
        } else if (entrySource != EntrySource.FROM_APPLY_ALL) {
            setViewState(ViewState.LOADING);
        } else {
            setViewState(ViewState.DAYS);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with an empty list, then its sensors field is pointed at the view
        // model's list, so rows follow that list after notifyDataSetChanged.
        adapter = new SensorAdapter(getActivity(), new ArrayList<>(), this);
        adapter.sensors = viewModel.sensors;
        adapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The range runs from 1 to 1440 and wraps, so scrolling past 1440 returns to 1.
        binding.numberPicker.setMinValue(1);
        binding.numberPicker.setMaxValue(1440);
        binding.numberPicker.setWrapSelectorWheel(true);
        binding.numberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Digits follow the first configured locale. Values above 9 use two digits and 1
                // to 9 use one, so 7 shows as "7" and 42 as "42".
                Locale locale = MainApplication.resources.getConfiguration().getLocales().get(0);
                if (value > 9) {
                    return String.format(locale, "%02d", value);
                }
                return String.format(locale, "%01d", value);
            }
        });
    }

    /**
     * Copies one DayTime to its row: first the checkbox, then for an active day either the 24-hour
     * label or the start/end row with its times. An inactive day hides both. The ALL entry has no
     * checkbox and shows its label or times whatever its active flag.
     */
    public final void updateDayRow(DayTime dayTime) {
        switch (dayTime.day) {
            case MONDAY:
                // The guard is raised around setChecked so the matching on…Changed handler returns
                // early.
                ignoreCheckChanges = true;
                binding.secondCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView26.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout7.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView28.setText(dayTime.getStartString());
                    binding.textView27.setText(dayTime.getEndString());
                } else {
                    binding.textView26.setVisibility(View.INVISIBLE);
                    binding.rowLayout7.setVisibility(View.INVISIBLE);
                }
                break;
            case TUESDAY:
                ignoreCheckChanges = true;
                binding.sixthCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView43.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout16.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView45.setText(dayTime.getStartString());
                    binding.textView44.setText(dayTime.getEndString());
                } else {
                    binding.textView43.setVisibility(View.INVISIBLE);
                    binding.rowLayout16.setVisibility(View.INVISIBLE);
                }
                break;
            case WEDNESDAY:
                ignoreCheckChanges = true;
                binding.seventhCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView47.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout18.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView49.setText(dayTime.getStartString());
                    binding.textView48.setText(dayTime.getEndString());
                } else {
                    binding.textView47.setVisibility(View.INVISIBLE);
                    binding.rowLayout18.setVisibility(View.INVISIBLE);
                }
                break;
            case THURSDAY:
                ignoreCheckChanges = true;
                binding.fifthCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView39.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout14.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView41.setText(dayTime.getStartString());
                    binding.textView40.setText(dayTime.getEndString());
                } else {
                    binding.textView39.setVisibility(View.INVISIBLE);
                    binding.rowLayout14.setVisibility(View.INVISIBLE);
                }
                break;
            case FRIDAY:
                ignoreCheckChanges = true;
                binding.firstCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView22.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout5.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView24.setText(dayTime.getStartString());
                    binding.textView23.setText(dayTime.getEndString());
                } else {
                    binding.textView22.setVisibility(View.INVISIBLE);
                    binding.rowLayout5.setVisibility(View.INVISIBLE);
                }
                break;
            case SATURDAY:
                ignoreCheckChanges = true;
                binding.thirdCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView31.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout9.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView33.setText(dayTime.getStartString());
                    binding.textView32.setText(dayTime.getEndString());
                } else {
                    binding.textView31.setVisibility(View.INVISIBLE);
                    binding.rowLayout9.setVisibility(View.INVISIBLE);
                }
                break;
            case SUNDAY:
                ignoreCheckChanges = true;
                binding.fourthCheckBox.setChecked(dayTime.active);
                ignoreCheckChanges = false;
                if (dayTime.active) {
                    binding.textView35.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                    binding.rowLayout12.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                    binding.textView37.setText(dayTime.getStartString());
                    binding.textView36.setText(dayTime.getEndString());
                } else {
                    binding.textView35.setVisibility(View.INVISIBLE);
                    binding.rowLayout12.setVisibility(View.INVISIBLE);
                }
                break;
            case ALL:
                binding.textView17.setVisibility(dayTime.enabled24Hours ? View.VISIBLE : View.INVISIBLE);
                binding.rowLayout2.setVisibility(dayTime.enabled24Hours ? View.INVISIBLE : View.VISIBLE);
                binding.textView19.setText(dayTime.getStartString());
                binding.textView18.setText(dayTime.getEndString());
                break;
        }
    }

    @Override
    public void onRestoreViewState(View view, Bundle bundle) {
        // Rebuilds every row, including ALL, from the view model after a state restore; an empty
        // schedule leaves the rows untouched.
        List<DayTime> dayTimes = viewModel.getDayTimes();
        for (DayTime dayTime : dayTimes) {
            updateDayRow(dayTime);
        }
    }

    public void onSaveClicked() {
        saveVirtualPropertyExit();
    }

    /**
     * Builds the full settings map and sends it, tagged with a new exitRequestKey;
     * ExitResultObserver then handles the reply. The map holds the mapper entry "true", the
     * duration, every weekday's 24-hour flag and window, and each sensor's enabled flag.
     */
    public final void saveVirtualPropertyExit() {
        pendingSave = true;
        if (viewModel.unitSettings.locationSetting != null) {
            // durationText is stored as it is, which is null if the picker was never confirmed.
            viewModel.unitSettings.locationSetting.value = durationText;
        }
        binding.rowLayout3.setVisibility(View.GONE);
        setViewState(ViewState.UPDATING);

        // A new tag, so ExitResultObserver ignores results from earlier sends.
        exitRequestKey = ConfigJsonParser.build(new StringBuilder().append("VIRTUAL_PROPERTY_EXIT_CONTROLLER_"));
        sending = true;

        // The mapper entry is "true" on save and "false" on apply-all.
        viewModel.sensorSettings.put(viewModel.unitSettings.mapper.id, "true");
        if (viewModel.unitSettings.locationSetting != null) {
            viewModel.sensorSettings.put(viewModel.unitSettings.locationSetting.id,
                viewModel.unitSettings.locationSetting.value);
        }
        for (DayTime dayTime : viewModel.unitSettings.dayTimes.values()) {
            // ALL only mirrors the weekdays on screen and is not sent.
            if (dayTime.day == DayTime.Day.ALL) {
                continue;
            }
            String startString = dayTime.getStartString();
            String endString = dayTime.getEndString();
            // Inactive days are sent as an empty window
            if (!dayTime.active) {
                // The model's flag is cleared as well as the sent value, so turning the day back
                // on shows its time row rather than the 24-hour label.
                dayTime.enabled24Hours = false;
                startString = "00:00";
                endString = "00:00";
            }
            // Each day has its own setting ids for the 24-hour flag, start and end; an inactive
            // Monday, for example, sends false, "00:00" and "00:00".
            viewModel.sensorSettings.put(dayTime.enabled24HoursId, DateUtils.booleanToString(dayTime.enabled24Hours));
            viewModel.sensorSettings.put(dayTime.startTimeId, startString);
            viewModel.sensorSettings.put(dayTime.endTimeId, endString);
        }
        for (LifelineSensor sensor : viewModel.sensors) {
            sensor.addSettingToMap("virtual_sensor_enabled", viewModel.sensorSettings);
        }
        StringBuilder sb = new StringBuilder();
        for (LifelineSensor sensor : viewModel.sensors) {
            sb.append("-").append(sensor.getSensorIdentifier()).append("-")
                .append(sensor.isVirtualSensorEnabled());
        }
        // Refreshed before sending, so hasSensorChanges is false right after a save.
        viewModel.sensorStateSnapshot = sb.toString();
        viewModel.sensorSettings.put(viewModel.unitSettings.mapper.id, "true");

        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettingsManager.sendSettingsUpdate(unitId, viewModel.sensorSettings, exitRequestKey);
    }

    /**
     * Leaves the screen at once when no day, sensor or picker value differs from its baseline.
     * Otherwise it saves, unless a request is already running, in which case nothing happens. For
     * example, originalDuration 30 with the picker at 45 counts as a change and saves.
     */
    public void onExitRequested() {
        boolean durationChanged = originalDuration != binding.numberPicker.getValue();
        if (!viewModel.hasDayChanges() && !viewModel.hasSensorChanges() && !durationChanged) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (!isBusy()) {
            saveVirtualPropertyExit();
        }
    }

    /**
     * Shows the save button and hides the floating button when any entry of sensorStates is true.
     * An empty list counts as no change and shows the floating button.
     */
    public void updateSensorsVisibility() {
        boolean atLeastOneChanged = false;
        for (boolean changed : sensorStates) {
            if (changed) {
                atLeastOneChanged = true;
                break;
            }
        }
        if (atLeastOneChanged) {
            binding.saveButton.setVisibility(View.VISIBLE);
            binding.floatingButton2.hide();
        } else {
            binding.floatingButton2.show();
            binding.saveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Records the state for handleBack and sets each section's visibility from it.
     */
    public final void setViewState(ViewState viewState) {
        this.viewState = viewState;

        binding.rowLayout3.setVisibility(viewState == ViewState.DAYS ? View.VISIBLE : View.GONE);
        binding.rowLayout10.setVisibility(
            viewState == ViewState.SENSORS_LIST || viewState == ViewState.SENSORS_NONE
                ? View.VISIBLE
                : View.GONE);
        binding.textView29.setVisibility(viewState == ViewState.SENSORS_NONE
            ? View.VISIBLE
            : View.GONE);

        // The progress type is set even when the view is hidden: LOADING shows receiving, and
        // every other state shows sending.
        binding.textProgress.setType(
            viewState == ViewState.LOADING ? TextProgress.ProgressType.RECEIVING : TextProgress.ProgressType.SENDING);
        binding.textProgress.setVisibility(
            viewState == ViewState.LOADING || viewState == ViewState.UPDATING
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Always consumes back after the base class has had its turn. The schedule section steps back
     * to the sensor section. Otherwise, unsaved day or sensor changes open a confirm dialog, and
     * no changes finish the activity.
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }

        if (viewState == ViewState.DAYS) {
            if (viewModel.sensors.size() == 0) {
                setViewState(ViewState.SENSORS_NONE);
            } else {
                setViewState(ViewState.SENSORS_LIST);
            }
            return true;
        }

        // Unlike onExitRequested, a changed duration alone does not open the dialog here.
        if (viewModel.hasSensorChanges() || viewModel.hasDayChanges()) {
            BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
            dialog.setTitleResource(R.string.virtual_property_exit_leave_dialog_title);
            dialog.show();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
    }
}

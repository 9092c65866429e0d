/*
 * Shows an edit screen for the time window of one day, or of all days at once, with two time
 * pickers and a 24-hours checkbox. onCreateView inflates the layout and gathers its views into a
 * TimeSlotBinding. onViewCreated fills the pickers from the shared EditDayViewModel and wires the
 * listeners, and every picker change runs refreshTimeRange, which adjusts the end picker's minutes
 * and relabels the days through updateDayLabels. Confirming writes the pickers back into the
 * model's DayTime and passes the result to the VirtualPropertyExitController held as the model's
 * callback, then pops this screen. The picker fields are crossed: binding.endTimePicker carries
 * the start time and binding.startTimePicker the end time.
 */
package app.melvevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TimeSlotBinding;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.TimePicker;
import com.dravavia.uca.entities.DayTime;

public class EditDayController extends BaseController {

    /**
     * Looked up by type in the base class's store. dayTime and callback must be set on that
     * instance before the view is created, because onViewCreated reads dayTime and the confirm
     * click casts callback.
     */
    public final EditDayViewModel viewModel = store.getOrCreate(EditDayViewModel.class);

    /**
     * Set in onCreateView; every other method here dereferences it, so none of them may run before
     * the view is created.
     */
    public TimeSlotBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.controller_edit_day, null, false);

        // id is set to each view's id just before that view is looked up, so when a lookup returns
        // null the exception below names that view. For example, a layout without tp_end_time
        // fails with a message ending in that resource name.
        int id = R.id.btn_finish;
        Button finishButton = (Button) view.findViewById(R.id.btn_finish);
        if (finishButton != null) {
            id = R.id.card_time;
            CardView timeCard = (CardView) view.findViewById(R.id.card_time);
            if (timeCard != null) {
                id = R.id.cl_time;
                ConstraintLayout timeLayout = (ConstraintLayout) view.findViewById(R.id.cl_time);
                if (timeLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.end_day_txt;
                    TextView endDayText = (TextView) view.findViewById(R.id.end_day_txt);
                    if (endDayText != null) {
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                        if (guideline != null) {
                            id = R.id.start_day_txt;
                            TextView startDayText = (TextView) view.findViewById(R.id.start_day_txt);
                            if (startDayText != null) {
                                id = R.id.tp_end_time;
                                TimePicker endPicker = (TimePicker) view.findViewById(R.id.tp_end_time);
                                if (endPicker != null) {
                                    id = R.id.tp_start_time;
                                    TimePicker startPicker = (TimePicker) view.findViewById(R.id.tp_start_time);
                                    if (startPicker != null) {
                                        id = R.id.twentyfour_checkBox;
                                        CheckBox twentyFourCheckBox = (CheckBox) view.findViewById(R.id.twentyfour_checkBox);
                                        if (twentyFourCheckBox != null) {
                                            id = R.id.txt_end_header;
                                            TextView endHeaderText = (TextView) view.findViewById(R.id.txt_end_header);
                                            if (endHeaderText != null) {
                                                id = R.id.txt_start_header;
                                                TextView startHeaderText = (TextView) view.findViewById(R.id.txt_start_header);
                                                if (startHeaderText != null) {
                                                    this.binding = new TimeSlotBinding(
                                                            root,
                                                            finishButton,
                                                            timeCard,
                                                            timeLayout,
                                                            root,
                                                            endDayText,
                                                            guideline,
                                                            startDayText,
                                                            endPicker,
                                                            startPicker,
                                                            twentyFourCheckBox,
                                                            endHeaderText,
                                                            startHeaderText
                                                    );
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
            }
        }

        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // While this screen is shown, the drawer is locked closed and the toolbar shows a back
        // arrow.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);

        // The switch below replaces this generic title with the day's own title. It stays only if
        // the day matches none of the listed cases.
        getToolbar().setTitle(R.string.virtual_property_exit_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        switch (viewModel.dayTime.day){

            case MONDAY:
                getToolbar().setTitle(R.string.day_monday);
                break;
            case TUESDAY:
                getToolbar().setTitle(R.string.day_tuesday);
                break;
            case WEDNESDAY:
                getToolbar().setTitle(R.string.day_wednesday);
                break;
            case THURSDAY:
                getToolbar().setTitle(R.string.day_thursday);
                break;
            case FRIDAY:
                getToolbar().setTitle(R.string.day_friday);
                break;
            case SATURDAY:
                getToolbar().setTitle(R.string.day_saturday);
                break;
            case SUNDAY:
                getToolbar().setTitle(R.string.day_sunday);
                break;
            case ALL:
                getToolbar().setTitle(R.string.day_all);
                break;

        }


        // The stored values are applied before the listeners are attached, so these setter calls
        // run none of this controller's listeners; the explicit refreshTimeRange call below
        // handles the first update instead.
        int startHour = viewModel.dayTime.getStartTimeHour();
        int startMinute = viewModel.dayTime.getStartTimeMinute();
        int endHour = viewModel.dayTime.getEndTimeHour();
        int endMinute = viewModel.dayTime.getEndTimeMinute();

        // Start values go into endTimePicker and end values into startTimePicker. The confirm
        // handler reads them back in the same crossed way, so a change on one side needs the
        // matching change on the other.
        binding.endTimePicker.setHour(startHour);
        binding.endTimePicker.setMinute(startMinute);
        binding.startTimePicker.setHour(endHour);
        binding.startTimePicker.setMinute(endMinute);
        binding.endTimePicker.setOnTimeChangedListener(new StartTimeChangedListener(this));
        binding.startTimePicker.setOnTimeChangedListener(new EndTimeChangedListener(this));
        binding.enabledCheckBox.setChecked(viewModel.dayTime.enabled24Hours);

        // Brings the end picker's minutes and the day labels in line with the loaded times before
        // the user changes anything.
        refreshTimeRange();
        updateDayLabels();

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                EditDayController controller = EditDayController.this;
                DayTime dayTime = controller.viewModel.dayTime;
                // Marks the day active and copies the start time (from endTimePicker), the end
                // time (from startTimePicker) and the checkbox into the shared DayTime, which is
                // the object handed on below.
                dayTime.active = true;
                dayTime.setStartTimeHour(controller.binding.endTimePicker.getHour());
                controller.viewModel.dayTime.setStartTimeMinute(controller.binding.endTimePicker.getMinute());
                controller.viewModel.dayTime.setEndTimeHour(controller.binding.startTimePicker.getHour());
                controller.viewModel.dayTime.setEndTimeMinute(controller.binding.startTimePicker.getMinute());
                controller.viewModel.dayTime.enabled24Hours = controller.binding.enabledCheckBox.isChecked();
                EditDayViewModel model = controller.viewModel;
                EditDayViewModel.EditDayCallback callback = model.callback;
                DayTime editedDay = model.dayTime;
                // The callback must be a VirtualPropertyExitController. Any other type throws
                // ClassCastException here, and a null callback fails when entrySource is read.
                VirtualPropertyExitController exitController = (VirtualPropertyExitController) callback;
                VirtualPropertyExitController.EntrySource source = exitController.entrySource;
                // FROM_EDIT_DAYS refreshes only the edited day's row. A source other than this one
                // or FROM_APPLY_ALL changes nothing in the exit controller before the pop.
                if (source == VirtualPropertyExitController.EntrySource.FROM_EDIT_DAYS) {
                    exitController.updateDayRow(editedDay);
                } else if (source == VirtualPropertyExitController.EntrySource.FROM_APPLY_ALL) {
                    // Copy the edited times to every day of the schedule
                    exitController.viewModel.startHour = editedDay.getStartTimeHour();
                    exitController.viewModel.startMinute = editedDay.getStartTimeMinute();
                    VirtualPropertyExitViewModel exitModel = exitController.viewModel;
                    exitModel.enabled24Hours = editedDay.enabled24Hours;
                    exitModel.endHour = editedDay.getEndTimeHour();
                    exitController.viewModel.endMinute = editedDay.getEndTimeMinute();
                    VirtualPropertyExitViewModel scheduleModel = exitController.viewModel;
                    // Days whose map value is null are skipped. Every other day gets the same
                    // window and 24-hours flag and is set active; confirming 22:00 to 06:00 sets
                    // each present day to 22:00 to 06:00.
                    for (DayTime.Day day : scheduleModel.unitSettings.dayTimes.keySet()) {
                        DayTime time = scheduleModel.unitSettings.dayTimes.get(day);
                        if (time != null) {
                            time.setStartTimeHour(scheduleModel.startHour);
                            time.setStartTimeMinute(scheduleModel.startMinute);
                            time.setEndTimeHour(scheduleModel.endHour);
                            time.setEndTimeMinute(scheduleModel.endMinute);
                            time.enabled24Hours = scheduleModel.enabled24Hours;
                            time.active = true;
                        }
                    }
                }
                // Runs in every case after the write-back and returns to the previous controller.
                controller.getRouter().popCurrentController();
            }
        });

    }


    /**
     * The base class gets the first chance to handle back. Otherwise this screen is popped and the
     * press is reported as handled, so it never falls through to the host.
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }

        getRouter().popCurrentController();
        return true;
    }


    /**
     * Runs after every picker change. When start and end have the same hour, the end picker is
     * asked to exclude the start minute: start 08:30 with end hour 08 excludes minute 30. When the
     * hours differ, the end picker's full minute list is rebuilt. The labels are recomputed
     * afterwards because the start/end comparison they use may have changed.
     */
    public final void refreshTimeRange(){
        if (this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour()) {
        this.binding.startTimePicker.excludeMinute(this.binding.endTimePicker.getMinute());
        } else {
        this.binding.startTimePicker.populateMinutes();
        }

        this.updateDayLabels();

    }

    /**
     * A window counts as crossing midnight when the start is later than the end, by hour or by
     * minute within the same hour. In that case the subtitle shows the selected day and the title
     * the following day, so 22:00 to 06:00 on Sunday reads Sunday and Monday. Otherwise both
     * labels show the selected day, and equal start and end times count as not crossing.
     */
    public final void updateDayLabels() {
        DayTime.Day day = viewModel.dayTime.day;
        // Both labels are made visible first, because the ALL branch may have hidden them on an
        // earlier call.
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        switch (day) {

            case MONDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_monday);
                    this.binding.titleText.setText(R.string.day_tuesday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_monday);
                    this.binding.titleText.setText(R.string.day_monday);
                }
                break;
            case TUESDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_tuesday);
                    this.binding.titleText.setText(R.string.day_wednesday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_tuesday);
                    this.binding.titleText.setText(R.string.day_tuesday);
                }
                break;
                case WEDNESDAY:
                    if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                            this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                        this.binding.subtitleText.setText(R.string.day_wednesday);
                        this.binding.titleText.setText(R.string.day_thursday);
                    } else {
                        this.binding.subtitleText.setText(R.string.day_wednesday);
                        this.binding.titleText.setText(R.string.day_wednesday);
                    }
                break;
            case THURSDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_thursday);
                    this.binding.titleText.setText(R.string.day_friday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_thursday);
                    this.binding.titleText.setText(R.string.day_thursday);
                }
                break;
            case FRIDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_friday);
                    this.binding.titleText.setText(R.string.day_saturday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_friday);
                    this.binding.titleText.setText(R.string.day_friday);
                }
                break;
            case SATURDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_saturday);
                    this.binding.titleText.setText(R.string.day_sunday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_saturday);
                    this.binding.titleText.setText(R.string.day_saturday);
                }
                break;

            case SUNDAY:
                if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                        this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                    this.binding.subtitleText.setText(R.string.day_sunday);
                    this.binding.titleText.setText(R.string.day_monday);
                } else {
                    this.binding.subtitleText.setText(R.string.day_sunday);
                    this.binding.titleText.setText(R.string.day_sunday);
                }
                break;
            // ALL has no concrete day. A crossing window shows generic this-day and next-day text,
            // and a same-day window hides both labels.
            case ALL:
            if (this.binding.endTimePicker.getHour() > this.binding.startTimePicker.getHour() ||
                    this.binding.endTimePicker.getHour() == this.binding.startTimePicker.getHour() && this.binding.endTimePicker.getMinute() > this.binding.startTimePicker.getMinute()) {
                this.binding.subtitleText.setText(R.string.day_this_day);
                this.binding.titleText.setText(R.string.day_next_day);
            } else {
                this.binding.subtitleText.setVisibility(View.INVISIBLE);
                this.binding.titleText.setVisibility(View.INVISIBLE);
            }
            break;

        }


    }

    /**
     * Left empty, so binding keeps pointing at the destroyed view's widgets until the next
     * onCreateView replaces it.
     */
    @Override
    public void onDestroyView() {


    }
}

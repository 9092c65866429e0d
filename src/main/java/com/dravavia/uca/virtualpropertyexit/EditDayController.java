/*
 * Edits the time window of one day, or of all days, in a DayTime held by an EditDayViewModel,
 * using two TimePickers and a 24-hour checkbox. onViewBound locks the drawer and shows the
 * toolbar. setupDisplay then loads the model's times into the pickers and attaches change
 * listeners. Every later time change runs normaliseTimes, which adjusts the end picker's minutes
 * and refreshes the day labels through setUpDayText. Picker values reach model.dayTime only when
 * the finish button runs onFinish; going back pops the screen without writing them.
 */
package com.dravavia.uca.virtualpropertyexit;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.customui.TimePicker;
import com.dravavia.uca.entities.DayTime;

public class EditDayController extends BaseController{

    /**
     * Obtained in the constructor, so it exists before any view is bound; its dayTime supplies the
     * initial values and receives the edited ones.
     */
    private EditDayViewModel model;
    /**
     * These views are injected by EditDayController_ViewBinding when the view is bound and set
     * back to null on unbind, so they are usable only between binding and unbind.
     */
    @BindView(R.id.twentyfour_checkBox) CheckBox cbx24HourEnabled;
    @BindView(R.id.end_day_txt) TextView txtEndDay;
    @BindView(R.id.start_day_txt) TextView txtStartDay;
    @BindView(R.id.tp_start_time) TimePicker tpStartTime;
    @BindView(R.id.tp_end_time) TimePicker tpEndTime;


    public EditDayController(){
        super();
        model = viewModelProvider.get(EditDayViewModel.class);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false, so the inflated layout is returned rather than added to
        // container, leaving attachment to the caller.
        View view = inflater.inflate(R.layout.controller_edit_day, container, false);

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        // Locks the drawer shut for this screen; setupDisplay later replaces the title set below
        // with the day's name.
        getDrawLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.virtual_property_exit_title);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

        // setupDisplay attaches its listeners only after loading the pickers, so normaliseTimes is
        // called here to apply the minute handling and day labels to the initial times.
        setupDisplay();
        normaliseTimes();
        setUpDayText();
    }

    private void setupDisplay(){
        // Each Day constant maps to its own title string and ALL uses a generic one; any other
        // value leaves the title unchanged.
        DayTime.Day day = model.dayTime.day;
        switch(day){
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

        int startHour = model.dayTime.getStartTimeHour();
        int startMinute = model.dayTime.getStartTimeMinute();
        int endHour = model.dayTime.getEndTimeHour();
        int endMinute = model.dayTime.getEndTimeMinute();

        // The pickers are filled before the listeners are attached, so these calls do not reach
        // normaliseTimes through the listeners below.
        tpStartTime.setHour(startHour);
        tpStartTime.setMinute(startMinute);
        tpEndTime.setHour(endHour);
        tpEndTime.setMinute(endMinute);

        // Both pickers share the same handler, which ignores the reported hour and minute and
        // rereads both pickers instead.
        tpStartTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int hour,int minute) {
                normaliseTimes();
            }
        });
        tpEndTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int hour,int minute) {
                normaliseTimes();
            }
        });

        cbx24HourEnabled.setChecked(model.dayTime.enabled24Hours);
    }

    private void normaliseTimes(){
        // When both pickers are on the same hour, the start minute is passed to the end picker's
        // initMinuteValues; on different hours the no-argument form is called. Either way the day
        // labels are recomputed, since any change can flip whether the period crosses into the
        // next day.
        if(tpStartTime.getHour() == tpEndTime.getHour()){
            tpEndTime.initMinuteValues(tpStartTime.getMinute());
        } else {
            tpEndTime.initMinuteValues();
        }
        setUpDayText();
    }

    // A start time later than the end time means the period ends on the following day.
    private void setUpDayText(){
        // Both labels are made visible first because the ALL branch may have hidden them on an
        // earlier call.
        DayTime.Day day = model.dayTime.day;
        txtStartDay.setVisibility(View.VISIBLE);
        txtEndDay.setVisibility(View.VISIBLE);

        switch(day){
            case MONDAY:
                // Start counts as later when its hour is greater, or when the hours match and its
                // minute is greater; equal times count as the same day. For example, Monday 22:30
                // to 06:00 gives 22 > 6, so the labels read Monday and Tuesday, while 09:15 to
                // 09:15 reads Monday and Monday.
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                      (tpStartTime.getHour() == tpEndTime.getHour() &&
                      tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_monday);
                    txtEndDay.setText(R.string.day_tuesday);
                }else {
                    txtStartDay.setText(R.string.day_monday);
                    txtEndDay.setText(R.string.day_monday);
                }
                break;
            case TUESDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                      (tpStartTime.getHour() == tpEndTime.getHour() &&
                      tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_tuesday);
                    txtEndDay.setText(R.string.day_wednesday);
                }else {
                    txtStartDay.setText(R.string.day_tuesday);
                    txtEndDay.setText(R.string.day_tuesday);
                }
                break;
            case WEDNESDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                        tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_wednesday);
                    txtEndDay.setText(R.string.day_thursday);
                }else {
                    txtStartDay.setText(R.string.day_wednesday);
                    txtEndDay.setText(R.string.day_wednesday);
                }
                break;
            case THURSDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                                tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_thursday);
                    txtEndDay.setText(R.string.day_friday);
                }else {
                    txtStartDay.setText(R.string.day_thursday);
                    txtEndDay.setText(R.string.day_thursday);
                }
                break;
            case FRIDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                                tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_friday);
                    txtEndDay.setText(R.string.day_saturday);
                }else {
                    txtStartDay.setText(R.string.day_friday);
                    txtEndDay.setText(R.string.day_friday);
                }
                break;
            case SATURDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                                tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_saturday);
                    txtEndDay.setText(R.string.day_sunday);
                }else {
                    txtStartDay.setText(R.string.day_saturday);
                    txtEndDay.setText(R.string.day_saturday);
                }
                break;
            case SUNDAY:
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                                tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    // Sunday wraps round to Monday for the following day.
                    txtStartDay.setText(R.string.day_sunday);
                    txtEndDay.setText(R.string.day_monday);
                }else {
                    txtStartDay.setText(R.string.day_sunday);
                    txtEndDay.setText(R.string.day_sunday);
                }
                break;

            case ALL:
                // With no specific day, overnight periods show generic this-day and next-day
                // labels. Same-day periods hide both labels with INVISIBLE rather than GONE, so
                // they keep their layout space.
                if (tpStartTime.getHour() > tpEndTime.getHour() ||
                        (tpStartTime.getHour() == tpEndTime.getHour() &&
                                tpStartTime.getMinute() > tpEndTime.getMinute())) {

                    txtStartDay.setText(R.string.day_this_day);
                    txtEndDay.setText(R.string.day_next_day);
                }else {
                    txtStartDay.setVisibility(View.INVISIBLE);
                    txtEndDay.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    @Override
    protected void onViewDestroyed() {
    }

    @OnClick(R.id.btn_finish)
    void onFinish() {
        // The picker values and checkbox state are copied into model.dayTime and it is marked
        // active before model.finish() runs, so finish sees the edited values; the controller is
        // then popped.
        model.dayTime.active = true;
        model.dayTime.setStartTimeHour(tpStartTime.getHour());
        model.dayTime.setStartTimeMinute(tpStartTime.getMinute());
        model.dayTime.setEndTimeHour(tpEndTime.getHour());
        model.dayTime.setEndTimeMinute(tpEndTime.getMinute());
        model.dayTime.enabled24Hours = cbx24HourEnabled.isChecked();

        model.finish();
        getRouter().popCurrentController();
    }

    @Override
    public boolean handleBack() {
        // Back is always consumed: if the base class does not handle it, this screen is popped
        // without copying the pickers into the model.
        if(super.handleBack()){
            return true;
        }

        getRouter().popCurrentController();
        return true;
    }
}

/*
 * Screen for creating a time window. It edits the TimeWindow held by a view model that the
 * constructor fetches before any view exists. Once the views are bound, setupDisplay fills the
 * sensor spinner and shows the stored event type, icon and times. Spinner selections and picked
 * times are then written straight back into that TimeWindow. Finish passes it to the model's
 * listener and pops this controller.
 */
package com.dravavia.uca.timewindows;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.Utils;

import java.util.ArrayList;

public class AddTimeWindowController extends BaseController {

    @BindView(R.id.img_sensor)
    ImageView imgSensor;
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.spn_sensor)
    Spinner spnSensor;

    private AddTimeWindowViewModel model;

    /**
     * viewModelProvider is inherited from BaseController; the AddTimeWindowViewModel it returns
     * owns the TimeWindow that every handler below reads and writes.
     */
    public AddTimeWindowController() {super(); model = viewModelProvider.get(AddTimeWindowViewModel.class);}

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {return inflater.inflate(R.layout.controller_time_window_add, container, false);}

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Locking the drawer closed keeps the side menu from being opened while a window is being
        // edited.
        getDrawLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.time_windows_add);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.NONE);
        setupDisplay();
    }

    // Large or extra-large screen layouts count as tablets
    public static boolean isTablet(Context mContext)
    {
        // Masking keeps only the size class (SMALL 1, NORMAL 2, LARGE 3, XLARGE 4), so a NORMAL
        // phone gives 2 < 3 and returns false.
        return ((mContext).getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void setupDisplay()
    {
        // Labels follow the order of eventTypeNames, and onSensorType indexes eventTypeArray and
        // eventTypeIcons with the same spinner position, so the three arrays must stay aligned.
        ArrayList<String> array = new ArrayList<>();
        for(int i : TimeWindowUtils.eventTypeNames) {
            array.add(MainApplication.resources.getString(i));
        }
        if(isTablet(getApplicationContext()))
        {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_left_item, array);
            spnSensor.setAdapter(adapter);
        }
        else
        {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, array);
            spnSensor.setAdapter(adapter);
        }
        // Index 0 is only a starting icon; when the spinner reports a selection, onSensorType sets
        // the icon and eventType for that position.
        imgSensor.setImageResource(TimeWindowUtils.eventTypeIcons[0]);
        // These fixed positions 0 to 4 assume eventTypeNames lists the types in this order; any
        // other eventType falls back to position 0.
        switch (model.targetTimeWindow.eventType)
        {
            case TES_LOW_TEMP:      spnSensor.setSelection(0); break;
            case DOOR_USAGE_OPENING:spnSensor.setSelection(1); break;
            case DOOR_USAGE_CLOSING:spnSensor.setSelection(2); break;
            case PRESSURE_MAT_ACTIVATION:spnSensor.setSelection(3); break;
            case ENURESIS_ACTIVATION:spnSensor.setSelection(4); break;
            default:
                spnSensor.setSelection(0);
        }

        // Times come from the model, so a rebuilt view shows whatever was picked earlier.
        txtStartTime.setText(Utils.timeToString(model.targetTimeWindow.startHour, model.targetTimeWindow.startMinute));
        txtEndTime.setText(Utils.timeToString(model.targetTimeWindow.endHour, model.targetTimeWindow.endMinute));
    }

    @Override
    protected void onViewDestroyed() {}

    @OnClick(R.id.btn_finish)
    void onFinish()
    {
        // finish hands the window to the listener, so setListener must have been called on the
        // model before Finish is tapped.
        model.finish(); getRouter().popCurrentController();
    }

    @OnItemSelected(R.id.spn_sensor)
    void onSensorType(int position) {
        // A position of 2, for example, takes eventTypeArray[2] and eventTypeIcons[2], matching
        // the third label in the spinner.
        model.targetTimeWindow.eventType = TimeWindowUtils.eventTypeArray[position];
        imgSensor.setImageResource(TimeWindowUtils.eventTypeIcons[position]);
    }

    @Override
    public boolean handleBack()
    {
        // Returning true reports the back press as handled, so Finish is the only exit this
        // controller provides.
        return true;
    }

    @OnClick(R.id.txt_start_time)
    void onStartTime()
    {
        showTimePicker(true);
    }

    @OnClick(R.id.txt_end_time)
    void onEndTime()
    {
        showTimePicker(false);
    }

    private void showTimePicker(boolean start)
    {
        // The picker opens at the stored start or end time, depending on which label was tapped.
        int hour = start?model.targetTimeWindow.startHour:model.targetTimeWindow.endHour;
        int minute = start?model.targetTimeWindow.startMinute:model.targetTimeWindow.endMinute;
        // The final true argument makes the dialog use a 24-hour clock, so sHour ranges from 0 to
        // 23.
        TimePickerDialog picker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                String time = Utils.timeToString(sHour, sMinute);
                // The captured start flag picks which label and which hour and minute pair receive
                // the chosen time.
                if(start)
                {
                    txtStartTime.setText(time);
                    model.targetTimeWindow.startHour = sHour;
                    model.targetTimeWindow.startMinute = sMinute;
                }
                else
                {
                    txtEndTime.setText(time);
                    model.targetTimeWindow.endHour = sHour;
                    model.targetTimeWindow.endMinute = sMinute;
                }

            }
        }, hour, minute, true);
        picker.show();
    }
}

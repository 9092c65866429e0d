package com.dravavia.uca.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.home.ResourceIds;
import app.ui.binding.DelayPickerBinding;
import app.ui.TimePickerHourListener;
import app.ui.TimePickerMinuteListener;

import com.dravavia.uca.R;

/**
 * @class TimePicker
 * @purpose
 * <p>
 *     Hour and minute wheels with optional headers and an adjustable scale.
 * </p>
 */
public class TimePicker extends ConstraintLayout {

    public static interface OnTimeChangedListener {

        void onTimeChanged(int hours, int minutes);
    }

    public DelayPickerBinding views;


    public TimePicker.OnTimeChangedListener timeChangedListener;
    public String[] minuteLabels = new String[0];
    public String[] hourLabels = new String[0];
    public float pickerScale = 1.0f;
    public boolean showHeaders = false;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context,attrs);

        // Must run before inflating, because applyScale and the header visibility below read
        // pickerScale and showHeaders.
        readAttributes(attrs);

        //Inflate this view
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.custom_time_picker, this, false);
        addView(layout);

        // Bind the child views; a missing one ends in an exception naming its ID
        int missingId = R.id.guideline;
        Guideline guideline = (Guideline) layout.findViewById(R.id.guideline);
        if (guideline != null) {
            missingId = R.id.np_time_hour;
            NumberPicker hourPicker = (NumberPicker) layout.findViewById(R.id.np_time_hour);
            if (hourPicker != null) {
                missingId = R.id.np_time_minute;
                NumberPicker minutePicker = (NumberPicker) layout.findViewById(R.id.np_time_minute);
                if (minutePicker != null) {
                    missingId = R.id.txt_colon;
                    TextView colonText = (TextView) layout.findViewById(R.id.txt_colon);
                    if (colonText != null) {
                        missingId = R.id.txt_hours;
                        TextView hoursText = (TextView) layout.findViewById(R.id.txt_hours);
                        if (hoursText != null) {
                            missingId = R.id.txt_minutes;
                            TextView minutesText = (TextView) layout.findViewById(R.id.txt_minutes);
                            if (minutesText != null) {
                                views = new DelayPickerBinding((ConstraintLayout) layout, guideline, hourPicker, minutePicker, colonText, hoursText, minutesText);

                                // Populate the wheels with data
                                populateMinutes();
                                hourLabels = new String[24];
                                for (int i = 0; i < 24; i++) {
                                    // Zero-padded, so 7 becomes "07".
                                    hourLabels[i] = (((i < 10) ? "0" : "") + i);
                                }
                                // The hour labels go on minPicker. getHour and setHour read and
                                // write this wheel.
                                views.minPicker.setDisplayedValues(0, 23, hourLabels);

                                views.minPicker.setOnValueChangedListener(new TimePickerHourListener(this));
                                views.maxPicker.setOnValueChangedListener(new TimePickerMinuteListener(this));

                                // Headers are INVISIBLE rather than GONE, so the layout keeps
                                // their space.
                                views.valueText.setVisibility(showHeaders == true ? View.VISIBLE : View.INVISIBLE);
                                views.unitText.setVisibility(showHeaders == true ? View.VISIBLE : View.INVISIBLE);

                                //Apply properties from the custom attributes in the layout file
                                applyScale();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @fn public int getHour()
     * @purpose Get the current hour
     * @return int hour
     */
    public int getHour() {
        return views.minPicker.getValue();
    }

    /**
     * @fn public int getMinute()
     * @purpose Get the current minute
     * @return int minute
     */
    public int getMinute() {
        // The wheel value is an index into minuteLabels. After excludeMinute(30), index 30 holds
        // "31", and that is what is returned.
        return Integer.parseInt(minuteLabels[views.maxPicker.getValue()]);
    }

    public float getPickerScale() {return pickerScale; }

    /**
     * @fn public void onDetachedFromWindow()
     * @purpose Detach the picker from the window
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * @fn public void setHour(int newHour)
     * @purpose Set the hour of the picker
     * @param newHour
     */
    public void setHour(int newHour) {
        views.minPicker.setValue(newHour);
    }

    /**
     * @fn public void setMinute(int newMin)
     * @purpose Set the minute of the picker
     * @param newMin
     */
    public void setMinute(int newMin) {
        // Takes a wheel index, not a minute. After excludeMinute(30), setMinute(30) selects "31".
        views.maxPicker.setValue(newMin);
    }

    /**
     * @fn public void setOnTimeChangedListener(TimePicker.OnTimeChangedListener listener)
     * @purpose set the listener for the picker
     * @param listener
     */
    public void setOnTimeChangedListener(TimePicker.OnTimeChangedListener listener) {
        timeChangedListener = listener;
    }

    /**
     * Sizes change, so a new layout pass is requested as well as a redraw.
     */
    public void setPickerScale(float scale) {
        pickerScale = scale;
        applyScale();
        invalidate();
        requestLayout();
    }

    public void setPickerShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
        views.valueText.setVisibility(showHeaders == true ? View.VISIBLE : View.INVISIBLE);
        views.unitText.setVisibility(showHeaders == true ? View.VISIBLE : View.INVISIBLE);
        invalidate();
        requestLayout();
    }

    public void setPickersEnabled(boolean enabled) {
        views.maxPicker.setEnabled(enabled);
        views.minPicker.setEnabled(enabled);
    }



    public final float dpToPixels(float dp) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Scales by densityDpi / 160. At 480 dpi, 40 dp gives 120 px.
        return dp * ((float) dm.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * @fn public final void readAttributes(AttributeSet attrs)
     * @purpose Read the scale and header attributes from the incoming attributes object
     * @param attrs
     */
    public final void readAttributes(AttributeSet attrs) {
        // Index 0 is the scale (default 1.0) and index 1 is showHeaders (default false). These
        // indexes follow the order of ResourceIds.styleableIds. recycle runs even if a read
        // throws.
        final TypedArray arr = getContext().obtainStyledAttributes(attrs, ResourceIds.styleableIds, 0, 0);

        try {
            pickerScale =  (arr.getFloat(0, 1.0f));
            showHeaders = (arr.getBoolean(1, false));
        } finally {
            arr.recycle();
        }
    }

    public void populateMinutes() {
        minuteLabels = new String[60];
        for (int i = 0; i < 60; i++) {
            minuteLabels[i] = (((i < 10) ? "0" : "") + i);
        }
        // The wheel range 0..59 matches the 60 labels.
        views.maxPicker.setDisplayedValues(0, 59, minuteLabels);
    }

    /**
     * @fn public void excludeMinute(int typeInt)
     * @purpose Leave one minute out of the minute wheel
     * @param typeInt
     */
    public void excludeMinute(int typeInt) {
        // Out-of-range input is clamped, so -5 excludes "00" and 75 excludes "59".
        if (typeInt > 59) {
            typeInt = 59;
        } else if (typeInt < 0) {
            typeInt = 0;
        }

        // 59 labels skip one minute. For typeInt 5 the labels are "00".."04" and then "06".."59".
        // For 59 the loop never reaches it and the labels stop at "58".
        minuteLabels = new String[59];
        int position = 0;
        for (int i = 0; i < 59; i++) {
            if (i == typeInt) {
                position += 1;
            }
            minuteLabels[i] = ((position < 10 ? "0" : "") + position);
            position += 1;
        }
        views.maxPicker.setDisplayedValues(0, 58, minuteLabels);
    }

    public final void applyScale() {
        // Text sizes scale directly, while picker text goes through dpToPixels. Int dimensions are
        // truncated, so at scale 1.5 the width is 75, the height 225 and the divider thickness 4.
        views.valueText.setTextSize(pickerScale * 14);
        views.unitText.setTextSize(pickerScale * 14);
        views.minPicker.setWidth((int)(pickerScale * 50));
        views.minPicker.setHeight((int)(pickerScale * 150));
        views.minPicker.setDividerDistance((int)(pickerScale * 90));
        views.minPicker.setSelectedTextSize(dpToPixels(pickerScale * 40));
        views.minPicker.setTextSize(dpToPixels(pickerScale * 40));
        views.minPicker.setDividerThickness((int)(pickerScale * 3));
        views.labelText.setTextSize(pickerScale * 30);
        views.maxPicker.setWidth((int)(pickerScale * 50));
        views.maxPicker.setHeight((int)(pickerScale * 150));
        views.maxPicker.setDividerDistance((int)(pickerScale * 90));
        views.maxPicker.setSelectedTextSize(dpToPixels(pickerScale * 40));
        views.maxPicker.setTextSize(dpToPixels(pickerScale * 40));
        views.maxPicker.setDividerThickness((int)(pickerScale * 3));
    }
}

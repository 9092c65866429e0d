/*
 * Builds the form for creating a time window and keeps it in step with a TimeWindowViewModel taken
 * from the screen's store. onCreateView inflates the layout and gathers its views into a
 * GuidelineFormHolder. onViewCreated then fills the sensor spinner, shows the model's current type
 * and times, and attaches the click and selection listeners. Those listeners call back into
 * showTimePicker or write the model directly, and saving hands the model to its callback and pops
 * the screen. onViewCreated relies on the binding that onCreateView sets.
 */
package app.timewindows;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.GuidelineFormHolder;
import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import java.util.ArrayList;

/**
 * Screen for adding a time window.
 */
public class TimeWindowAddController extends BaseController {

    /**
     * Null until onCreateView succeeds; onViewCreated, showTimePicker and the sensor listener all
     * read their views through it.
     */
    public GuidelineFormHolder binding;

    /**
     * Fetched through store.getOrCreate when the controller is constructed; the type, times and
     * callback used by this screen all come from this one instance.
     */
    public final TimeWindowViewModel timeWindowFactoryModel = store.getOrCreate(TimeWindowViewModel.class);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with a null parent and attachToRoot false, so the returned root is detached,
        // and the viewGroup argument goes unused.
        View inflate = layoutInflater.inflate(R.layout.controller_time_window_add, null, false);
        // i always holds the ID currently being looked up, so a failed lookup leaves that ID for
        // the exception message below.
        int i = R.id.btn_finish;
        Button button = inflate.findViewById(R.id.btn_finish);
        if (button != null) {
            i = R.id.card_time;
            CardView cardView = inflate.findViewById(R.id.card_time);
            if (cardView != null) {
                i = R.id.cl_time;
                ConstraintLayout constraintLayout = inflate.findViewById(R.id.cl_time);
                if (constraintLayout != null) {
                    // The root itself is cast to ConstraintLayout and passed to the holder twice,
                    // once as the root and once as one of its layouts.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                    i = R.id.guideline;
                    Guideline guideline = inflate.findViewById(R.id.guideline);
                    if (guideline != null) {
                        i = R.id.img_sensor;
                        ImageView imageView = inflate.findViewById(R.id.img_sensor);
                        if (imageView != null) {
                            i = R.id.spn_sensor;
                            Spinner spinner = inflate.findViewById(R.id.spn_sensor);
                            if (spinner != null) {
                                i = R.id.textView4;
                                TextView textView = inflate.findViewById(R.id.textView4);
                                if (textView != null) {
                                    i = R.id.txt_end_header;
                                    TextView textView2 = inflate.findViewById(R.id.txt_end_header);
                                    if (textView2 != null) {
                                        i = R.id.txt_end_time;
                                        TextView textView3 = inflate.findViewById(R.id.txt_end_time);
                                        if (textView3 != null) {
                                            i = R.id.txt_start_header;
                                            TextView textView4 = inflate.findViewById(R.id.txt_start_header);
                                            if (textView4 != null) {
                                                i = R.id.txt_start_time;
                                                TextView textView5 = inflate.findViewById(R.id.txt_start_time);
                                                if (textView5 != null) {
                                                    binding = new GuidelineFormHolder(constraintLayout2, button, cardView, constraintLayout, constraintLayout2, guideline, imageView, spinner, textView, textView2, textView3, textView4, textView5);
                                                    return constraintLayout2;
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
        // Reached only when a lookup returned null; for example, a missing txt_end_time leaves i
        // at that ID, and the message names its resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The drawer is locked closed while this form is shown.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.time_windows_add);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.NONE);
        // Labels resolve in the order of TimeWindowResources.labels, so spinner row n matches
        // types[n] and icons[n] in the sensor listener.
        ArrayList arrayList = new ArrayList<>();
        for (int i : TimeWindowResources.labels) {
            arrayList.add(MainApplication.instance.getString(i));
        }
        // The adapter needs an activity context, so it is skipped when none is attached.
        if (getActivity() != null) {
            // Large and xlarge screens use spinner_left_item rows; smaller screens use the support
            // dropdown item layout.
            ArrayAdapter arrayAdapter = TimeWindowAddController.isLargeScreen(MainApplication.context) ? new ArrayAdapter(getActivity(), R.layout.spinner_left_item, arrayList) : new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, arrayList);
            binding.spinner.setAdapter(arrayAdapter);
        }
        // Shows the first icon up front; the sensor listener replaces it once a selection is
        // reported.
        binding.imageView.setImageResource(TimeWindowResources.icons[0]);
        // Maps the model's type to its spinner row; NONE, the model's default type, falls to row
        // 0, the low-temperature entry.
        switch (timeWindowFactoryModel.timeWindow.type) {
            case TES_LOW_TEMP:
                binding.spinner.setSelection(0);
                break;
            case DOOR_USAGE_OPENING:
                binding.spinner.setSelection(1);
                break;
            case DOOR_USAGE_CLOSING:
                binding.spinner.setSelection(2);
                break;
            case PRESSURE_MAT_ACTIVATION:
                binding.spinner.setSelection(3);
                break;
            case ENURESIS_ACTIVATION:
                binding.spinner.setSelection(4);
                break;
            default:
                binding.spinner.setSelection(0);
                break;
        }
        // The start time goes in subtitleText and the end time in titleText; the click listeners
        // and showTimePicker keep the same pairing.
        binding.subtitleText.setText(DateUtils.formatTime(timeWindowFactoryModel.timeWindow.startHour, timeWindowFactoryModel.timeWindow.startMinute));
        binding.titleText.setText(DateUtils.formatTime(timeWindowFactoryModel.timeWindow.endHour, timeWindowFactoryModel.timeWindow.endMinute));
        // Each listener holds this controller and reaches binding and the model through it.
        binding.actionButton.setOnClickListener(new SaveClickListener(this));
        binding.subtitleText.setOnClickListener(new StartTimeClickListener(this));
        binding.titleText.setOnClickListener(new EndTimeClickListener(this));
        binding.spinner.setOnItemSelectedListener(new SensorSelectedListener(this));
    }

    @Override
    public boolean handleBack() {
        // Returning true marks back as handled; within this file, only the save listener closes
        // the screen.
        return true;
    }

    /**
     * Does nothing and does not call super, so binding keeps its last views.
     */
    @Override
    public void onDestroyView() {
    }

    /**
     * Shows a picker for the start time if z is true, else for the end time.
     */
    public final void showTimePicker(final boolean z) {
        // The listener captures z, so one dialog writes either the start fields or the end fields,
        // never both; it opens at that side's current hour and minute, in 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker timePicker, int i, int i2) {
                String formatTime = DateUtils.formatTime(i, i2);
                // Picking 7:05 for the start, for example, sets subtitleText to formatTime(7, 5)
                // and stores startHour 7 and startMinute 5, returning before the end branch.
                if (z) {
                    binding.subtitleText.setText(formatTime);
                    timeWindowFactoryModel.timeWindow.startHour = i;
                    timeWindowFactoryModel.timeWindow.startMinute = i2;
                    return;
                }
                binding.titleText.setText(formatTime);
                timeWindowFactoryModel.timeWindow.endHour = i;
                timeWindowFactoryModel.timeWindow.endMinute = i2;
            }
        }, z ? timeWindowFactoryModel.timeWindow.startHour : timeWindowFactoryModel.timeWindow.endHour, z ? timeWindowFactoryModel.timeWindow.startMinute : timeWindowFactoryModel.timeWindow.endMinute, true);
        timePickerDialog.show();
    }

    public static boolean isLargeScreen(Context context) {
        // screenLayout & 15 keeps the size bits (SCREENLAYOUT_SIZE_MASK), and 3 is
        // SCREENLAYOUT_SIZE_LARGE, so large (3) and xlarge (4) return true while small (1) and
        // normal (2) return false.
        if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
            return true;
        }
        return false;
    }
}

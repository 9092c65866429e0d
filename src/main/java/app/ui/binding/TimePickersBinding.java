/*
 * Plain holder for a screen inside a root layout with a start and an end time picker, a check box,
 * an action button and a loading indicator. It is built from views the caller has already found,
 * not through data binding mapping. The constructor stores the root, the content layout, the
 * button, the check box, the progress view and both pickers in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.customui.TimePicker;

public final class TimePickersBinding {
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton actionButton;
    public final CheckBox checkBox;
    /**
     * Set from the rootToInflate argument, while rootLayout comes from the root argument.
     */
    public final ConstraintLayout contentLayout;
    public final TextProgress loadingProgress;
    /**
     * Set from timePickerGuardStart; endTimePicker comes from timePickerGuardEnd.
     */
    public final TimePicker startTimePicker;
    public final TimePicker endTimePicker;


    public TimePickersBinding(ConstraintLayout root, View view, View view2,
                              ImageView imageView, FloatingActionButton floatingActionButtonView,
                              CardView cardView, CardView cardView2,
                              CheckBox checkBoxView, ConstraintLayout constraintLayoutSunday,
                              ConstraintLayout constraintLayoutSaturday,
                              ConstraintLayout constraintLayoutFriday,
                              TextView textViewSunday,
                              ConstraintLayout rootToInflate,
                              TextView textViewSaturday,
                              ImageView imageView2,
                              TextProgress loadingProgress,
                              TextView textViewFriday,
                              TimePicker timePickerGuardStart,
                              TimePicker timePickerGuardEnd) {

        this.rootLayout = root;
        this.actionButton = floatingActionButtonView;
        this.checkBox = checkBoxView;
        this.contentLayout = rootToInflate;
        this.loadingProgress = loadingProgress;
        this.startTimePicker = timePickerGuardStart;
        this.endTimePicker = timePickerGuardEnd;
    }

}

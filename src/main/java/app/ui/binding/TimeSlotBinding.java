/*
 * Holds final references to the views of one layout: two TimePicker widgets, a check box, a
 * confirm button, two text views and the root ConstraintLayout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravavia.uca.customui.TimePicker;

public final class TimeSlotBinding {
    public final Button confirmButton;

    public final CheckBox enabledCheckBox;

    public final TimePicker endTimePicker;
    public final ConstraintLayout rootView;
    public final TimePicker startTimePicker;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Thirteen views arrive and seven are kept. The card, both inner layouts, the guideline,
     * labelText and hintText are not stored. startTimePicker precedes endTimePicker, and swapping
     * them at a call site still compiles.
     */
    public TimeSlotBinding(ConstraintLayout rootView, Button confirmButton, CardView cardView,
            ConstraintLayout outerLayout, ConstraintLayout innerLayout, TextView titleText, Guideline guideline,
            TextView subtitleText, TimePicker startTimePicker, TimePicker endTimePicker, CheckBox enabledCheckBox,
            TextView labelText, TextView hintText) {
        super();
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startTimePicker = startTimePicker;
        this.endTimePicker = endTimePicker;
        this.enabledCheckBox = enabledCheckBox;
    }
}

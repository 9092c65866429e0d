/*
 * Holds fixed references to the views of a form layout, such as an edit text, a spinner, a
 * progress view and three text views. The class has no behaviour: the constructor copies some of
 * its arguments into public final fields, and callers read the views from those fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

public final class FormViews {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout containerLayout;

    public final FloatingActionButton fab;
    public final TextProgress progressView;
    public final EditText editText;
    public final Spinner2 spinner;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView valueText;



    public FormViews(ConstraintLayout rootLayout, ConstraintLayout layout, FloatingActionButton fab,
                     ConstraintLayout divertCapacity, EditText text, ImageView itemInLift, LinearLayout editLayoutHeight,
                     ConstraintLayout calculatedDivertLayout, TextProgress divertTimeRemaining, Spinner2 totalDivert, TextView divertNow,
                     TextView hintText, TextView valueText) {

        // Fields are set by position rather than by parameter name, and nothing can reassign them
        // after construction.
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.editText = text;
        // containerLayout comes from calculatedDivertLayout, the eighth argument, not from the
        // second argument, layout.
        this.containerLayout = calculatedDivertLayout;
        this.progressView = divertTimeRemaining;
        this.spinner = totalDivert;
        // labelText is set from divertNow, while hintText and valueText come from the parameters
        // of the same names.
        this.labelText = divertNow;
        this.hintText = hintText;
        this.valueText = valueText;
    }


}

/*
 * Holds fixed references to the views of a settings layout: a check box, two floating action
 * buttons, two circular seek bars, a progress view, three text views and two constraint layouts.
 * The constructor receives eighteen views in a fixed order and copies eleven of them into public
 * final fields. The class has no behaviour of its own.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.CircleSeekBar;
import com.dravavia.uca.customui.TextProgress;

public final class SettingsViews {

    public final CheckBox checkBox;
    public final FloatingActionButton fabPrimary;
    public final ConstraintLayout containerLayout;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public final CircleSeekBar seekBarSecondary;
    public final FloatingActionButton fabSecondary;
    public final TextProgress progressView;

    public final ConstraintLayout rootLayout;

    public final CircleSeekBar seekBar;


    public SettingsViews(ConstraintLayout rootLayout, FloatingActionButton fabPrimary,
                         CheckBox checkBox, ConstraintLayout diverter, ConstraintLayout schedule,
                         Guideline guideline, CircleSeekBar bar, CircleSeekBar box,
                         ConstraintLayout containerLayout, TextProgress totalItems, FloatingActionButton resumeDivertItem,
                         ConstraintLayout innerLayout, TextView labelText, TextView titleText,
                         TextView subtitleText, TextView valueText, TextView durationText, TextView capacityText) {

        this.rootLayout = rootLayout;
        this.fabPrimary = fabPrimary;
        this.checkBox = checkBox;
        // The first seek bar argument, bar, becomes seekBar and the second, box, becomes
        // seekBarSecondary, so swapping these arguments swaps the two fields.
        this.seekBar = bar;
        this.seekBarSecondary = box;

        this.containerLayout = containerLayout;
        // progressView is set from totalItems and fabSecondary from resumeDivertItem, matched by
        // argument position rather than by name.
        this.progressView = totalItems;
        this.fabSecondary = resumeDivertItem;
        // titleText, subtitleText and valueText are taken from the parameters of the same names.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }


}

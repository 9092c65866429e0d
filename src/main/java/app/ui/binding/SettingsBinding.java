/*
 * Abstract binding for a settings form: a save button, three floating action buttons, two check
 * boxes, a panel, a number picker, a value field, four rows, a progress bar and a mode spinner. It
 * also carries a HomeAwayActions item that a subclass sets through setSettingsItem. Only some of
 * the views the constructor receives become fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

import app.config.HomeAwayController;

public abstract class SettingsBinding extends BindingBase {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final FloatingActionButton addFab;
    @NonNull
    public final FloatingActionButton removeFab;
    @NonNull
    public final FloatingActionButton editFab;
    /**
     * Filled from the constructor's checkBox parameter.
     */
    @NonNull
    public final CheckBox enabledBox;
    /**
     * Filled from the constructor's enabledBox parameter, not from checkBox.
     */
    @NonNull
    public final CheckBox silentBox;
    @NonNull
    public final ConstraintLayout panel;
    @NonNull
    public final NumberPicker picker;
    @NonNull
    public final EditText valueEdit;
    @NonNull
    public final ConstraintLayout rowOne;
    @NonNull
    public final ConstraintLayout rowTwo;
    @NonNull
    public final ConstraintLayout rowThree;
    @NonNull
    public final ConstraintLayout rowFour;
    @NonNull
    public final TextProgress loadingBar;
    @NonNull
    public final Spinner modeSpinner;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Starts null; setSettingsItem is the declared way to set it, and this class itself only
     * stores it.
     */
    public HomeAwayController.HomeAwayActions settingsItem;
    /**
     * Arguments are positional, and several are renamed on the way in: home_away_period becomes
     * panel, progressBar becomes loadingBar and spinner becomes modeSpinner. The TextViews, the
     * ImageViews, ll_values and textView56 are not stored. No argument is checked for null.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, FloatingActionButton addFab,
        FloatingActionButton removeFab, FloatingActionButton editFab, CheckBox checkBox, CheckBox enabledBox,
        ConstraintLayout home_away_period, NumberPicker picker, TextView textView56, EditText valueEdit,
        LinearLayout ll_values, ImageView imgItemActive, ImageView imgItemValue, ImageView imgItemValueUnit,
        ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree,
        ConstraintLayout rowFour, TextProgress progressBar, Spinner spinner, TextView textViewActive, TextView textViewActiveDescription,
                               TextView textViewHour, TextView textViewHourDescription, TextView textViewItemValue, TextView textViewItemValueDescription, TextView textViewMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.addFab = addFab;
        this.removeFab = removeFab;
        this.editFab = editFab;
        this.enabledBox = checkBox;
        this.silentBox = enabledBox;
        this.panel = home_away_period;
        this.picker = picker;
        this.valueEdit = valueEdit;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.loadingBar = progressBar;
        this.modeSpinner = spinner;
    }

    public abstract void setSettingsItem(@Nullable HomeAwayController.HomeAwayActions variable);

}

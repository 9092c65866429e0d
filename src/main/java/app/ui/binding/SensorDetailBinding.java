/*
 * Gives the sensor detail form's code direct fields for its views, set once by the constructor and
 * never changed afterwards. Most fields carry @NonNull, which declares a contract that the
 * constructor itself does not check, so a null argument is stored without error.
 */
package app.ui.binding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.customui.TextProgress;

/**
 * Holder for the sensor detail form: four dropdowns, five text input layouts and one edit field.
 */
public final class SensorDetailBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AutoCompleteTextView locationDropdown;
    @NonNull
    public final AutoCompleteTextView mainEventDropdown;
    @NonNull
    public final AutoCompleteTextView radioTypeDropdown;
    @NonNull
    public final AutoCompleteTextView sensorTypeDropdown;
    @NonNull
    public final ConstraintLayout cardPanel;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout formPanel;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final TextInputEditText inputEdit;
    /**
     * The five layouts are stored in the same order as their parameters, so fieldOne holds the
     * first TextInputLayout argument and fieldFive the last.
     */
    @NonNull
    public final TextInputLayout fieldOne;
    @NonNull
    public final TextInputLayout fieldTwo;
    @NonNull
    public final TextInputLayout fieldThree;
    @NonNull
    public final TextInputLayout fieldFour;
    @NonNull
    public final TextInputLayout fieldFive;
    @NonNull
    public final TextView statusView;

    /**
     * formPanel is filled from root2, not from the formPanel argument. That argument and textView8
     * are not kept.
     */
    public SensorDetailBinding(@NonNull ConstraintLayout root, @NonNull AutoCompleteTextView locationDropdown,
                             @NonNull AutoCompleteTextView mainEventDropdown, @NonNull AutoCompleteTextView radioTypeDropdown, @NonNull AutoCompleteTextView sensorTypeDropdown,
    @NonNull ConstraintLayout cardPanel, @NonNull Button submitButton, @NonNull ConstraintLayout root2, @Nullable ConstraintLayout formPanel, @NonNull TextProgress progressBar, @Nullable TextInputEditText inputEdit,
                             @NonNull TextInputLayout fieldOne, @NonNull TextInputLayout fieldTwo, @NonNull TextInputLayout fieldThree, @NonNull TextInputLayout fieldFour, @NonNull TextInputLayout fieldFive,
                             @NonNull TextView statusView, @NonNull TextView textView8) {
        // The assignments follow parameter order and none of them validates its argument, so a
        // wrong view passed in is stored as is and only fails when a caller uses it.
        this.root = root;
        this.locationDropdown = locationDropdown;
        this.mainEventDropdown = mainEventDropdown;
        this.radioTypeDropdown = radioTypeDropdown;
        this.sensorTypeDropdown = sensorTypeDropdown;
        this.cardPanel = cardPanel;
        this.submitButton = submitButton;
        this.formPanel = root2;
        this.progressBar = progressBar;
        // The argument is marked @Nullable and stored as is, so code reading inputEdit should
        // allow for null.
        this.inputEdit = inputEdit;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.statusView = statusView;
    }

}

/*
 * Plain holder for a form with three spinners, a check box, a confirm button and a progress bar.
 * It is built from views found elsewhere and keeps nine of them as final fields.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class SpinnerFormBinding2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton confirmButton;
    @NonNull
    public final CheckBox disabledCheckBox;
    @NonNull
    public final ConstraintLayout panelOne;
    @NonNull
    public final ConstraintLayout panelTwo;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final Spinner inputModeSpinner;
    @NonNull
    public final Spinner sensorSpinner;
    @NonNull
    public final Spinner locationSpinner;

    /**
     * Fields take different names from their parameters: actionButton becomes confirmButton,
     * checkBox becomes disabledCheckBox, editPanel becomes panelOne and root2 becomes panelTwo.
     * spinnerFirst through spinnerThird become inputModeSpinner, sensorSpinner and
     * locationSpinner, in that order. constraintLayoutOne, constraintLayoutTwo, the guideline, the
     * image and the text views are not stored.
     */
    public SpinnerFormBinding2(@NonNull ConstraintLayout root, @NonNull FloatingActionButton actionButton, @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayoutOne, @NonNull ConstraintLayout constraintLayoutTwo, @NonNull Guideline guideline, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ConstraintLayout editPanel, @NonNull ConstraintLayout root2, @NonNull TextProgress progressBar, @NonNull Spinner spinnerFirst, @NonNull Spinner spinnerSecond, @NonNull Spinner spinnerThird,
                     @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.root = root;
        this.confirmButton = actionButton;
        this.disabledCheckBox = checkBox;
        this.panelOne = editPanel;
        this.panelTwo = root2;
        this.progressBar = progressBar;
        this.inputModeSpinner = spinnerFirst;
        this.sensorSpinner = spinnerSecond;
        this.locationSpinner = spinnerThird;
    }

}

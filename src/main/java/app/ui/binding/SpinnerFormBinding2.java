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

/**
 * Plain holder for a form with three spinners. It keeps nine of the eighteen constructor
 * arguments.
 */
public final class SpinnerFormBinding2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton actionButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout panelOne;
    @NonNull
    public final ConstraintLayout panelTwo;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final Spinner spinnerFirst;
    @NonNull
    public final Spinner spinnerSecond;
    @NonNull
    public final Spinner spinnerThird;

    /**
     * Arguments are matched by position. panelOne takes editPanel and panelTwo takes root2. The
     * guideline, the text views, the image view and constraintLayoutOne/Two are not stored.
     */
    public SpinnerFormBinding2(@NonNull ConstraintLayout root, @NonNull FloatingActionButton actionButton, @NonNull CheckBox checkBox, @NonNull ConstraintLayout constraintLayoutOne, @NonNull ConstraintLayout constraintLayoutTwo, @NonNull Guideline guideline, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ConstraintLayout editPanel, @NonNull ConstraintLayout root2, @NonNull TextProgress progressBar, @NonNull Spinner spinnerFirst, @NonNull Spinner spinnerSecond, @NonNull Spinner spinnerThird,
                     @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.root = root;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.panelOne = editPanel;
        this.panelTwo = root2;
        this.progressBar = progressBar;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
    }

}

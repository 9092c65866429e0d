/*
 * Holds references to a filter panel's views: four checkboxes, a floating action button, a
 * progress view and three layouts. The constructor only copies references, so the caller must find
 * the views and pass them in the declared order.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class FilterOptionsHolder {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CheckBox checkBoxFour;
    @NonNull
    public final CheckBox checkBoxOne;
    @NonNull
    public final CheckBox checkBoxThree;
    @NonNull
    public final CheckBox checkBoxTwo;
    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Parameters match by position; because the four checkboxes share one type, passing them in
     * another order still compiles but ties checkBoxOne to a different option. headingText,
     * headerLayout and the four option rows are accepted but not stored.
     */
    public FilterOptionsHolder(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fab,
            @NonNull CheckBox checkBoxOne,
            @NonNull CheckBox checkBoxTwo,
            @NonNull CheckBox checkBoxThree,
            @NonNull CheckBox checkBoxFour,
            @NonNull TextView headingText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout optionsLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull LinearLayout optionOne,
            @NonNull LinearLayout optionTwo,
            @NonNull LinearLayout optionThree,
            @NonNull LinearLayout optionFour,
            @NonNull TextProgress progressBar) {
        this.root = rootView;
        this.fab = fab;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
    }

}

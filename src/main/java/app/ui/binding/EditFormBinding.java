/*
 * Plain holder for the views of an edit form: a code field, a phone field, four Spinner2
 * dropdowns, an action button and a progress bar. It has no inflate or lookup of its own. Whoever
 * builds it passes views that are already found, and it keeps ten of them as final fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

public final class EditFormBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton actionButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final Spinner2 spinnerFirst;
    @NonNull
    public final Spinner2 spinnerSecond;
    @NonNull
    public final Spinner2 spinnerThird;
    @NonNull
    public final Spinner2 spinnerFourth;
    /**
     * Holds the trailing layout argument, not the ImageView parameter that is also named panel.
     */
    @NonNull
    public final ConstraintLayout panel;

    public EditFormBinding(@NonNull ConstraintLayout root,@NonNull ConstraintLayout constraintLayoutOne, @NonNull FloatingActionButton actionButton,@NonNull ConstraintLayout constraintLayoutTwo, @NonNull EditText codeEdit, @NonNull EditText phoneEdit, @NonNull LinearLayout linearLayout, @NonNull TextProgress progressBar,@NonNull ConstraintLayout punchCodeForm, @NonNull ImageView panel,
                            @NonNull Spinner2 spinnerFirst, @NonNull Spinner2 spinnerSecond, @NonNull Spinner2 spinnerThird, @NonNull Spinner2 spinnerFourth,
                            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
                            ConstraintLayout layout) {
        this.root = root;
        this.actionButton = actionButton;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.progressBar = progressBar;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.panel = layout;
    }

}

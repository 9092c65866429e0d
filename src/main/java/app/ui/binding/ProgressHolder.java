/*
 * Holds the root ConstraintLayout and progress view of a loading layout; clMain is accepted but
 * not stored, and nothing is looked up or checked.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavia.uca.customui.TextProgress;

public final class ProgressHolder {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextProgress progressBar;

    public ProgressHolder(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain,
            @NonNull TextProgress progressBar) {
        this.root = rootView;
        this.progressBar = progressBar;
    }

}

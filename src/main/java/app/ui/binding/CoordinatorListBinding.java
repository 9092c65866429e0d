/*
 * Holds fixed references to the views of a list screen, which has a motion layout and a floating
 * button; callers use them directly, and there is no logic here.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

/**
 * View binding holding the views of a list layout.
 */
public final class CoordinatorListBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextProgress progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CoordinatorListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MotionLayout slide,
            @NonNull ConstraintLayout recyclerBlock,
            @NonNull CoordinatorLayout clFabBlock,
            @NonNull FloatingActionButton fab,
            @NonNull TextProgress progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.motionLayout = slide;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    /**
     * Declared after the constructor, but because it is final it is still assigned exactly once
     * there, from the slide argument.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final FloatingActionButton fab;
}

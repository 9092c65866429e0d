/*
 * Holds fixed references to a list panel's views, including two floating buttons, fab and
 * cancelFab, which callers reach directly; there is no logic.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

/**
 * View binding holding the views of a list layout.
 */
public final class ListPanelBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton cancelFab;

    @NonNull
    public final TextProgress progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ListPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MotionLayout slide,
            @NonNull ConstraintLayout recyclerBlock,
            @NonNull FloatingActionButton fab,
            @NonNull FloatingActionButton cancelFab,
            @NonNull TextProgress progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.motionLayout = slide;
        this.fab = fab;
        this.cancelFab = cancelFab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Final and declared last, yet assigned in the constructor like the others; leaving any final
     * field unassigned there would not compile.
     */
    @NonNull
    public final MotionLayout motionLayout;
}

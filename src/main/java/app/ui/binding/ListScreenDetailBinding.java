/*
 * Keeps final references to the views of a list screen with a second detail panel, set once by the
 * constructor so callers reach them without lookups.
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
 * View binding holding the views of a list layout with a second panel.
 */
public final class ListScreenDetailBinding {
    public final FloatingActionButton addButton;

    public final ConstraintLayout detailLayout;

    public final RecyclerView recyclerView;

    public final FloatingActionButton cancelFab;

    public final MotionLayout motionLayout;

    public final TextProgress progressBar;

    public final ConstraintLayout footerLayout;

    public final TextView statusText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order. Three TextViews and four ConstraintLayouts share
     * types, so swapped arguments compile silently; match them by name.
     */
    public ListScreenDetailBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout section,
        @NonNull FloatingActionButton addButton,
        @NonNull MotionLayout slide,
        @NonNull FloatingActionButton cancelFab,
        @NonNull ConstraintLayout detailLayout,
        @NonNull TextView detailSubtitleText,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView statusText,
        @NonNull TextProgress progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        // The motion layout arrives as the slide parameter.
        this.motionLayout = slide;
        this.cancelFab = cancelFab;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // subtitleText is taken from the subtitleText parameter, not from detailSubtitleText.
        this.subtitleText = subtitleText;
    }
}

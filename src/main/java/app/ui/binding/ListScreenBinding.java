/*
 * Keeps final references to a list screen's views, among them an action button, an input field and
 * the content and footer layouts, all set once by the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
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
public final class ListScreenBinding {

    public final Button actionButton;

    public final FloatingActionButton fab;

    public final ConstraintLayout contentLayout;

    /**
     * footerLayout and contentLayout are both ConstraintLayouts, so swapping their arguments
     * compiles but binds the wrong views.
     */
    public final ConstraintLayout footerLayout;

    public final RecyclerView recyclerView;

    public final TextProgress progressBar;

    public final TextView titleText;

    public final EditText inputText;

    public final ConstraintLayout rootLayout;

    public ListScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull MotionLayout slide,
            @NonNull ConstraintLayout recyclerBlock,
            @NonNull EditText inputText,
            @NonNull FloatingActionButton fab,
            @NonNull TextProgress progressBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView titleText,
            @NonNull TextView placeInputText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.fab = fab;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }
}

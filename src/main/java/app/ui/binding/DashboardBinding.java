/*
 * Groups ten views of one layout into final public fields so callers can reach them without
 * lookups. The class holds no other state and has no behavior beyond these references, all
 * assigned once in the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class DashboardBinding {
    public final Button actionButton;

    public final ConstraintLayout containerLayout;

    public final FloatingActionButton floatingButton;

    public final TextView footerText;
    /**
     * Two separate plain Spinner widgets. leftSpinner comes before rightSpinner in the
     * constructor's arguments, and swapping them at a call site would still compile.
     */
    public final Spinner leftSpinner;
    public final TextProgress progressText;
    public final Spinner rightSpinner;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Java passes these twenty arguments by position, so their order is the contract. The inner,
     * header, left, right and bottom-bar layouts, headerText, and the left, right, extra and
     * footer labels are accepted but not stored.
     */
    public DashboardBinding(ConstraintLayout rootView, Button actionButton, FloatingActionButton floatingButton,
            ConstraintLayout containerLayout, ConstraintLayout innerLayout, ConstraintLayout headerLayout,
            TextView headerText, TextProgress progressText, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
            ConstraintLayout bottomBarLayout, Spinner leftSpinner, Spinner rightSpinner, TextView titleText,
            TextView leftLabel, TextView subtitleText, TextView rightLabel, TextView extraText, TextView footerText,
            TextView footerLabel) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.floatingButton = floatingButton;
        this.containerLayout = containerLayout;
        this.progressText = progressText;
        this.leftSpinner = leftSpinner;
        this.rightSpinner = rightSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}

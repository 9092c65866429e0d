/*
 * Abstract base for MainEventBinding and other spinner-row bindings; it keeps the root layout,
 * spinner and heading text and forwards component, view and dataBindingId to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SpinnerFormBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * imgSensor is accepted but not kept; MainEventBinding passes views[0], views[1], views[3] and
     * views[2] in this order.
     */
    public SpinnerFormBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull ConstraintLayout clMainEvent,
            @NonNull ImageView imgSensor,
            @NonNull Spinner spnMainEvent,
            @NonNull TextView txtHeadingMainEvent) {
        super(component, view, dataBindingId);
        this.root = clMainEvent;
        this.spinner = spnMainEvent;
        this.headingText = txtHeadingMainEvent;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView headingText;

}

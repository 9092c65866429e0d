/*
 * Abstract base that keeps a root layout, a spinner and its heading from the views a subclass
 * passes in, and leaves the rest of the setup to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SpinnerBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * imgSensor is accepted but not stored; clWarningTones becomes root, spnWarningTones becomes
     * spinner and txtHeadingWarningTones becomes headingText.
     */
    public SpinnerBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull ConstraintLayout clWarningTones,
            @NonNull ImageView imgSensor,
            @NonNull Spinner spnWarningTones,
            @NonNull TextView txtHeadingWarningTones) {
        super(component, view, dataBindingId);
        this.root = clWarningTones;
        this.spinner = spnWarningTones;
        this.headingText = txtHeadingWarningTones;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView headingText;

}

/*
 * Abstract base for a binding that exposes one button and is set up through the shared BindingBase
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonBaseBinding extends BindingBase {

    /**
     * component, view and dataBindingId go straight to BindingBase; only actionButton is stored,
     * and the other three views are accepted but not kept.
     */
    public ButtonBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout clSearchAction,
            @NonNull TextView subTitle,
            @NonNull TextView titleText) {
        super(component, view, dataBindingId);
        this.actionButton = actionButton;
    }
    @NonNull
    public final Button actionButton;

}

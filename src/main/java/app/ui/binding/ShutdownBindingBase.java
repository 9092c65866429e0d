/*
 * Keeps the exit confirmation button and the root coordinator of the shutdown layout as final
 * fields; the inner layout and error text passed to the constructor are not stored, and NO_FLAGS
 * gives zero as a named constant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShutdownBindingBase extends BindingBase {
    public static final int NO_FLAGS = 0;
    public final Button confirmButton;
    public final CoordinatorLayout rootCoordinator;

    public ShutdownBindingBase(Object obj, View view, int i,
                               Button confirmButton,
                               ConstraintLayout shutdownLayout,
                               CoordinatorLayout rootCoordinator,
                               TextView errorText) {
        super(obj, view, i);
        this.confirmButton = confirmButton;
        this.rootCoordinator = rootCoordinator;
    }

}

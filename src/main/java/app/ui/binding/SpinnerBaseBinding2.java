/*
 * Declares the root layout, text input, spinner and title of a spinner form for a subclass to fill
 * from its mapped views. The constructor forwards the component, root and field id to BindingBase
 * and keeps those four views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBaseBinding2 extends BindingBase {
    /**
     * Slot of the root layout in a mapped bindings array.
     */
    public static final int ROOT_INDEX = 0;

    public final ConstraintLayout rootLayout;
    public final EditText editText;
    public final Spinner spinner;
    public final TextView titleText;

    public SpinnerBaseBinding2(Object bindingComponent, View root, int localeFieldId,
                               ConstraintLayout rootToInflate,
                               EditText editText,
                               ImageView chcbImage,
                               Spinner spinner, TextView titleText) {

        super(bindingComponent, root, localeFieldId);
        this.rootLayout = rootToInflate;
        this.editText = editText;
        this.spinner = spinner;
        this.titleText = titleText;
    }
}

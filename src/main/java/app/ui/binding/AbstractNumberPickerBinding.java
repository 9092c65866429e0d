/*
 * Holds the root layout, number picker and title of a number picker screen, and inflates that
 * layout through the data binding library. Subclasses build it from the views their bindings array
 * mapped and pass the component, root and field id on to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.customui.NumberPicker;

public abstract class AbstractNumberPickerBinding extends BindingBase {
    public static final int ROOT_INDEX = 0;

    public final ConstraintLayout rootLayout;
    public final NumberPicker numberPicker;
    public final TextView titleText;

    public AbstractNumberPickerBinding(Object bindingComponent, View root, int localeFieldId,
                                       ConstraintLayout rootToInflate,
                                       ImageView sensorImage,
                                       NumberPicker numberPicker, TextView titleText) {

        super(bindingComponent, root, localeFieldId);
        this.rootLayout = rootToInflate;
        this.numberPicker = numberPicker;
        this.titleText = titleText;
    }

    public static AbstractNumberPickerBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and attach is false, so the returned root is not yet attached
        // anywhere.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_speech_messages_language, null, false);
    }
}

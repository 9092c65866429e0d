/*
 * Holds the heading and sensor id input of the add-sensor layout together with its root, and
 * inflates that layout through the data binding library. SensorItemBinding supplies the views from
 * slots 0, 2 and 3 of its mapped bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSensorBinding extends BindingBase {
    public static final int ROOT_INDEX = 0;

    public final ConstraintLayout rootLayout;
    public final TextView headingText;
    public final EditText sensorIdField;

    public AbstractSensorBinding(Object bindingComponent, View root, int localeFieldId,
                                 ConstraintLayout rootToInflate,
                                 ImageView sensorImage,
                                 TextView headingText, EditText sensorIdField) {

        super(bindingComponent, root, localeFieldId);
        this.rootLayout = rootToInflate;
        this.headingText = headingText;
        this.sensorIdField = sensorIdField;
    }

    public static AbstractSensorBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the returned root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_add_sensor_id, null, false);
    }
}

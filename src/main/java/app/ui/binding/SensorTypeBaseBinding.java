/*
 * Abstract holder for the sensor-type picker's layout: it exposes the content layout, the type
 * spinner and the title, and has a helper that inflates that layout unattached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SensorTypeBaseBinding extends BindingBase {
    public static final int DEFAULT_FLAG = 0;
    // views
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final TextView titleText;

    public SensorTypeBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout contentLayout,
            ImageView imageView,
            Spinner typeSpinner,
            TextView titleText
    ) {
        // The parent gets the component, the root and the local field count unchanged before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;

        this.typeSpinner = typeSpinner;

        this.titleText = titleText;
    }

    public static SensorTypeBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the binding comes back unattached. The
        // root's layout_ attributes from the XML are not applied.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_add_sensor_trigger_type, null, false);
    }
}

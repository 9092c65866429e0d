/*
 * Abstract binding for an image, a title and two texts; its constructor passes the binding
 * component, root and field id to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends BindingBase {
    public ThreeTextBinding(Object bindingComponent, View root, int localeFieldId,
                            ImageView sensorImage,
                            TextView titleText, TextView textA, TextView textB) {
        super(bindingComponent, root, localeFieldId);

    }
}

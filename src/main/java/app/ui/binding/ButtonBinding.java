/*
 * Abstract binding base that exposes the layout's action button as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends BindingBase {
    public final Button actionButton;

    /**
     * actionButton is the first view argument; the component, root and count go to BindingBase.
     */
    public ButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconView, TextView labelText, TextView keyText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}

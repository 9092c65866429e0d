/*
 * Holds the switch-row layout's root and two switches as fields for subclasses, passing the rest
 * of construction to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding extends BindingBase {
    public final ConstraintLayout layoutRoot;
    public final SwitchMaterial switchFirst;

    public SwitchRowBinding(Object obj, View root, int localFieldCount, SwitchMaterial switchFirst, TextView
            label, ConstraintLayout layoutRoot, ImageView switchIcon, SwitchMaterial switchSecond, TextView description) {
        super(obj, root, localFieldCount);
        this.switchFirst = switchFirst;
        this.layoutRoot = layoutRoot;
        this.switchSecond = switchSecond;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Declared after the constructor but still assigned there, which Java allows for a final field
     * as long as every constructor sets it exactly once.
     */
    public final SwitchMaterial switchSecond;
}

/*
 * Binds a sensor type layout holding an image, a header text and a spinner. Four slots are mapped,
 * with the root ConstraintLayout at 0, and passed to SensorTypeBaseBinding. A single pass is then
 * scheduled that only clears the dirty flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.dravavia.uca.R;

public class TriggerTypeBinding extends SensorTypeBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_sensor, 1);
        viewIds.put(R.id.txt_header_type, 2);
        viewIds.put(R.id.spn_sensor_type, 3);
    }

    public TriggerTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private TriggerTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3, the spinner, is passed before slot 2, the header text, following the parent's
        // parameter order rather than the slot numbers.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (Spinner) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Narrowed from -1 to one bit, so hasPendingBindings reports true until the scheduled
            // executeBindings sets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

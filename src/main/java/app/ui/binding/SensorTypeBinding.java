/*
 * Fills the SpinnerBaseBinding fields for the sensor-type layout from a four-slot array built by
 * ViewDataBinding.mapBindings. It then registers itself on the root and keeps one dirty flag. No
 * variables are bound, so executeBindings only clears that flag.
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

public class SensorTypeBinding extends SpinnerBaseBinding {
    /**
     * Three ids fill slots 1 to 3 and slot 0 is the root, which is why mapBindings gets a size of
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_sensor, 1);
        sparseIntArray.put(R.id.txt_header_type, 2);
        sparseIntArray.put(R.id.spn_sensor_type, 3);
    }

    public SensorTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SensorTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the order root 0, image 1, spinner 3, title 2, so slots 2 and 3 appear
        // swapped relative to index order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (ImageView) bindings[1], (Spinner) bindings[3], (TextView) bindings[2]
        );
        // views
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // start with all bindings dirty
        synchronized (this) {
                // Stays dirty until the scheduled pass runs; hasPendingBindings reports true until
                // then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Takes the same lock as hasPendingBindings, so the long flag is never seen half-written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Concrete binding for the add-sensor layout. The public constructor maps four slots, and the
 * private one casts slot 0 to the root layout, 1 to the image, 2 to the heading and 3 to the
 * sensor id field. It then registers itself on the root and requests a rebind. hasPendingBindings
 * reads mDirtyFlags under the instance lock and reports true until executeBindings resets it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.dravavia.uca.R;

public class SensorItemBinding extends AbstractSensorBinding {

    public long mDirtyFlags = -1L;
    /**
     * txt_sensor_id goes to slot 3, which is cast to EditText, so that id must belong to an
     * editable view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sensor, 1);
        sViewsWithIds.put(R.id.txt_heading_id, 2);
        sViewsWithIds.put(R.id.txt_sensor_id, 3);
    }

    public SensorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SensorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2], (EditText) bindings[3]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Mark all bindings dirty.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

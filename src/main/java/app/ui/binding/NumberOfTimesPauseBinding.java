/*
 * Concrete binding for a layout with two number pickers, one for a number of times and one for a
 * pause, each with a title and a description. The public constructor maps eight slots, and the
 * private one casts them in the order the NumberPickerBindingBase constructor takes. It then
 * registers itself on the root and requests a rebind. mDirtyFlags, under the instance lock, tells
 * hasPendingBindings whether executeBindings still has to run.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.dravavia.uca.R;
import com.dravavia.uca.customui.NumberPicker;

public class NumberOfTimesPauseBinding extends NumberPickerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sensor, 1);
        sViewsWithIds.put(R.id.txt_nbr_of_times_title, 2);
        sViewsWithIds.put(R.id.nbr_of_times_descr, 3);
        sViewsWithIds.put(R.id.np_nbr_of_times, 4);
        sViewsWithIds.put(R.id.txt_pause_title, 5);
        sViewsWithIds.put(R.id.pause_descr, 6);
        sViewsWithIds.put(R.id.np_pause, 7);
    }

    public long mDirtyFlags = -1L;

    public NumberOfTimesPauseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NumberOfTimesPauseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: description 3, picker 4,
        // picker 7, description 6, then titles 2 and 5.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[3], (NumberPicker) bindings[4], (NumberPicker) bindings[7],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);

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

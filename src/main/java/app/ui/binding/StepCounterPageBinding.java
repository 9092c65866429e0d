/*
 * Binds a layout of three NumberPicker controls, an image and six text views through
 * NumberPickerBinding. The public constructor maps the views into an 11-slot array, where slot 0
 * is the root layout and slots 1 to 10 come from the id table. No view model or listener is set,
 * so the dirty flag only tracks the first binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.NumberPicker;

public class StepCounterPageBinding extends NumberPickerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_sensor, 1);
        sViewsWithIds.put(R.id.txt_ring_signal_count_title, 2);
        sViewsWithIds.put(R.id.ring_signal_count_descr, 3);
        sViewsWithIds.put(R.id.np_nbr_of_times, 4);
        sViewsWithIds.put(R.id.txt_number_of_steps_title, 5);
        sViewsWithIds.put(R.id.number_of_steps_descr, 6);
        sViewsWithIds.put(R.id.np_number_of_steps, 7);
        sViewsWithIds.put(R.id.txt_max_number_of_steps_title, 8);
        sViewsWithIds.put(R.id.max_number_of_steps_descr, 9);
        sViewsWithIds.put(R.id.np_max_number_of_steps, 10);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public StepCounterPageBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's views are collected once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private StepCounterPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow NumberPickerBinding's parameter order, not slot order: the pickers are
        // slots 10, 4 and 7, and the texts are slots 9, 6, 3, 8, 5 and 2.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[9],
                (NumberPicker) bindings[10],
                (NumberPicker) bindings[4],
                (NumberPicker) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass. executeBindings only clears the flag under the lock, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

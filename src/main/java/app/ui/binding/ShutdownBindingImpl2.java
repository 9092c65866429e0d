/*
 * Gives typed access to a layout with a CoordinatorLayout root, an inner ConstraintLayout, an exit
 * button and a text view. Construction maps four slots, clears the root's tag, registers the
 * binding on the root and schedules a rebind. That rebind only clears the dirty flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class ShutdownBindingImpl2 extends app.ui.binding.ShutdownBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_shutdown, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.txt_error_fixed, 3);
    }

    public ShutdownBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The count 4 must cover slot 0 for the root plus slots 1 to 3 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ShutdownBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, absent from the id table, is the CoordinatorLayout root; slots 1 to 3 follow the
        // table above.
        super(bindingComponent, root, 0, (Button) bindings[2], (ConstraintLayout) bindings[1],
                (CoordinatorLayout) bindings[0], (TextView) bindings[3]);
        this.rootCoordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit marks the first bind as pending until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

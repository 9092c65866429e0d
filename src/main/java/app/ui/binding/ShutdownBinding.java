/*
 * Builds the ButtonBaseBinding fields for a shutdown layout. ViewDataBinding.mapBindings collects
 * five slots, which the private constructor casts and passes on. It keeps the outer
 * CoordinatorLayout as mboundView0, registers this binding on the root and holds a single dirty
 * flag that executeBindings resets.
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

public class ShutdownBinding extends ButtonBaseBinding {
    /**
     * Slots 1 to 4 hold the four mapped ids, and slot 0 is the root, which is why mapBindings gets
     * a size of 5.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    // views
    public final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_shutdown, 1);
        sparseIntArray.put(R.id.btn_exit, 2);
        sparseIntArray.put(R.id.txt_error_fixed, 3);
        sparseIntArray.put(R.id.txt_error, 4);
    }

    public ShutdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShutdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive out of index order: button 2, layout 1, txt_error 4, txt_error_fixed 3.
        // Both texts are TextViews, so a swap would compile unnoticed.
        super(bindingComponent, root, 0
                , (Button) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]
        );
        // views
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The plain tag on the outer layout is cleared; the binding is kept under R.id.dataBinding
        // instead.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // start with all bindings dirty
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Takes the lock shared with hasPendingBindings so the long flag is never read
        // half-written.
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

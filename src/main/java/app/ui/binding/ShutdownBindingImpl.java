/*
 * Binds the shutdown layout. The view tree is mapped into four slots, with the root coordinator at
 * 0 and the inner layout, exit button and error text at slots 1 to 3, and the typed views go to
 * ShutdownBindingBase.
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


public class ShutdownBindingImpl extends ShutdownBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_shutdown, 1);
        viewIds.put(R.id.btn_exit, 2);
        viewIds.put(R.id.txt_error_fixed, 3);
    }

    public ShutdownBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private ShutdownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the button at slot 2 comes first, then the
        // layout at 1, the root at 0 and the text at 3.
        super(
                bindingComponent,
                view,
                0,
                (Button) bindings[2],
                (ConstraintLayout) bindings[1],
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[3]
        );
        this.dirtyFlags = -1;
        this.rootCoordinator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Leaves one pending bit so the pass that requestRebind schedules runs once and clears
            // it; executeBindings touches no view.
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

/*
 * Binds the services list layout to BaseServicesListBinding. The constructor finds the
 * RecyclerView and TextProgress by id and the root at slot 0, then requests one binding pass. The
 * pass only clears the dirty flags, since nothing here is bound to data.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class ServicesListBinding extends BaseServicesListBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root has no id entry. It is read from slot 0 by position.
        sViewsWithIds.put(R.id.rv_services, 1);
        sViewsWithIds.put(R.id.tp_loading, 2);
    }
    public long dirtyFlags = -1L;

    public ServicesListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the bindings array: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ServicesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 0, 1, 2 matches BaseServicesListBinding's rootLayout, itemList,
        // progressView parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextProgress) bindings[2]
        );
        // rootLayout is read from the superclass field, which is already set by the time the
        // superclass constructor returns.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

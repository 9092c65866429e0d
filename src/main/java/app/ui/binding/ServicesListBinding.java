package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

/**
 * Binds the services list: the root layout, rv_services and tp_loading. It has no variables or
 * listeners, so e() only clears the flags.
 */
public class ServicesListBinding extends BaseServicesListBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_services, 1);
        sViewsWithIds.put(R.id.tp_loading, 2);
    }
    public long dirtyFlags = -1L;

    public ServicesListBinding(b.l.c_2 bindingComponent, View root) {
        // 3 covers indices 0 to 2. rootLayout at 0 is read directly and is not in the map.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sViewsWithIds));
    }

    private ServicesListBinding(b.l.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextProgress) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 makes g() report pending work until the first e() clears it.
            this.dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

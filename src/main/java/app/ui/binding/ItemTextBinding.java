/*
 * Binds a single-text item layout whose only mapped views are its root container at slot 0 and
 * txt_item at slot 1. There are no bound expressions, so a binding pass only clears the pending
 * flag set by the constructor.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;


public class ItemTextBinding extends CardItemBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_item, 1);
    }

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the superclass.
    private ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The first view argument is null because no slot in this layout feeds it.
        super(bindingComponent, view, 0, null, (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing is set on any view; clearing the flags is the whole pass, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

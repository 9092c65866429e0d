/*
 * Binds a layout of an image, three texts and an exit button to ButtonBinding, and keeps the root
 * ConstraintLayout itself. The constructor maps views by id into slots, passes slots 1 to 5 to the
 * superclass and takes slot 0 as rootLayout. It sets one dirty bit and calls requestRebind.
 * executeBindings only clears the flags, because no view is set from data.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class RootedBinding extends ButtonBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 have id entries. Slot 0, the root, does not, but the constructor still
        // reads it.
        sViewsWithIds.put(R.id.rooted_image, 1);
        sViewsWithIds.put(R.id.rooted_txt_1, 2);
        sViewsWithIds.put(R.id.rooted_txt_2, 3);
        sViewsWithIds.put(R.id.rooted_txt_3, 4);
        sViewsWithIds.put(R.id.button_exit, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RootedBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size, one more than the highest index (5) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RootedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button, taken from slot 5, is passed first because of ButtonBinding's parameter
        // order, even though its index is the highest.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        // ButtonBinding's constructor has no root parameter, so this class reads slot 0 itself and
        // keeps it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass. hasPendingBindings reports true until executeBindings
            // clears it.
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
        // Just clearing the flags finishes a pass, since no view here depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

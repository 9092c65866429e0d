/*
 * Concrete binding for the number picker layout. The public constructor maps its views into a
 * four-slot array. The private one casts the slots to root layout, image, number picker and title,
 * registers itself on the root and requests a rebind. mDirtyFlags, guarded by the instance lock,
 * stays nonzero until executeBindings clears it.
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

public class LanguageBinding extends AbstractNumberPickerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sensor, 1);
        sViewsWithIds.put(R.id.txt_language_title, 2);
        sViewsWithIds.put(R.id.np_language, 3);
    }

    public long mDirtyFlags = -1L;

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the number picker and slot 2 the title, so the argument order differs from the
        // slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (NumberPicker) bindings[3], (TextView) bindings[2]);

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

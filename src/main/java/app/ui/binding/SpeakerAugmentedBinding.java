/*
 * Data-binding class for a row with a speaker switch and an augmented switch, each with a
 * description text. It binds no model. The constructor maps six slots into SwitchRowBinding and
 * marks one pending pass, and executeBindings only clears that mark.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravavia.uca.R;

public class SpeakerAugmentedBinding extends SwitchRowBinding {
    /**
     * Ids fill slots 1 to 5. Slot 0 is the root layout, found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only flag used, and it means the initial pass is still pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_sensor, 1);
        sparseIntArray.put(R.id.speaker, 2);
        sparseIntArray.put(R.id.speaker_descr, 3);
        sparseIntArray.put(R.id.augmented, 4);
        sparseIntArray.put(R.id.augmented_descr, 5);
    }

    public SpeakerAugmentedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SpeakerAugmentedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The augmented switch and its description come first, then the root and image, then the
        // speaker switch and its description, matching the SwitchRowBinding parameter order.
        super(bindingComponent, view, 0, (SwitchMaterial) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (SwitchMaterial) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 and requesting a rebind makes hasPendingBindings true until the first
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No view values are computed, so the pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between construction and the first executeBindings, because
            // nothing else sets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

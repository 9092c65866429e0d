/*
 * Data-binding class for the voice active row, with an active switch, a confidence tones switch
 * and their descriptions. No model is bound. The constructor maps six slots into
 * VoiceActiveBindingBase and sets a single pending flag, which executeBindings clears.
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

public class VoiceActiveBinding extends VoiceActiveBindingBase {
    /**
     * Slots 1 to 5 come from these ids. Slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 alone is used. It marks the initial pass as pending until executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_sensor, 1);
        sparseIntArray.put(R.id.active, 2);
        sparseIntArray.put(R.id.voice_active_descr, 3);
        sparseIntArray.put(R.id.confidence_tones, 4);
        sparseIntArray.put(R.id.confidence_tones_descr, 5);
    }

    public VoiceActiveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private VoiceActiveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The active switch (slot 2) and the confidence switch (slot 4) come first, then the
        // confidence description, the root, the image and the active description, matching the
        // base parameter order.
        super(bindingComponent, view, 0, (SwitchMaterial) bindings[2], (SwitchMaterial) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pass as pending and requests it, so hasPendingBindings is true until that
            // pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        // No views depend on data, so the pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

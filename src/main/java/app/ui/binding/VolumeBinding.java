/*
 * Binds a volume control layout. mapBindings gathers eight views, and the private constructor
 * casts them to the TextView, ConstraintLayout, ImageView and Slider types that VolumeBaseBinding
 * expects, then clears the root's tag, stores this binding on the view and requests a rebind.
 * pendingFlags is read and written under the instance lock; it is 0x1 after construction and 0
 * after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dravavia.uca.R;

import androidx.databinding.DataBindingComponent;

public class VolumeBinding extends VolumeBaseBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_header, 1);
        viewIdMap.put(R.id.txt_heading_volume, 2);
        viewIdMap.put(R.id.txt_current_volume, 3);
        viewIdMap.put(R.id.img_volume_down, 4);
        viewIdMap.put(R.id.img_volume_up, 5);
        viewIdMap.put(R.id.slider_volume, 6);
        viewIdMap.put(R.id.confidence_tones_descr, 7);
    }

    public long pendingFlags = -1L;

    public VolumeBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // Eight slots: the root in 0 and the ids in 1 to 7. confidence_tones_descr maps to 7, so
        // views[7] is the first widget argument, the TextView the base receives as
        // confidenceTonesDescr.
        this(key, view, ViewDataBinding.mapBindings(key, view, 8, null, viewIdMap));
    }

    private VolumeBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                (TextView) views[7], (ConstraintLayout) views[0], (ImageView) views[1], (ImageView) views[4],
                (ImageView) views[5], (Slider) views[6], (TextView) views[3], (TextView) views[2]);
        // root is the ConstraintLayout from views[0], stored by the base as clVolume; its tag is
        // cleared after mapping.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * No view values are set; running the bindings only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}

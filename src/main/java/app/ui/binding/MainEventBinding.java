/*
 * Binds a layout made of an image, a heading and a spinner. The data binding library gathers the
 * views into a four-slot array, and the private constructor casts them for SpinnerFormBinding.
 * pendingFlags, guarded by the instance lock, is set at construction, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import androidx.databinding.DataBindingComponent;

public class MainEventBinding extends SpinnerFormBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_sensor, 1);
        viewIdMap.put(R.id.txt_heading_main_event, 2);
        viewIdMap.put(R.id.spn_main_event, 3);
    }

    public long pendingFlags = -1L;

    public MainEventBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // Four slots: 0 for the root ConstraintLayout and 1 to 3 from viewIdMap; spn_main_event
        // maps to 3, so views[3] becomes the Spinner.
        this(key, view, ViewDataBinding.mapBindings(key, view, 4, null, viewIdMap));
    }

    private MainEventBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                (ConstraintLayout) views[0], (ImageView) views[1], (Spinner) views[3], (TextView) views[2]);
        // The base has just stored views[0] as root; its tag is cleared after mapping, and the
        // binding is then stored on view under R.id.dataBinding.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}

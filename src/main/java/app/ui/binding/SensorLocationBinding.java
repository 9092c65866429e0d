/*
 * Binds a location layout of an image, heading, spinner and text field. mapBindings fills a
 * five-slot array, and the private constructor casts the slots for SpinnerBaseBinding2, tags the
 * view with this binding and requests a rebind. pendingFlags, guarded by the instance lock, is
 * nonzero from construction until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import androidx.databinding.DataBindingComponent;

public class SensorLocationBinding extends SpinnerBaseBinding2  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_sensor, 1);
        viewIdMap.put(R.id.txt_heading_location, 2);
        viewIdMap.put(R.id.spn_location, 3);
        viewIdMap.put(R.id.edt_location, 4);
    }

    public long pendingFlags = -1L;

    public SensorLocationBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // Slot 0 holds the root ConstraintLayout; edt_location maps to 4, so views[4] is passed on
        // as the EditText.
        this(key, view, ViewDataBinding.mapBindings(key, view, 5, null, viewIdMap));
    }

    private SensorLocationBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                (ConstraintLayout) views[0], (EditText) views[4], (ImageView) views[1], (Spinner) views[3],
                (TextView) views[2]);
        // rootLayout, set by the base from views[0], has its tag cleared once mapping is done.
        rootLayout.setTag(null);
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
     * The bindings push no values; they only reset the flags so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}

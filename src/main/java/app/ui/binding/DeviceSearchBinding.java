/*
 * Binds a search form layout. The public constructor has the data binding library gather the
 * layout's views into an array, and the private one casts each slot to its widget type and hands
 * them to the AutoCompleteFormBinding base. pendingFlags, read and written under the instance
 * lock, records whether bindings are outstanding: construction sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import androidx.databinding.DataBindingComponent;

public class DeviceSearchBinding extends AutoCompleteFormBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Index 0 is never used in the map; it is left for the root, which the private constructor
        // reads as views[0].
        viewIdMap.put(R.id.cl_filters, 1);
        viewIdMap.put(R.id.pb_loading, 2);
        viewIdMap.put(R.id.btn_clear, 3);
        viewIdMap.put(R.id.txt_device_sn, 4);
        viewIdMap.put(R.id.til_customer, 5);
        viewIdMap.put(R.id.actv_customer, 6);
        viewIdMap.put(R.id.til_district, 7);
        viewIdMap.put(R.id.actv_district, 8);
        viewIdMap.put(R.id.btn_search, 9);
    }

    /**
     * The -1 start is replaced with 0x1 before the constructor returns; any nonzero value means
     * bindings are pending.
     */
    public long pendingFlags = -1L;

    public DeviceSearchBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // 10 is the array size: slot 0 for the root plus slots 1 to 9 from viewIdMap. For example
        // btn_search maps to 9, so the Button found under that id lands in views[9].
        this(key, view, ViewDataBinding.mapBindings(key, view, 10, null, viewIdMap));
    }

    private DeviceSearchBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                (AutoCompleteTextView) views[6], (AutoCompleteTextView) views[8], (Button) views[3],
                (Button) views[9], (ConstraintLayout) views[1], (ConstraintLayout) views[0],
                (TextProgress) views[2], (TextInputLayout) views[5], (TextInputLayout) views[7],
                (TextView) views[4]);
        // Clears the root's tag once mapping is done, then stores this binding on view under
        // R.id.dataBinding so it can be found from the view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // No values are written to views; running the bindings only resets the flags to 0, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}

/*
 * Binds a status row of an icon and three text views. mapBindings fills a five-slot array, and the
 * private constructor casts slots 1 to 4 for ThreeTextBinding and keeps slot 0 itself as root,
 * then tags view with the binding and requests a rebind. pendingFlags, under the instance lock,
 * stays nonzero until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import androidx.databinding.DataBindingComponent;

public class StatusItemAltBinding extends ThreeTextBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_status, 1);
        viewIdMap.put(R.id.status_icon, 2);
        viewIdMap.put(R.id.txt_barcode, 3);
        viewIdMap.put(R.id.txt_phone_number, 4);
    }

    /**
     * Declared here rather than in ThreeTextBinding, and assigned from views[0] after the super
     * call returns.
     */
    @NonNull
    public final ConstraintLayout root;

    public long pendingFlags = -1L;

    public StatusItemAltBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        this(key, view, ViewDataBinding.mapBindings(key, view, 5, null, viewIdMap));
    }

    private StatusItemAltBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        // The argument order differs from the map order: status_icon (2), txt_barcode (3),
        // txt_phone_number (4), then txt_status (1).
        super(key, view, 0,
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[1]);
        root = (ConstraintLayout) views[0];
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

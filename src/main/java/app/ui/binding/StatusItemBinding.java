/*
 * Binds a status row whose icon and three text views are found by id into a five-slot array and
 * passed to ThreeTextBinding, while the root ConstraintLayout from slot 0 is kept here.
 * Construction marks bindings pending under the instance lock and requests a rebind;
 * executeBindings clears the flag.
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

public class StatusItemBinding extends ThreeTextBinding  {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_status, 1);
        viewIdMap.put(R.id.status_icon, 2);
        viewIdMap.put(R.id.txt_barcode, 3);
        viewIdMap.put(R.id.txt_phone_number, 4);
    }

    /**
     * Assigned from views[0] in the private constructor, after the base has received the other
     * four views.
     */
    @NonNull
    public final ConstraintLayout root;

    public long pendingFlags = -1L;

    public StatusItemBinding(@NonNull DataBindingComponent key, @NonNull View view) {
        // 5 is the slot count: 0 for the root and 1 to 4 from viewIdMap; txt_phone_number maps to
        // 4, so views[4] reaches the base as the third widget.
        this(key, view, ViewDataBinding.mapBindings(key, view, 5, null, viewIdMap));
    }

    private StatusItemBinding(@NonNull DataBindingComponent key, @NonNull View view, Object[] views) {
        super(key, view, 0,
                   (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[1]);
        // The cast holds only if the layout's root is a ConstraintLayout; otherwise construction
        // throws ClassCastException.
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

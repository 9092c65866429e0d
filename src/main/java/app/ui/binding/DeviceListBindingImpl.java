/*
 * Wires the device list's four status chips to a status-filter presenter. Construction maps the
 * view tree into eighteen slots, passes the typed views up, builds four checked-change listeners
 * each with a filter number, and sets dirty bit 2 so the first executeBindings pass installs one
 * listener and tag per chip. When a chip changes, onItemChecked forwards the filter number and
 * checked state to whatever presenter is set at that moment.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import app.customerselect.DevicesFragment.StatusFilter;
import app.widget.listener.CheckedChangeListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DeviceListBindingImpl extends DeviceListBindingBase implements CheckedChangeListener.ItemCheckedCallback {

    /**
     * Ids map to slots 5 to 17; slots 0 to 4, the root and the four chips, have no id entry and
     * are found through the layout's binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.abl, 5);
        viewIds.put(R.id.til_search, 6);
        viewIds.put(R.id.tiet_search, 7);
        viewIds.put(R.id.t_filter, 8);
        viewIds.put(R.id.iv_filter, 9);
        viewIds.put(R.id.md_status_x, 10);
        viewIds.put(R.id.controller_container, 11);
        viewIds.put(R.id.md_status_top, 12);
        viewIds.put(R.id.cg_status, 13);
        viewIds.put(R.id.md_status_bottom, 14);
        viewIds.put(R.id.rv_devices, 15);
        viewIds.put(R.id.pb_loading, 16);
        viewIds.put(R.id.tv_info, 17);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener1;
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener2;
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener3;
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener4;
    /**
     * Bit 2 means the chip listeners still need installing and bit 1 means the presenter changed;
     * -1 marks everything dirty before the constructor narrows it.
     */
    public long dirtyFlags = -1L;

    public DeviceListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private DeviceListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Chip slots are not in field order: chipFilterOne is slot 1, chipFilterTwo slot 3,
        // chipFilterThree slot 4 and chipFilterFour slot 2.
        super(
                bindingComponent,
                view,
                0,
                (AppBarLayout) bindings[5],
                (Chip) bindings[1],
                (Chip) bindings[3],
                (Chip) bindings[4],
                (Chip) bindings[2],
                (ChipGroup) bindings[13],
                (ConstraintLayout) bindings[11],
                (ImageView) bindings[9],
                (MaterialDivider) bindings[14],
                (MaterialDivider) bindings[12],
                (MaterialDivider) bindings[10],
                (TextProgress) bindings[16],
                (RecyclerView) bindings[15],
                (Toolbar) bindings[8],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextView) bindings[17]
        );
        this.dirtyFlags = -1L;
        this.chipFilterOne.setTag(null);
        this.chipFilterTwo.setTag(null);
        this.chipFilterThree.setTag(null);
        this.chipFilterFour.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Each listener is built with this binding and a filter number: listener1 gets 4,
        // listener2 2, listener3 3 and listener4 1.
        this.onCheckedChangeListener1 = new CheckedChangeListener(this, 4);
        this.onCheckedChangeListener2 = new CheckedChangeListener(this, 2);
        this.onCheckedChangeListener3 = new CheckedChangeListener(this, 3);
        this.onCheckedChangeListener4 = new CheckedChangeListener(this, 1);
        synchronized (this) {
            // Only bit 2 is set here, so the first pass installs the chip listeners; requestRebind
            // schedules that pass rather than running it now.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemChecked(int filterId, CompoundButton buttonView, boolean isChecked) {
        // Each case passes its own number on unchanged, e.g. filterId 3 with isChecked true calls
        // toggleFilter(3, true); a null presenter or a number outside 1 to 4 does nothing.
        switch (filterId) {
            case 1:
                if (this.presenter != null) {
                    this.presenter.toggleFilter(1, isChecked);
                    return;
                }
                return;
            case 2:
                if (this.presenter != null) {
                    this.presenter.toggleFilter(2, isChecked);
                    return;
                }
                return;
            case 3:
                if (this.presenter != null) {
                    this.presenter.toggleFilter(3, isChecked);
                    return;
                }
                return;
            case 4:
                if (this.presenter != null) {
                    this.presenter.toggleFilter(4, isChecked);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock and the views are touched outside it, so a
            // bit set during the pass is kept for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each chip is tagged with the same number as its listener and its slot, e.g.
        // chipFilterTwo gets tag 3 and the listener built with 3; the null argument attaches no
        // two-way binding listener.
        if ((j & 2) != 0) {
            this.chipFilterOne.setTag(Integer.valueOf(1));
            CompoundButtonBindingAdapter.setListeners(this.chipFilterOne, this.onCheckedChangeListener4, null);
            this.chipFilterTwo.setTag(Integer.valueOf(3));
            CompoundButtonBindingAdapter.setListeners(this.chipFilterTwo, this.onCheckedChangeListener3, null);
            this.chipFilterThree.setTag(Integer.valueOf(4));
            CompoundButtonBindingAdapter.setListeners(this.chipFilterThree, this.onCheckedChangeListener1, null);
            this.chipFilterFour.setTag(Integer.valueOf(2));
            CompoundButtonBindingAdapter.setListeners(this.chipFilterFour, this.onCheckedChangeListener2, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPresenter(StatusFilter statusFilter) {
        // executeBindings has no branch for bit 1; the new presenter takes effect because
        // onItemChecked reads this field at every change.
        this.presenter = statusFilter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}

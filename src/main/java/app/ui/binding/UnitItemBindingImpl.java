/*
 * Binds one unit row: a card whose click opens the unit in a devices fragment, status, battery and
 * signal icons, and text for the unit's fields and status message. The setters store a variable,
 * set its dirty bit and request a rebind. executeBindings snapshots and clears the flags, then
 * rewrites only the views whose bits were set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.Unit;
import com.dravavia.uca.entities.UnitRanges;

import app.customerselect.DeviceListAdapter;
import app.customerselect.DevicesFragment;
import app.customerselect.FragmentListenerAdapter;
import app.products.AnalyticsConfig;
import app.widget.listener.ViewClickListener;

public class UnitItemBindingImpl extends UnitStatusBindingBase implements app.widget.listener.ViewClickListener.ViewClickCallback {
    public final View.OnClickListener clickListener;
    // Dirty bits: 1 = viewModel, 2 = unit, 4 = status, 8 = initial bind
    public long dirtyFlags = -1L;

    public UnitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all nine slots are found by binding tags, which the
        // constructor clears once the views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private UnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[8]);
        this.statusCard.setTag(null);
        this.statusIcon.setTag(null);
        this.deviceIcon.setTag(null);
        this.signalIcon.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Bit 8 alone is set. Because 8 lies in both masks, 10 and 12, the first pass attaches
            // the click listener and fills both the unit and the status views, with null values if
            // neither variable has been set yet.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * A click does nothing unless viewModel and its listener are both non-null. The listener is
     * cast to FragmentListenerAdapter, and unit must be set, since its serialNumber is read
     * without a check. That serial is stored in searchText and then passed to openUnit.
     */
    @Override
    public final void onViewClicked(int source, View view) {
        DeviceListAdapter.DeviceClickHandler viewModel = this.viewModel;
        Unit unit = this.unit;
        boolean enabled = viewModel != null ? true : false;
        if (enabled) {
            DeviceListAdapter.DeviceClickListener listener = viewModel.listener;
            if (listener != null ? true : false) {
                DevicesFragment fragment = ((FragmentListenerAdapter) listener).$fragment;
                fragment.showState(0);
                int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
                fragment.openUnit(fragment.searchText = unit.serialNumber);
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setter running meanwhile leaves its bit for the
        // next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Unit unit = this.unit;
        CheckUnitStatusResponse.Status status = this.status;
        // Mask 10 covers bits 2 and 8. With flags 4 (status only) the result is 0 and the unit
        // views are left untouched.
        long unitChanged = 10L & flags;
        Drawable batteryDrawable = null;
        String alarmCode;
        String shortSerial;
        String formattedLastContact;
        String productTypeName;
        Drawable signalDrawable;
        if (unitChanged != 0L) {
            UnitRanges unitRanges;
            if (unit != null) {
                alarmCode = unit.alarmCode;
                unitRanges = unit.unitRanges;
                shortSerial = unit.shortenSerialNumber();
                formattedLastContact = unit.getFormattedLastContact();
                productTypeName = unit.productTypeName;
            } else {
                productTypeName = null;
                alarmCode = null;
                unitRanges = null;
                shortSerial = null;
                formattedLastContact = null;
            }
            if (unitRanges != null) {
                batteryDrawable = unitRanges.getBatteryLevelDrawable();
                signalDrawable = unitRanges.getSignalStrengthDrawable();
            } else {
                signalDrawable = null;
            }
        } else {
            productTypeName = null;
            alarmCode = null;
            signalDrawable = null;
            shortSerial = null;
            formattedLastContact = null;
        }
        // Mask 12 covers bits 4 and 8. With flags 2 (unit only) the result is 0, so the icon and
        // message keep their earlier values.
        long statusChanged = 12L & flags;
        int icon = 0;
        int message;
        if (statusChanged != 0L && status != null) {
            icon = status.getIcon();
            message = status.getMessage();
        } else {
            message = 0;
        }
        if ((flags & 8L) != 0L) {
            this.statusCard.setOnClickListener(this.clickListener);
        }
        if (statusChanged != 0L) {
            CheckUnitStatusResponse.Status.setImageResource(this.statusIcon, icon);
            // TextView.setText(int) treats its argument as a string resource id, so a message of 0
            // sets null text instead.
            if (message != 0) {
                this.detailText.setText(message);
            } else {
                this.detailText.setText(null);
            }
        }
        if (unitChanged != 0L) {
            // deviceIcon receives the battery-level drawable. The four text views get alarm code,
            // product type, short serial and last contact, in that order.
            this.deviceIcon.setImageDrawable(batteryDrawable);
            this.signalIcon.setImageDrawable(signalDrawable);
            TextViewBindingAdapter.setText(this.nameText, alarmCode);
            TextViewBindingAdapter.setText(this.typeText, productTypeName);
            TextViewBindingAdapter.setText(this.statusText, shortSerial);
            TextViewBindingAdapter.setText(this.timeText, formattedLastContact);
        }
    }

    /**
     * Returns false for ids other than 1, 6 and 7, so the caller knows the variable is not handled
     * here. Ids 6 and 7 store unit or status, set bit 2 or 4, notify and schedule a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        if (1 == variableId) {
            this.setViewModel((DeviceListAdapter.DeviceClickHandler) object);
        } else if (6 == variableId) {
            this.unit = (Unit) object;
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 2;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else if (7 == variableId) {
            this.status = (CheckUnitStatusResponse.Status) object;
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 4;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No view depends on bit 1 in executeBindings. A new viewModel takes effect on the next click
     * because onViewClicked reads the field directly.
     */
    @Override
    public void setViewModel(DeviceListAdapter.DeviceClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}

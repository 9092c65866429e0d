/*
 * Binds a sensor form whose two buttons route clicks to a presenter. The constructor maps fourteen
 * slots, builds one ViewClickListener per button and schedules a rebind with bit 2 set;
 * executeBindings then attaches those listeners. The presenter comes through setPresenter and is
 * read only when a click arrives, so it may be set or replaced after the listeners are attached.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;

import app.sensor.AddTransmitterFragment;
import app.widget.listener.ViewClickListener;

public class SensorDetailBindingImpl extends ConfigFormBindingBase implements app.widget.listener.ViewClickListener.ViewClickCallback {
    /**
     * Source id 1, the back path. Source id 2 in saveClickListener adds the sensor before leaving.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener saveClickListener;
    public long dirtyFlags = -1L;
    /**
     * Slots 0, 1 and 2, the form root and the two buttons, have no id entry here; mapBindings
     * finds them by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_items, 3);
        sViewsWithIds.put(R.id.img_sensor, 4);
        sViewsWithIds.put(R.id.txt_header_type, 5);
        sViewsWithIds.put(R.id.spn_sensor_type, 6);
        sViewsWithIds.put(R.id.txt_sensor_type, 7);
        sViewsWithIds.put(R.id.txt_heading_radio_code, 8);
        sViewsWithIds.put(R.id.edt_sensor_radio_code, 9);
        sViewsWithIds.put(R.id.txt_heading_location, 10);
        sViewsWithIds.put(R.id.edt_location, 11);
        sViewsWithIds.put(R.id.div_60, 12);
        sViewsWithIds.put(R.id.div_50, 13);
    }

    public SensorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private SensorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0], (Guideline) bindings[13], (Guideline) bindings[12],
                (EditText) bindings[11], (EditText) bindings[9], (ImageView) bindings[4], (Spinner2) bindings[6],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7]);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.formLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new ViewClickListener(this, 1);
        this.saveClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            // Bit 2 marks the initial bind, the only bit that attaches the click listeners.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(int source, View view) {
        // Source 2 adds fragment.sensor through the fragment's view model, then pops the
        // controller. Source 1 only pops, and any other source does nothing. A null presenter
        // turns either click into a no-op.
        if (source != 1) {
            if (source == 2) {
                AddTransmitterFragment.TransmitterCallback presenter = this.presenter;
                if (presenter != null) {
                    AddTransmitterFragment fragment = presenter.fragment;
                    fragment.viewModel.addSensor(fragment.sensor);
                    presenter.fragment.getRouter().popCurrentController();
                }
            }
        } else {
            AddTransmitterFragment.TransmitterCallback presenter = this.presenter;
            if (presenter != null) {
                presenter.fragment.getRouter().popCurrentController();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A rebind caused only by setPresenter (flags 1) skips this block. The listeners need no
        // refresh because they read presenter at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.cancelButton.setOnClickListener(this.backClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setPresenter(AddTransmitterFragment.TransmitterCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings, even though that
            // run does no work for it.
            this.dirtyFlags = dirtyFlags | 1;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}

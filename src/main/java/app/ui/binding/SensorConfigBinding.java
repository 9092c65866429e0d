/*
 * Data-binding class for the sensor configuration form. Its wiring matches the image panel form,
 * but it has an item layout and a loading progress in place of an image panel. The constructor
 * maps 14 slots, hands them to FormBinding and marks listener setup dirty. executeBindings
 * attaches the two button listeners once, and clicks are dispatched through onViewClicked to the
 * SaveHandler model held in presenterRef.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.sensor.AddSensorFormFragment;
import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class SensorConfigBinding extends FormBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Slots 3 to 13 come from these ids. Slots 0 to 2 hold the root and the primary and secondary
     * buttons, which mapBindings finds by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 1 is set by setModel and bit 2 requests listener wiring. hasPendingBindings reports true
     * while any bit remains.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_items, 3);
        sparseIntArray.put(R.id.img_sensor, 4);
        sparseIntArray.put(R.id.txt_header_type, 5);
        sparseIntArray.put(R.id.spn_sensor_type, 6);
        sparseIntArray.put(R.id.txt_sensor_type, 7);
        sparseIntArray.put(R.id.txt_heading_id, 8);
        sparseIntArray.put(R.id.txt_sensor_id, 9);
        sparseIntArray.put(R.id.txt_heading_location, 10);
        sparseIntArray.put(R.id.spn_location, 11);
        sparseIntArray.put(R.id.div_50, 12);
        sparseIntArray.put(R.id.pb_loading, 13);
    }

    public SensorConfigBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots cover the three tagged views plus the eleven ids in sViewsWithIds, pb_loading
        // included at slot 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private SensorConfigBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // cl_items goes to the slot that ImagePanelSensorBinding leaves null, and the TextProgress
        // goes to the progress slot. The image panel slot is null here.
        super(bindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (Guideline) bindings[12], null, (ImageView) bindings[4], (TextProgress) bindings[13], (Spinner) bindings[11], (Spinner) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        // Clearing the tags after mapping and then tagging the root with this binding lets the
        // binding be recovered from its root view later.
        this.layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            // Replaces the -1 set earlier with only bit 2, because no model has been supplied yet.
            this.mDirtyFlags = 2;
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
    public void setModel(AddSensorFormFragment.SaveHandler saveHandler) {
        // Stored in presenterRef, which onViewClicked reads on every click, so a late or replaced
        // model is used without rebinding.
        this.presenterRef = saveHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a concurrent setModel either
            // lands in this snapshot or triggers a fresh pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by the constructor, so after the first pass the listeners are not
        // attached again.
        if ((j & 2) != 0) {
            this.buttonPrimary.setOnClickListener(this.firstClickListener);
            this.buttonSecondary.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onViewClicked(int i, View view) {
        boolean z = false;
        // With a model present, button 1 returns the fragment's router to its root and button 2
        // triggers save. Clicks before setModel are dropped.
        if (i != 1) {
            if (i == 2) {
                AddSensorFormFragment.SaveHandler saveHandler = this.presenterRef;
                if (saveHandler != null) {
                    z = true;
                }
                if (z) {
                    saveHandler.onSaveClicked();
                }
            }
        } else {
            AddSensorFormFragment.SaveHandler saveHandler2 = this.presenterRef;
            if (saveHandler2 != null) {
                z = true;
            }
            if (z) {
                saveHandler2.fragment.getRouter().popToRoot();
            }
        }
    }
}

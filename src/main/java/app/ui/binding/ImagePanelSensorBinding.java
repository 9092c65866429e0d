/*
 * Data-binding class for the image panel sensor form, which wires two buttons to a SaveHandler
 * model. The constructor maps the view tree into a 13-slot array and passes the slots to
 * FormBinding. It then marks the initial binding dirty, so the first executeBindings attaches both
 * click listeners. Clicks are routed through ViewClickListener to onViewClicked, which reads the
 * current model at click time. mDirtyFlags is shared by setModel, executeBindings and
 * hasPendingBindings and is always accessed under the instance lock.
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

public class ImagePanelSensorBinding extends FormBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Maps plain view ids to slots 3 through 12 of the bindings array. mapBindings fills slots 0
     * to 2, the root and the two buttons, from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 1 means the model changed and bit 2 means the click listeners still have to be attached.
     * -1 marks everything dirty.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_panel, 3);
        sparseIntArray.put(R.id.img_sensor, 4);
        sparseIntArray.put(R.id.txt_header_type, 5);
        sparseIntArray.put(R.id.spn_sensor_type, 6);
        sparseIntArray.put(R.id.txt_sensor_type, 7);
        sparseIntArray.put(R.id.txt_heading_id, 8);
        sparseIntArray.put(R.id.txt_sensor_id, 9);
        sparseIntArray.put(R.id.txt_heading_location, 10);
        sparseIntArray.put(R.id.spn_location, 11);
        sparseIntArray.put(R.id.div_50, 12);
    }

    public ImagePanelSensorBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the slot count: three tagged views plus the ten ids above. The private constructor
        // casts each slot to the type FormBinding expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ImagePanelSensorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes null in two slots where SensorConfigBinding passes its item layout and its
        // loading progress. This layout supplies its image panel in its own slot instead.
        super(bindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2], null, (ConstraintLayout) bindings[0], (Guideline) bindings[12], (ConstraintLayout) bindings[3], (ImageView) bindings[4], null, (Spinner) bindings[11], (Spinner) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Clears the binding tags on the buttons and root once they have been mapped. The root is
        // then tagged with this binding so it can be found from the view.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.layoutRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback ids 1 and 2 are what onViewClicked later receives to tell the primary button
        // from the secondary one.
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            // Only bit 2 is set at first, so the first executeBindings attaches the listeners even
            // when no model has been set yet.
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
        // The model is read when a click happens rather than bound into the views, so replacing it
        // takes effect on the next click without re-attaching listeners.
        this.presenterRef = saveHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 1 and schedules a rebind. executeBindings does nothing
        // with bit 1 alone.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setModel that runs after this point
            // sets its bit again and requests another pass, so its change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.buttonPrimary.setOnClickListener(this.firstClickListener);
            this.buttonSecondary.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onViewClicked(int i, View view) {
        boolean z = false;
        // Id 1, the primary button, pops the model fragment's router to its root. Id 2, the
        // secondary button, calls onSaveClicked. Other ids and a null model do nothing.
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

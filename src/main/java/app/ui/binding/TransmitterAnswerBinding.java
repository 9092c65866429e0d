/*
 * Data-binding class for the transmitter answer row, with a title, a radio group and a
 * description. It binds no model. The constructor maps five slots into
 * TransmitterAnswerBindingBase and flags one pending pass, and executeBindings just clears that
 * flag.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class TransmitterAnswerBinding extends TransmitterAnswerBindingBase {
    /**
     * Ids fill slots 1 to 4. The root at slot 0 comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used. It stays set from construction until the first executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_sensor, 1);
        sparseIntArray.put(R.id.txt_transmitter_answer_title, 2);
        sparseIntArray.put(R.id.rg_transmitter_answer, 3);
        sparseIntArray.put(R.id.transmitter_answer_descr, 4);
    }

    public TransmitterAnswerBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the tagged root plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TransmitterAnswerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The radio group at slot 3 and the description at slot 4 come before the title at slot 2,
        // matching the base constructor's parameter order.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RadioGroup) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Forces one initial pass, so hasPendingBindings reports true until it runs.
            this.mDirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            // There are no values to compute, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the APN screen's views. A static table maps five view ids to slots in the array that
 * ViewDataBinding.mapBindings fills from the root. The private constructor casts those slots and
 * hands them to ProgressBinding, and the included card is wrapped in an ApnCardHolder built from
 * its own child lookups. The binding declares no variables, so its dirty flag only records that
 * the first rebind is still pending, and executeBindings just clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

public class ApnBinding extends ProgressBinding {

    /**
     * Slot numbers must stay below the 6 passed to mapBindings. Slot 0 is not listed here, yet the
     * constructor still reads it as the ConstraintLayout, so mapBindings fills it without this
     * table.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts as -1, with every bit set, until the constructor narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.card_apn, 1);
        viewIdIndex.put(R.id.txt_apn_description, 2);
        viewIdIndex.put(R.id.txt_apn_warning, 3);
        viewIdIndex.put(R.id.btn_continue, 4);
        viewIdIndex.put(R.id.pb_loading, 5);
    }

    public ApnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }
    private ApnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , createCardHolder((android.view.View) bindings[1])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravavia.uca.customui.TextProgress) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );

        this.rootLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so data-binding lookups made
        // from the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks one pending pass under the lock that executeBindings and hasPendingBindings also
        // take; requestRebind then schedules that pass.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Builds the holder for the included APN card; the card itself is optional
    private static ApnCardHolder createCardHolder(android.view.View view) {
        // A null card view gives a null holder instead of an exception.
        if(view == null)
            return null;
        // Each required child is looked up in turn, and the first missing one throws a
        // NullPointerException that names its resource. For example, a card without cl_apn fails
        // here before edt_apn is checked.
        androidx.constraintlayout.widget.ConstraintLayout clApn = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.cl_apn);
        if (clApn == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(R.id.cl_apn));
        }
        android.widget.EditText edtApn = (android.widget.EditText) view.findViewById(R.id.edt_apn);
        if (edtApn == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(R.id.edt_apn));
        }
        android.widget.ImageView imgApn = (android.widget.ImageView) view.findViewById(R.id.img_apn);
        if (imgApn == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(R.id.img_apn));
        }
        android.widget.TextView txtApn = (android.widget.TextView) view.findViewById(R.id.txt_apn);
        if (txtApn == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(R.id.txt_apn));
        }
        // The card view itself must be a CardView, or this cast throws ClassCastException.
        return new ApnCardHolder((androidx.cardview.widget.CardView)view , clApn, edtApn, imgApn, txtApn);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0) ;
        }
    }

}

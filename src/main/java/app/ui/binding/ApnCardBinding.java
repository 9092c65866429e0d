/*
 * Binds the APN card layout. The public constructor maps the view tree once, and the private one
 * casts each slot, builds a CardTitleBinding for the included card and tags the root with this
 * binding. dirtyFlags is shared under a lock by the constructor, executeBindings and
 * hasPendingBindings, and executing a rebind only clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class ApnCardBinding extends ControlBarBinding {

    // region Fields

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.card_apn, 1);
        viewIdMap.put(R.id.txt_apn_description, 2);
        viewIdMap.put(R.id.txt_apn_warning, 3);
        viewIdMap.put(R.id.fab_edit_apn, 4);
        viewIdMap.put(R.id.pb_loading, 5);
    }

    // endregion

    // region Init

    public ApnCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The views are mapped once and handed on to the real constructor
    private ApnCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (card_apn) may be null, and then no nested binding is built; a card that is
        // present must hold all four child views or bindApnCard throws.
        super(bindingComponent, root, 0,
            bindings[1] != null ? bindApnCard((View) bindings[1]) : null,
            (ConstraintLayout) bindings[0],
            (FloatingActionButton) bindings[4],
            (TextProgress) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[3]);

        this.dirtyFlags = -1L;

        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Bit 1 marks the binding dirty, so hasPendingBindings reports true until executeBindings
        // clears it; the lock matches the one those methods take on the same field.
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    // Binds the included APN card, failing with the id of the first missing view
    private static CardTitleBinding bindApnCard(View cardView) {
        int id = R.id.cl_apn;
        ConstraintLayout layout = (ConstraintLayout) cardView.findViewById(R.id.cl_apn);
        // Each level sets id to the next view before looking it up, so a null lookup falls through
        // naming that view; for example, a missing txt_apn leaves id at R.id.txt_apn.
        if (layout != null) {
            id = R.id.img_apn;
            ImageView apnImage = (ImageView) cardView.findViewById(R.id.img_apn);
            if (apnImage != null) {
                id = R.id.txt_apn;
                TextView apnText = (TextView) cardView.findViewById(R.id.txt_apn);
                if (apnText != null) {
                    id = R.id.txt_current_apn;
                    TextView currentApnText = (TextView) cardView.findViewById(R.id.txt_current_apn);
                    if (currentApnText != null) {
                        return new CardTitleBinding((CardView) cardView, layout, apnImage, apnText, currentApnText);
                    }
                }
            }
        }
        String resourceName = cardView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // endregion

    // region Lifecycle

    @Override
    public void executeBindings() {
        // Only ends the pending state: this binding pushes no values or listeners into its views,
        // so afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // endregion
}

/*
 * Ties the views of the connectivity-methods layout to the fields of the FabBaseBinding parent.
 * The public constructor has ViewDataBinding.mapBindings walk the root view into a five-slot
 * array, using the static id map to choose slots. The private constructor casts each slot, turns
 * the included card in slot 1 into a CheckBoxesBinding, tags the root with this binding and marks
 * itself dirty. No variables are bound, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reads the same flag under the same lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class ConnectivityMethodsBinding extends FabBaseBinding {
    /**
     * Maps each layout id to its array slot; slot 0 holds the root, so four mapped ids need an
     * array of five.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is due. The constructor body runs after this initializer and replaces
     * -1 with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_connectivity_methods, 1);
        sparseIntArray.put(R.id.txt_connectivity_methods_description, 2);
        sparseIntArray.put(R.id.btn_continue, 3);
        sparseIntArray.put(R.id.pb_loading, 4);
    }

    public ConnectivityMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConnectivityMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent out of index order: button 3, included card 1, root 0, progress
        // view 4, description text 2.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3], bindCheckBoxes(bindings[1]), (ConstraintLayout) bindings[0],
                (TextProgress) bindings[4], (TextView) bindings[2]
        );
        // views
        this.root.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // start with all bindings dirty
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, which clears the flag set just above.
        requestRebind();
    }

    // Binds the included connectivity methods card; null when the layout has none.
    private static CheckBoxesBinding bindCheckBoxes(Object include) {
        if (include != null) {
            View card = (View) include;
            // id always names the view being looked up, so the exception names the first one
            // missing. For example, if cb_cellular is found but cb_ethernet is absent, the chain
            // stops with id set to cb_ethernet.
            int id = R.id.cb_cellular;
            AppCompatCheckBox cellularBox = (AppCompatCheckBox) card.findViewById(R.id.cb_cellular);
            if (cellularBox != null) {
                id = R.id.cb_ethernet;
                AppCompatCheckBox ethernetBox = (AppCompatCheckBox) card.findViewById(R.id.cb_ethernet);
                if (ethernetBox != null) {
                    id = R.id.cb_wifi;
                    AppCompatCheckBox wifiBox = (AppCompatCheckBox) card.findViewById(R.id.cb_wifi);
                    if (wifiBox != null) {
                        id = R.id.cl_connectivity_methods;
                        ConstraintLayout layout = (ConstraintLayout) card.findViewById(R.id.cl_connectivity_methods);
                        if (layout != null) {
                            id = R.id.img_connectivity_methods;
                            ImageView image = (ImageView) card.findViewById(R.id.img_connectivity_methods);
                            if (image != null) {
                                id = R.id.txt_connectivity_methods;
                                TextView title = (TextView) card.findViewById(R.id.txt_connectivity_methods);
                                if (title != null) {
                                    // The cast to CardView throws ClassCastException if the
                                    // included root is some other view type.
                                    return new CheckBoxesBinding((CardView) card, cellularBox, ethernetBox, wifiBox,
                                            layout, image, title);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName gives the
            // package:type/name string used in the message.
            String resourceName = card.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null include skips every lookup.
        return null;
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings, so the long flag is never read half-written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

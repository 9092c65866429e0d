/*
 * Concrete binding for the receiver connection details layout. The public constructor maps five
 * slots. The private one casts them and builds the nested receivers card binding from slot 1,
 * including a ConnectionSettingsBinding for each of the two receiver sections. It then registers
 * itself on the root and requests a first rebind. mDirtyFlags, read and written under the instance
 * lock, stays nonzero until executeBindings clears it, and hasPendingBindings reports that state.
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

public class ReceiversBinding extends AbstractReceiversBinding {
    /**
     * Id-to-slot map for mapBindings; slot 0 is not in it and holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_receivers, 1);
        sViewsWithIds.put(R.id.txt_ipconn_description, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
    }

    public long mDirtyFlags = -1L;

    public ReceiversBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, card_receivers, txt_ipconn_description, btn_continue and
        // pb_loading in slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReceiversBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card binding is built while the super arguments are evaluated, so a card missing one
        // of its views throws here and the constructor never completes.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], bindReceiversCard(bindings[1]),
                (ConstraintLayout) bindings[0], (TextProgress) bindings[4], (TextView) bindings[2]);

        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Mark all bindings dirty.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the included receivers card; a card that is present must contain all of its views.
    private static ReceiversCardBinding bindReceiversCard(Object cardRoot) {
        if (cardRoot != null) {
            View card = (View) cardRoot;
            // id is updated before every lookup so the exception names the first view not found;
            // for example, a card missing cl_receiver_b reports that id even though cl_receiver_a
            // was found and bound.
            int id = R.id.cl_receiver_a;
            View receiverARoot = card.findViewById(R.id.cl_receiver_a);
            if (receiverARoot != null) {
                // Binds the first receiver section as soon as its root is found, before the rest
                // of the card is checked.
                ConnectionSettingsBinding receiverA = ConnectionSettingsBinding.bind(receiverARoot);
                id = R.id.cl_receiver_b;
                View receiverBRoot = card.findViewById(R.id.cl_receiver_b);
                if (receiverBRoot != null) {
                    ConnectionSettingsBinding receiverB = ConnectionSettingsBinding.bind(receiverBRoot);
                    id = R.id.img_receivers;
                    ImageView receiversImage = card.findViewById(R.id.img_receivers);
                    if (receiversImage != null) {
                        id = R.id.txt_address_a_title;
                        TextView addressATitle = card.findViewById(R.id.txt_address_a_title);
                        if (addressATitle != null) {
                            id = R.id.txt_address_b_title;
                            TextView addressBTitle = card.findViewById(R.id.txt_address_b_title);
                            if (addressBTitle != null) {
                                id = R.id.txt_receivers_title;
                                TextView receiversTitle = card.findViewById(R.id.txt_receivers_title);
                                if (receiversTitle != null) {
                                    return new ReceiversCardBinding((CardView) card, receiverA, receiverB,
                                            receiversImage, addressATitle, addressBTitle, receiversTitle);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = card.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // No card was mapped, so the receiversCard field is null.
        return null;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

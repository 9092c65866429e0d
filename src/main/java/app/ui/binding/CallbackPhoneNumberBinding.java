/*
 * Concrete binding for the callback phone number layout. The public constructor maps the layout's
 * views into a five-slot array, and the private one casts each slot to its view type and builds
 * the nested card binding. It then registers itself on the root and requests a first rebind.
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock, so a rebind is
 * reported as pending until executeBindings clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class CallbackPhoneNumberBinding extends AbstractCallbackPhoneNumberBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in this map and is cast
     * to the root layout by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_callback_phone_number, 1);
        sViewsWithIds.put(R.id.txt_callback_phone_number_description, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
    }

    public long mDirtyFlags = -1L;

    public CallbackPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Example: with a count of 5, btn_continue lands in slot 3 and pb_loading in slot 4, which
        // the private constructor casts to FloatingActionButton and TextProgress.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CallbackPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], bindCallbackCard(bindings[1]),
                (ConstraintLayout) bindings[0], (TextProgress) bindings[4], (TextView) bindings[2]);

        rootLayout.setTag(null);

        // Stores this binding on the root under the data binding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // Mark all bindings dirty.
        synchronized(this) {
            // Set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the included callback card; a card that is present must contain all of its views.
    private static CardEditTextBinding bindCallbackCard(Object cardRoot) {
        if (cardRoot != null) {
            View card = (View) cardRoot;
            // id always names the view looked up last, so the exception below names the first one
            // missing; for example, a card without the EditText reports edt_callback_phone_number.
            int id = R.id.cl_callback_phone_number;
            ConstraintLayout layout = card.findViewById(R.id.cl_callback_phone_number);
            if (layout != null) {
                id = R.id.edt_callback_phone_number;
                EditText phoneNumberField = card.findViewById(R.id.edt_callback_phone_number);
                if (phoneNumberField != null) {
                    id = R.id.img_callback_phone_number;
                    ImageView phoneNumberImage = card.findViewById(R.id.img_callback_phone_number);
                    if (phoneNumberImage != null) {
                        id = R.id.txt_callback_phone_number;
                        TextView phoneNumberTitle = card.findViewById(R.id.txt_callback_phone_number);
                        if (phoneNumberTitle != null) {
                            return new CardEditTextBinding((CardView) card, layout, phoneNumberField,
                                    phoneNumberImage, phoneNumberTitle);
                        }
                    }
                }
            }
            String resourceName = card.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // No card view was mapped, so callbackCard stays null.
        return null;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does; no values are written to the views here.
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

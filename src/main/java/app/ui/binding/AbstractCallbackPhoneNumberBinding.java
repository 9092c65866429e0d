/*
 * Declares the views of the callback phone number screen and a static factory that inflates that
 * layout through the data binding library. A subclass reads the views from a mapped bindings array
 * and passes them to this constructor. The constructor forwards the binding component, root and
 * field id to BindingBase and keeps the button, the card binding, the root layout and the progress
 * view in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class AbstractCallbackPhoneNumberBinding extends BindingBase {
    /**
     * Slot of the root layout in a mapped bindings array; CallbackPhoneNumberBinding casts slot 0
     * to the root layout.
     */
    public static final int ROOT_INDEX = 0;

    public final FloatingActionButton continueButton;
    public final CardEditTextBinding callbackCard;
    public final ConstraintLayout rootLayout;
    public final TextProgress loadingProgress;

    public AbstractCallbackPhoneNumberBinding(Object bindingComponent, View root, int localeFieldId,
                                              FloatingActionButton btnContinue,
                                              CardEditTextBinding callbackCard,
                                              ConstraintLayout rootLayout,
                                              TextProgress loadingProgress,
                                              TextView callbackPhoneNumberDescription) {

        super(bindingComponent, root, localeFieldId);
        this.continueButton = btnContinue;
        this.callbackCard = callbackCard;
        this.rootLayout = rootLayout;
        this.loadingProgress = loadingProgress;
    }

    public static AbstractCallbackPhoneNumberBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach set to false means the returned binding's root is in no view
        // group yet, so the caller must add it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_callback_phone_number, null, false);
    }
}

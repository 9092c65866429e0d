/*
 * Declares the views of a form for a subclass to fill from its mapped views: two auto-complete
 * inputs, a primary and a secondary button, and a loading indicator on a root layout. The
 * constructor forwards the binding component, root and field id to BindingBase and keeps the
 * inputs, buttons, root and progress in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.customui.TextProgress;

public abstract class AutoCompleteFormBinding extends BindingBase {
    public static final int ROOT_INDEX = 0;

    public final AutoCompleteTextView autoCompleteA;
    public final AutoCompleteTextView autoCompleteB;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Set from the rootToInflate argument, not from footerLayout.
     */
    public final ConstraintLayout rootLayout;
    public final TextProgress loadingProgress;

    public AutoCompleteFormBinding(Object bindingComponent, View root, int localeFieldId,
                                   AutoCompleteTextView autoCompleteA,
                                   AutoCompleteTextView autoCompleteB,
                                   Button primaryButton,
                                   Button secondaryButton,
                                   ConstraintLayout footerLayout,
                                   ConstraintLayout rootToInflate,
                                   TextProgress loadingProgress,
                                   TextInputLayout autoCompleteALayout,
                                   TextInputLayout autoCompleteBLayout,
                                   TextView callbackPhoneNumberDescription) {

        super(bindingComponent, root, localeFieldId);
        this.autoCompleteA = autoCompleteA;
        this.autoCompleteB = autoCompleteB;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootToInflate;
        this.loadingProgress = loadingProgress;
    }
}

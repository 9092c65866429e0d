/*
 * Declares the views of the receivers screen, including the nested receivers card binding, and a
 * factory that inflates its layout through the data binding library. ReceiversBinding builds the
 * card binding itself, fills these fields from a mapped bindings array and then calls this
 * constructor. The constructor forwards the component, root and field id to BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class AbstractReceiversBinding extends BindingBase {
    public static final int ROOT_INDEX = 0;

    public final FloatingActionButton continueButton;
    /**
     * Null when no card view was mapped; when present, it holds both receiver address sections.
     */
    public final ReceiversCardBinding receiversCard;
    public final ConstraintLayout rootLayout;
    public final TextProgress loadingProgress;

    public AbstractReceiversBinding(Object bindingComponent, View root, int localeFieldId,
                                    FloatingActionButton btnContinue,
                                    ReceiversCardBinding receiversCard,
                                    ConstraintLayout rootLayout,
                                    TextProgress loadingProgress,
                                    TextView ipconnDescription) {

        super(bindingComponent, root, localeFieldId);
        this.continueButton = btnContinue;
        this.receiversCard = receiversCard;
        this.rootLayout = rootLayout;
        this.loadingProgress = loadingProgress;
    }

    public static AbstractReceiversBinding inflate(android.view.LayoutInflater inflater) {
        // The root comes back detached because no parent is given.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_ip_connection_details, null, false);
    }
}

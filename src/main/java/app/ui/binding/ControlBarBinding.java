/*
 * Abstract data-binding class for a control bar. It keeps an included title binding, the root
 * ConstraintLayout, an action button and a TextProgress, and its static inflate creates the
 * controller_apn_viewer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class ControlBarBinding extends BindingBase {
    @NonNull
    public final CardTitleBinding controlBar;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final FloatingActionButton actionButton;
    @NonNull
    public final TextProgress progress;
    
    public static final int DEFAULT_STATE = 0;

    /**
     * The appbarLayout argument becomes the layout field; textView10 and textView7 are accepted
     * but not kept.
     */
    public ControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CardTitleBinding controlBar,
        ConstraintLayout appbarLayout, FloatingActionButton actionButton, TextProgress progress, TextView textView10,
        TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlBar = controlBar;
        this.layout = appbarLayout;
        this.actionButton = actionButton;
        this.progress = progress;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container. The generic result of DataBindingUtil.inflate is cast to ControlBarBinding, which
     * throws if the layout's binding class is not one.
     */
    public static ControlBarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_apn_viewer, null, false);
    }

}

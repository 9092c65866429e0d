/*
 * Abstract base for a binding with a floating action button, a nested CheckBoxesBinding footer, a
 * root ConstraintLayout and a progress view; its static inflate builds one from the
 * controller_connectivity_methods layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class FabBaseBinding extends BindingBase {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FabBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull FloatingActionButton fbAction,
            @NonNull CheckBoxesBinding footerLayout,
            @NonNull ConstraintLayout mainLayout,
            @NonNull TextProgress pbLoading,
            @NonNull TextView welcomeMessage) {
        // fbAction, footerLayout, mainLayout and pbLoading are stored under the names fab,
        // footerBinding, root and progressBar; welcomeMessage is not kept.
        super(component, view, dataBindingId);
        this.fab = fbAction;
        this.footerBinding = footerLayout;
        this.root = mainLayout;
        this.progressBar = pbLoading;
    }
    @Nullable
    public final CheckBoxesBinding footerBinding;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextProgress progressBar;

    public static FabBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add the returned
        // binding's root view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_connectivity_methods, null, false);
    }
}

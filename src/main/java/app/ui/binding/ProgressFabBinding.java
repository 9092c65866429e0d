/*
 * Abstract base for a binding that keeps a floating action button, a SerialEntryViews footer, a
 * content layout and a TextProgress bar as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class ProgressFabBinding extends BindingBase {
    public final static int DEFAULT_FLAG = 0;

    public final FloatingActionButton fab;
    public final SerialEntryViews footerLayout;
    public final ConstraintLayout contentLayout;
    public final TextProgress progressBar;

    /**
     * Hands component, root and localFieldCount to BindingBase unchanged, then stores the four
     * views as given.
     */
    public ProgressFabBinding(Object component, View root, int localFieldCount,
                              FloatingActionButton fab, SerialEntryViews footerLayout, ConstraintLayout contentLayout,
                              TextProgress progressBar, TextView versionNumber) {

        super(component, root, localFieldCount);
        this.fab = fab;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }
}

/*
 * Holds the views of a list screen: a root layout, a RecyclerView and a TextProgress, each passed
 * in by a subclass and kept as a public final field. NONE is a constant 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.customui.TextProgress;

public abstract class BaseServicesListBinding extends BindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public BaseServicesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , RecyclerView itemList
        , TextProgress progressView
    ) {
        // The local field count goes unchanged to BindingBase.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.progressView = progressView;
    }

    /**
     * All three fields are assigned once, in the order the constructor receives them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextProgress progressView;

}

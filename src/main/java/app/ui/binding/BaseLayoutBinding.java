/*
 * Holds typed references to the views of one inflated layout as public final fields, for
 * subclasses that add the binding logic. The constructor passes the binding component, root view
 * and version to BindingBase, then stores the views it receives, and inflate builds an instance
 * from the layout resource through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class BaseLayoutBinding extends BindingBase {

    public static final int VERSION = 0;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout containerLayout;
    public final FloatingActionButton fab;
    public final TextProgress progressView;
    public final RadioGroup modeGroup;
    public final RadioGroup sortGroup;
    public final TextView titleText;
    public final TextView subtitleText;


    public BaseLayoutBinding(Object bindingComponent, View root, int version,
                             ConstraintLayout map, FloatingActionButton openTypeList,
                             ImageView progressLayout, ConstraintLayout onActionExit, TextView dataSource,
                             TextProgress toggleEntriesLayout, TextView duration, RadioGroup groupUnits,
                             RadioGroup groupUnits2, TextView tvUnit, TextView tvUnit2) {

        // Java requires the superclass call first, so the base class gets the root before any view
        // field is set.
        super(bindingComponent, root, version);


        // Arguments map to fields by position, not by name: map becomes containerLayout,
        // openTypeList the fab, and onActionExit the contentLayout.
        this.containerLayout = map;
        this.fab = openTypeList;
        this.contentLayout = onActionExit;

        this.progressView = toggleEntriesLayout;
        this.modeGroup = groupUnits;
        this.sortGroup = groupUnits2;
        this.titleText = tvUnit;
        this.subtitleText = tvUnit2;
    }

    /**
     * The null parent and false attach flag leave the root view detached, so the caller must add
     * it to a view hierarchy itself.
     */
    public static BaseLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_outgoing_calls, null, false);
    }
}

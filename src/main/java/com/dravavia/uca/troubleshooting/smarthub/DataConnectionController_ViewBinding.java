/*
 * Connects DataConnectionController to its layout: the image, the question, and the two buttons as
 * TextView fields. Clicks on btn_yes call onCellular and clicks on btn_no call onEthernet. Every
 * lookup is required and cast-checked, so a missing id or a non-TextView button fails at
 * construction. unbind reverses all of this exactly once, then lets the base binding release its
 * own views.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class DataConnectionController_ViewBinding extends BaseController_ViewBinding {
    private DataConnectionController target;

    /**
     * The button views are kept separately from the controller fields, because unbind clears those
     * fields first and still needs these views to remove the listeners.
     */
    private View btnYesView;
    private View btnNoView;

    @UiThread
    public DataConnectionController_ViewBinding(final DataConnectionController target, View source) {
        super(target, source);

        this.target = target;

        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);


        View view;
        // One lookup serves both the txtYes field and the onCellular click, so the error text
        // names both uses.
        view = Utils.findRequiredView(source, R.id.btn_yes, "field 'txtYes' and method 'onCellular'");
        // castView checks that the view is a TextView and fails with the field name if it is not.
        target.txtYes = Utils.castView(view, R.id.btn_yes, "field 'txtYes'", TextView.class);
        btnYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCellular();
            }
        });


        // The local variable is reused for the second button; btnYesView already holds the first
        // button's view.
        view = Utils.findRequiredView(source, R.id.btn_no, "field 'txtNo' and method 'onEthernet'");
        target.txtNo = Utils.castView(view, R.id.btn_no, "field 'txtNo'", TextView.class);
        btnNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEthernet();
            }
        });
    }

    @Override
    public void unbind() {
        DataConnectionController target = this.target;
        // Throwing here means a double unbind is reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.txtQuestion = null;
        target.txtYes = null;
        target.txtNo = null;


        // Removing each listener releases the captured controller before the view references are
        // dropped.
        btnYesView.setOnClickListener(null);
        btnYesView = null;

        btnNoView.setOnClickListener(null);
        btnNoView = null;


        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}

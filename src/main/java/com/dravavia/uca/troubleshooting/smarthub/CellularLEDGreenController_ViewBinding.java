/*
 * Connects a CellularLEDGreenController to its inflated layout. The constructor looks up the
 * image, the question text and both buttons in source, and stores the image and text on the
 * target. It hooks the two buttons to onNo and onYes through debouncing listeners. unbind undoes
 * all of this and works once per instance: a second call finds target null and throws.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class CellularLEDGreenController_ViewBinding extends BaseController_ViewBinding {
    /**
     * Non-null from construction until unbind, so it also serves as the "still bound" flag.
     */
    private CellularLEDGreenController target;

    /**
     * Holds the btn_no view so unbind can detach its listener; view2131296344 does the same for
     * btn_yes.
     */
    private View view2131296335;

    private View view2131296344;

    public CellularLEDGreenController_ViewBinding(final CellularLEDGreenController target, View source) {
        // The base class binds its own views before this class binds the controller's.
        super(target, source);

        this.target = target;

        // Throws if the view is missing or of the wrong type, and the description string names the
        // field in the error.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
        view2131296335 = view;
        // The debouncing listener ignores a click that closely follows another, so a double tap
        // pushes one next step, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
        view2131296344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYes();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the controller reachable so its fields can be nulled after
        // this.target is cleared.
        CellularLEDGreenController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.txtQuestion = null;

        // Removing the listener first stops the button from holding the anonymous class that
        // refers to the controller.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;

        // Base bindings are cleared last, the reverse of the order in the constructor.
        super.unbind();
    }
}

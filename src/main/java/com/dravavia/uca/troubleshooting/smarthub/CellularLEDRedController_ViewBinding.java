/*
 * Binds a CellularLEDRedController to its layout in the same way as the green step's binding. It
 * fills imgImage and txtQuestion, keeps both buttons so their listeners can be removed later, and
 * sends clicks to onNo or onYes. Calling unbind a second time throws IllegalStateException because
 * target has already been cleared.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class CellularLEDRedController_ViewBinding extends BaseController_ViewBinding {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private CellularLEDRedController target;

    /**
     * Kept only so unbind can remove the btn_no listener; view2131296344 plays this role for
     * btn_yes.
     */
    private View view2131296335;

    private View view2131296344;

    public CellularLEDRedController_ViewBinding(final CellularLEDRedController target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups fail at bind time if the layout lacks the view or it is of another type.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
        view2131296335 = view;
        // Debouncing drops a second tap that arrives right after the first, so a double tap pushes
        // one controller.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNo();
            }
        });
        // The same local is reused for the yes button after the no button is saved in its own
        // field.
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
        // Copied to a local before this.target is cleared, so the controller's fields can still be
        // nulled.
        CellularLEDRedController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.txtQuestion = null;

        // Each listener is detached before its reference is dropped, so no button keeps pointing
        // at the controller.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;

        // Base bindings are released last, mirroring the constructor's order.
        super.unbind();
    }
}

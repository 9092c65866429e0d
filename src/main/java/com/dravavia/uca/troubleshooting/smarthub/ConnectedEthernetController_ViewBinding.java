/*
 * Connects ConnectedEthernetController to its inflated layout and disconnects it again on unbind.
 * The constructor fills the image and question fields and routes clicks on btn_continue to onNo.
 * Each lookup is required, so a missing id or a view of the wrong type fails at binding time.
 * unbind may run only once per binding.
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

public class ConnectedEthernetController_ViewBinding extends BaseController_ViewBinding {
    private ConnectedEthernetController target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View btnContinueView;

    @UiThread
    public ConnectedEthernetController_ViewBinding(final ConnectedEthernetController target, View source) {
        super(target, source);

        this.target = target;

        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);

        View view;
        // The description string only appears in the error raised when btn_continue is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onNo'");
        btnContinueView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap doesn't open
        // two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNo();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectedEthernetController target = this.target;
        // A second unbind fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.txtQuestion = null;


        // Clearing the listener drops the anonymous class's reference to the controller, so the
        // view no longer keeps the controller alive.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;


        super.unbind();
    }
}

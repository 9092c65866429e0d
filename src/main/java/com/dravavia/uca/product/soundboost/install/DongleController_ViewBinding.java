/*
 * Connects a DongleController to its inflated view: the constructor looks up the image,
 * instruction text and continue button by id, stores them in the controller's fields or attaches a
 * click listener, and unbind undoes all of this. Each instance can be unbound only once, because
 * unbind clears target and throws when it finds it already null.
 */
package com.dravavia.uca.product.soundboost.install;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class DongleController_ViewBinding extends BaseController_ViewBinding {
    private DongleController target;

    private View view2131296325;

    @UiThread
    public DongleController_ViewBinding(final DongleController target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change fails here at bind time rather than later.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_soundboost_image, "field 'imgImage'", ImageView.class);
        target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txt_soundbooster_instruction, "field 'txtInstruction'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
        // The button is kept so that unbind can remove its listener.
        view2131296325 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread post, so a quick double tap calls onContinue once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
    }

    @Override
    public void unbind() {
        DongleController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgImage = null;
        target.txtInstruction = null;

        // Removing the listener drops its reference to target, so a view that outlives the
        // controller does not keep it reachable.
        view2131296325.setOnClickListener(null);
        view2131296325 = null;

        // The base binding clears its own fields after this class has cleared its fields.
        super.unbind();
    }
}

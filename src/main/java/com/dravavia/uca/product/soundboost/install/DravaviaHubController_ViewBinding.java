/*
 * Connects a DravaviaHubController to the views of an inflated layout and later disconnects it.
 * The constructor looks up three required views in source and writes two of them into the
 * controller's fields. It keeps the third, the continue button, so it can attach a click listener
 * to it. unbind reverses all of this and may run only once per binding. Coverage probes for this
 * class and for the anonymous listener live in separate arrays, each fetched by its own
 * $jacocoInit.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds DravaviaHubController's one-button layout and routes continue clicks to its onContinue.
 */
public class DravaviaHubController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Held so unbind can clear the controller's fields. It is null once unbind has run, which is
     * how a repeated unbind is detected.
     */
    private DravaviaHubController target;
    private View btnContinue;

    public DravaviaHubController_ViewBinding(DravaviaHubController target, View source) {
        super(target, source);
        boolean[] probes = this.$jacocoInit();
        this.target = target;
        probes[0] = true;
        // Fails if source has no view with this id or if that view is not an ImageView; the quoted
        // text names the field in the resulting error message.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_soundboost_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txt_soundbooster_instruction, "field 'txtInstruction'", TextView.class);
        probes[2] = true;
        View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
        this.btnContinue = view;
        probes[3] = true;
        // The listener calls onContinue through the target it captured from the constructor
        // parameter, not through the target field. Clearing the field in unbind therefore does not
        // stop it; only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener(){
            private static transient boolean[] $jacocoData;

            {
                this.$jacocoInit()[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] probes = this.$jacocoInit();
                target.onContinue();
                probes[1] = true;
            }

            // Lazily fetches the JaCoCo coverage probes for this listener.
            private static boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cached = $jacocoData;
                if (cached != null) return cached;
                cached = probes = Offline.getProbes(4842459754279959437L, "com/dravavia/uca/product/soundboost/install/DravaviaHubController_ViewBinding$1", 2);
                $jacocoData = probes;
                return cached;
            }
        });
        probes[4] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = this.$jacocoInit();
        DravaviaHubController dravaviaHubController = this.target;
        probes[5] = true;
        // A second unbind finds target already null and throws, instead of touching views that
        // were already released.
        if (dravaviaHubController == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[6] = true;
            throw illegalStateException;
        }
        this.target = null;
        dravaviaHubController.imgImage = null;
        dravaviaHubController.txtInstruction = null;
        probes[7] = true;
        // Detaching the listener drops the button's reference to the anonymous listener and,
        // through it, to the controller.
        this.btnContinue.setOnClickListener(null);
        this.btnContinue = null;
        probes[8] = true;
        super.unbind();
        probes[9] = true;
    }

    // Lazily fetches the JaCoCo coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        cached = probes = Offline.getProbes(-2292637854122903204L, "com/dravavia/uca/product/soundboost/install/DravaviaHubController_ViewBinding", 10);
        $jacocoData = probes;
        return cached;
    }
}

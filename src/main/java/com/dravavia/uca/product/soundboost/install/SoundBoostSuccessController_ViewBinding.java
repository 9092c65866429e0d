/*
 * Connects a SoundBoostSuccessController to its one-button layout and releases it again. The
 * constructor fills imgImage and txtInstruction and hooks the continue button to onContinue
 * through a debouncing listener. unbind clears the two fields, detaches the listener and then
 * calls the base unbind; it throws if run a second time. Construction uses probe slots 0 to 4 and
 * unbind uses slots 5 to 9 of a ten-entry array, while the anonymous listener keeps its own
 * two-entry array.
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

public class SoundBoostSuccessController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Cleared by unbind; null means the binding is already released.
     */
    private SoundBoostSuccessController target;
    private View btnContinue;

    public SoundBoostSuccessController_ViewBinding(SoundBoostSuccessController target, View source) {
        super(target, source);
        boolean[] probes = this.$jacocoInit();
        this.target = target;
        probes[0] = true;
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_soundboost_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txt_soundbooster_instruction, "field 'txtInstruction'", TextView.class);
        probes[2] = true;
        // Looked up only as a plain View, since just its click events are needed; the description
        // names onContinue in any not-found error.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
        this.btnContinue = view;
        probes[3] = true;
        // The listener holds the constructor parameter, not the field, so unbind must detach it to
        // stop clicks from reaching the controller.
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
                cached = probes = Offline.getProbes(-4075922120173571720L, "com/dravavia/uca/product/soundboost/install/SoundBoostSuccessController_ViewBinding$1", 2);
                $jacocoData = probes;
                return cached;
            }
        });
        probes[4] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = this.$jacocoInit();
        SoundBoostSuccessController soundBoostSuccessController = this.target;
        probes[5] = true;
        // Reached on a second unbind, after the first call has nulled target.
        if (soundBoostSuccessController == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[6] = true;
            throw illegalStateException;
        }
        this.target = null;
        soundBoostSuccessController.imgImage = null;
        soundBoostSuccessController.txtInstruction = null;
        probes[7] = true;
        // Detaching removes the button's path back to the controller through the anonymous
        // listener.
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
        cached = probes = Offline.getProbes(6602820212368760873L, "com/dravavia/uca/product/soundboost/install/SoundBoostSuccessController_ViewBinding", 10);
        $jacocoData = probes;
        return cached;
    }
}

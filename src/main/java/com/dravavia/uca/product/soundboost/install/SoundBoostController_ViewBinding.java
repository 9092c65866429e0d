/*
 * Connects a SoundBoostController to its inflated views. The constructor assigns imgImage,
 * txtInstruction, btnLeft and btnRight on the controller and routes clicks on the continue button
 * to the controller's onContinue. unbind clears those references and may run only once. Only the
 * continue button gets a listener here; btnLeft and btnRight are bound as fields only. The layout
 * passed in as source must contain all five ids, or construction fails at the first one that is
 * missing.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SoundBoostController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private SoundBoostController target;
    private View btnContinue;

    public SoundBoostController_ViewBinding(SoundBoostController target, View source) {
        super(target, source);
        boolean[] probes = this.$jacocoInit();
        this.target = target;
        probes[0] = true;
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_soundboost_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txt_soundbooster_instruction, "field 'txtInstruction'", TextView.class);
        probes[2] = true;
        // Both side buttons are required views, so a layout without btn_left or btn_right is
        // rejected here, even though no click handling is attached to them.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        probes[3] = true;
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
        probes[4] = true;
        View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
        this.btnContinue = view;
        probes[5] = true;
        // The debouncing listener ignores further clicks until the re-enable step it posts after a
        // click has run. Its doClick reaches the controller through the captured constructor
        // parameter, which stays valid after unbind clears the field.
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
                cached = probes = Offline.getProbes(-7932019460869439973L, "com/dravavia/uca/product/soundboost/install/SoundBoostController_ViewBinding$1", 2);
                $jacocoData = probes;
                return cached;
            }
        });
        probes[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = this.$jacocoInit();
        SoundBoostController soundBoostController = this.target;
        probes[7] = true;
        // Calling unbind a second time throws here, because the first call already nulled target.
        if (soundBoostController == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[8] = true;
            throw illegalStateException;
        }
        this.target = null;
        soundBoostController.imgImage = null;
        soundBoostController.txtInstruction = null;
        soundBoostController.btnLeft = null;
        soundBoostController.btnRight = null;
        probes[9] = true;
        // Removing the listener breaks the chain from the button back to the controller that the
        // anonymous class holds.
        this.btnContinue.setOnClickListener(null);
        this.btnContinue = null;
        probes[10] = true;
        super.unbind();
        probes[11] = true;
    }

    // Lazily fetches the JaCoCo coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        cached = probes = Offline.getProbes(8245045123840901936L, "com/dravavia/uca/product/soundboost/install/SoundBoostController_ViewBinding", 12);
        $jacocoData = probes;
        return cached;
    }
}

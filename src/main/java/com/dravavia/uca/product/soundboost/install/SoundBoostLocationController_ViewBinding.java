/*
 * Connects a SoundBoostLocationController to the two-button layout that controller inflates. The
 * constructor fills the controller's image, instruction and two side-button fields. It then
 * attaches a debouncing click listener to btn_continue that forwards to onContinue. unbind undoes
 * all of it and refuses a second call. Construction uses slots 0 to 6 of a shared twelve-entry
 * probe array and unbind uses slots 7 to 11, while the listener has its own two-entry array.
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

public class SoundBoostLocationController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind; unbind reads it first to detect a repeated call.
     */
    private SoundBoostLocationController target;
    private View btnContinue;

    public SoundBoostLocationController_ViewBinding(SoundBoostLocationController target, View source) {
        super(target, source);
        boolean[] probes = this.$jacocoInit();
        this.target = target;
        probes[0] = true;
        // A missing or wrongly typed view throws here, naming the field through the quoted
        // description, and leaves the remaining fields unassigned.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_soundboost_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txt_soundbooster_instruction, "field 'txtInstruction'", TextView.class);
        probes[2] = true;
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        probes[3] = true;
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
        probes[4] = true;
        View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
        this.btnContinue = view;
        probes[5] = true;
        // doClick calls onContinue on the captured constructor parameter. It therefore keeps
        // working whatever the target field holds, until unbind removes the listener.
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
                cached = probes = Offline.getProbes(-5180966165685045864L, "com/dravavia/uca/product/soundboost/install/SoundBoostLocationController_ViewBinding$1", 2);
                $jacocoData = probes;
                return cached;
            }
        });
        probes[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = this.$jacocoInit();
        SoundBoostLocationController soundBoostLocationController = this.target;
        probes[7] = true;
        // Guards against a double unbind: the first call nulls target, so a second call arrives
        // here and throws.
        if (soundBoostLocationController == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[8] = true;
            throw illegalStateException;
        }
        this.target = null;
        soundBoostLocationController.imgImage = null;
        soundBoostLocationController.txtInstruction = null;
        soundBoostLocationController.btnLeft = null;
        soundBoostLocationController.btnRight = null;
        probes[9] = true;
        // Detached so that the button no longer holds the listener and, through it, the
        // controller.
        this.btnContinue.setOnClickListener(null);
        this.btnContinue = null;
        probes[10] = true;
        // The base binding is released last, after this class's own references.
        super.unbind();
        probes[11] = true;
    }

    // Lazily fetches the JaCoCo coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        cached = probes = Offline.getProbes(1279910659771009557L, "com/dravavia/uca/product/soundboost/install/SoundBoostLocationController_ViewBinding", 12);
        $jacocoData = probes;
        return cached;
    }
}

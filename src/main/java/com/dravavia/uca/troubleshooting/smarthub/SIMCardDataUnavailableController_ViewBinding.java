/*
 * Binds a SIMCardDataUnavailableController to its view. It fills imgImage and txtQuestion, keeps
 * the continue button, and gives that button a debounced listener that calls onNo, which finishes
 * the activity. unbind must be called once, after construction. It nulls the controller's fields,
 * removes the listener and then defers to the base binding. Steps are recorded in a static
 * coverage probe array of 10 entries.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SIMCardDataUnavailableController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    private SIMCardDataUnavailableController target;
    private View btnContinue;

    public SIMCardDataUnavailableController_ViewBinding(SIMCardDataUnavailableController target, View source) {
        super(target, source);
        boolean[] probes = SIMCardDataUnavailableController_ViewBinding.$jacocoInit();
        this.target = target;
        probes[0] = true;
        // Both lookups throw, naming the quoted field, if the layout lacks the id or the view has
        // the wrong type.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        probes[2] = true;
        // source is overwritten with the button view, so every lookup against the root must happen
        // before this line.
        source = Utils.findRequiredView(source, R.id.btn_continue, "method 'onNo'");
        this.btnContinue = source;
        probes[3] = true;
        // The debouncing listener ignores a second tap arriving in quick succession, so onNo is
        // not triggered twice by a double tap.
        source.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onNo();
            }
        });
        probes[4] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        data = probes = Offline.getProbes(-1025695055424405193L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardDataUnavailableController_ViewBinding", 10);
        $jacocoData = probes;
        return data;
    }

    @Override
    public void unbind() {
        boolean[] probes = SIMCardDataUnavailableController_ViewBinding.$jacocoInit();
        SIMCardDataUnavailableController target = this.target;
        probes[5] = true;
        // Guards against double unbinding: target is nulled below, so a repeated call lands here
        // and throws.
        if (target == null) {
            probes[6] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgImage = null;
        target.txtQuestion = null;
        probes[7] = true;
        // btnContinue is kept only so its listener can be detached here; otherwise the button
        // would keep the controller reachable.
        this.btnContinue.setOnClickListener(null);
        this.btnContinue = null;
        probes[8] = true;
        super.unbind();
        probes[9] = true;
    }
}

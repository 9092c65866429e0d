/*
 * Binds a ReducedRadioCoverageController to its inflated layout. The constructor looks up the
 * image and question views into the controller's package-private fields and attaches a debounced
 * click listener that sends continue-button taps to the controller's onNo. unbind reverses all of
 * this. It may run only once per instance, because it nulls the stored target. Each step sets a
 * flag in a shared static coverage probe array.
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

public class ReducedRadioCoverageController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    private ReducedRadioCoverageController target;
    private View btnContinue;

    public ReducedRadioCoverageController_ViewBinding(ReducedRadioCoverageController target, View source) {
        super(target, source);
        boolean[] probes = ReducedRadioCoverageController_ViewBinding.$jacocoInit();
        this.target = target;
        probes[0] = true;
        // ButterKnife's required lookup fails, quoting the given field description, if the id is
        // missing, so the layout must contain both the image and the question views.
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        probes[2] = true;
        // The source parameter is reused for the button. The two field lookups above must come
        // first, because from here on source no longer points at the root view.
        source = Utils.findRequiredView(source, R.id.btn_continue, "method 'onNo'");
        this.btnContinue = source;
        probes[3] = true;
        source.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                // Uses the captured constructor argument, not this.target, so the call does not
                // depend on the binding's own field.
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
        data = probes = Offline.getProbes(-7320589627022480338L, "com/dravavia/uca/troubleshooting/smarthub/ReducedRadioCoverageController_ViewBinding", 10);
        $jacocoData = probes;
        return data;
    }

    @Override
    public void unbind() {
        boolean[] probes = ReducedRadioCoverageController_ViewBinding.$jacocoInit();
        ReducedRadioCoverageController target = this.target;
        probes[5] = true;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // exactly once.
        if (target == null) {
            probes[6] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgImage = null;
        target.txtQuestion = null;
        probes[7] = true;
        // Removing the listener drops the button's reference to the anonymous listener, which
        // holds the controller.
        this.btnContinue.setOnClickListener(null);
        this.btnContinue = null;
        probes[8] = true;
        super.unbind();
        probes[9] = true;
    }
}

/*
 * Binds a SIMCardNoneController to its two-button view. The constructor fills the image and
 * question fields, casts and stores both buttons on the controller, and keeps the raw button views
 * locally. It attaches debounced listeners that call onYes and onNo. unbind may run only once. It
 * clears every field it set, detaches both listeners and then calls the base unbind. The static
 * probe array has 15 entries, indices 0 to 14.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SIMCardNoneController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    private SIMCardNoneController target;
    private View btnYes;
    private View btnNo;

    public SIMCardNoneController_ViewBinding(SIMCardNoneController target, View source) {
        super(target, source);
        boolean[] probes = SIMCardNoneController_ViewBinding.$jacocoInit();
        this.target = target;
        probes[0] = true;
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        probes[1] = true;
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        probes[2] = true;
        // The description names both a field and a method because this one view is stored on the
        // controller and also drives onYes; it appears in the error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btn_yes' and method 'onYes'");
        probes[3] = true;
        // castView fails with the quoted description unless the view is a Button. The uncast view
        // is kept in btnYes so unbind can detach its listener.
        target.btn_yes = Utils.castView(view, R.id.btn_yes, "field 'btn_yes'", Button.class);
        this.btnYes = view;
        probes[4] = true;
        // Debouncing drops a rapid second tap, so a double tap cannot push
        // SIMCardDataUnavailableController twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onYes();
            }
        });
        probes[5] = true;
        // The view local is reused for the second button; the yes button is already saved in
        // btnYes, so nothing is lost.
        view = Utils.findRequiredView(source, R.id.btn_no, "field 'btn_no' and method 'onNo'");
        probes[6] = true;
        target.btn_no = Utils.castView(view, R.id.btn_no, "field 'btn_no'", Button.class);
        this.btnNo = view;
        probes[7] = true;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view) {
                target.onNo();
            }
        });
        probes[8] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        data = probes = Offline.getProbes(4452759507822511645L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardNoneController_ViewBinding", 15);
        $jacocoData = probes;
        return data;
    }

    @Override
    public void unbind() {
        boolean[] probes = SIMCardNoneController_ViewBinding.$jacocoInit();
        SIMCardNoneController target = this.target;
        probes[9] = true;
        // target is nulled just below, so a repeated unbind throws here instead of clearing fields
        // twice.
        if (target == null) {
            probes[10] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgImage = null;
        target.txtQuestion = null;
        // The button fields are nulled along with the image and text, so the controller holds no
        // views after unbinding.
        target.btn_yes = null;
        target.btn_no = null;
        probes[11] = true;
        this.btnYes.setOnClickListener(null);
        this.btnYes = null;
        probes[12] = true;
        // Both listeners must be removed, since each captures the controller through the
        // constructor's target argument.
        this.btnNo.setOnClickListener(null);
        this.btnNo = null;
        probes[13] = true;
        super.unbind();
        probes[14] = true;
    }

}

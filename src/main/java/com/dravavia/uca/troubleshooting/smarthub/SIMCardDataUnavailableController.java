/*
 * Shows a one-button troubleshooting screen for unavailable SIM card data. inflateView creates the
 * one-button layout, and the separate view binding fills imgImage and txtQuestion and routes the
 * button to onNo. onViewBound then sets up the toolbar, back navigation, image and text. The
 * fields are set only between binding and unbinding, so onViewBound depends on the binding having
 * run first.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SIMCardDataUnavailableController
extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * Assigned by the view binding from the layout and nulled again on unbind; not set by this
     * class.
     */
    ImageView imgImage;
    TextView txtQuestion;

    public SIMCardDataUnavailableController() {
        boolean[] probes = SIMCardDataUnavailableController.$jacocoInit();
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The probe count of 10 matches the indices 0 through 9 used in this class.
        data = probes = Offline.getProbes(5486339825586979851L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardDataUnavailableController", 10);
        $jacocoData = probes;
        return data;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = SIMCardDataUnavailableController.$jacocoInit();
        // attachToRoot is false because the controller framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
        probes[1] = true;
        return view;
    }

    void onNo() {
        boolean[] probes = SIMCardDataUnavailableController.$jacocoInit();
        // Finishing the hosting activity ends the whole troubleshooting flow rather than popping
        // back a single screen.
        this.getActivity().finish();
        probes[9] = true;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = SIMCardDataUnavailableController.$jacocoInit();
        super.onViewBound(view);
        probes[2] = true;
        // The toolbar is shown, then titled with the shared SIM card heading used by the other SIM
        // card screens.
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        probes[4] = true;
        this.getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        probes[5] = true;
        this.imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        probes[6] = true;
        this.txtQuestion.setText(R.string.troubleshoot_smarthub_sim_card_3);
        probes[7] = true;
    }

    @Override
    protected void onViewDestroyed() {
        // Only records a probe; the view fields are cleared by the binding's unbind, not here.
        $jacocoInit()[8] = true;
    }
}

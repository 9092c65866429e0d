/*
 * Shows a one-button SIM card troubleshooting screen about an incorrect PIN. The view binding
 * fills imgImage and txtQuestion. onViewBound sets the toolbar, back navigation, image and
 * message. The single button calls onNo, which finishes the hosting activity. The layout, probe
 * count and structure match SIMCardDataUnavailableController; only the message text differs.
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

public class SIMCardPINIncorrectController
extends BaseController {
    private static transient boolean[] $jacocoData;
    ImageView imgImage;
    TextView txtQuestion;

    public SIMCardPINIncorrectController() {
        boolean[] probes = SIMCardPINIncorrectController.$jacocoInit();
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 10 probes, matching the indices 0 to 9 set in this class.
        data = probes = Offline.getProbes(-214848403643710261L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardPINIncorrectController", 10);
        $jacocoData = probes;
        return data;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = SIMCardPINIncorrectController.$jacocoInit();
        View view = inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
        probes[1] = true;
        return view;
    }

    void onNo() {
        boolean[] probes = SIMCardPINIncorrectController.$jacocoInit();
        // Finishing the activity exits the whole troubleshooting flow, not just this screen.
        this.getActivity().finish();
        probes[9] = true;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = SIMCardPINIncorrectController.$jacocoInit();
        super.onViewBound(view);
        probes[2] = true;
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        probes[4] = true;
        this.getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        probes[5] = true;
        // Same black angled-LED image as the data-unavailable screen; the message resource below
        // is what distinguishes the two.
        this.imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        probes[6] = true;
        this.txtQuestion.setText(R.string.troubleshoot_smarthub_sim_card_2);
        probes[7] = true;
    }

    @Override
    protected void onViewDestroyed() {
        // Only marks a probe; clearing the bound views is left to the binding's unbind.
        $jacocoInit()[8] = true;
    }
}

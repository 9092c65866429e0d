/*
 * Asks the user which SIM card LED state the hub shows, using the two-button layout. Binding fills
 * the image, question and both buttons and routes their taps to onYes and onNo. onViewBound
 * relabels the buttons from string resources. onYes pushes SIMCardDataUnavailableController and
 * onNo pushes StatusLEDEthernetOrangeController on the same router. Both pushes use slide-up
 * animations.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SIMCardNoneController
extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * Filled by the view binding; onViewBound overwrites the button text, so the layout's own
     * labels never show.
     */
    Button btn_no;
    Button btn_yes;
    ImageView imgImage;
    TextView txtQuestion;

    public SIMCardNoneController() {
        boolean[] probes = SIMCardNoneController.$jacocoInit();
        probes[0] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 13 probes, matching indices 0 to 12; the two click handlers use the last two.
        data = probes = Offline.getProbes(-5915319544172485755L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardNoneController", 13);
        $jacocoData = probes;
        return data;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = SIMCardNoneController.$jacocoInit();
        View view = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
        probes[1] = true;
        return view;
    }

    void onNo() {
        boolean[] probes = SIMCardNoneController.$jacocoInit();
        // A fresh controller is built on every tap. Setting both change handlers makes the next
        // screen slide up when pushed and slide back when popped with back navigation.
        this.getRouter().pushController(RouterTransaction.with(new StatusLEDEthernetOrangeController()).popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
        probes[12] = true;
    }

    void onYes() {
        boolean[] probes = SIMCardNoneController.$jacocoInit();
        // The button labelled with the flashing-red string leads here, to the screen that ends the
        // flow when dismissed.
        this.getRouter().pushController(RouterTransaction.with(new SIMCardDataUnavailableController()).popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
        probes[11] = true;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = SIMCardNoneController.$jacocoInit();
        super.onViewBound(view);
        probes[2] = true;
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        probes[4] = true;
        this.getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        probes[5] = true;
        // Uses a white left-LED image, unlike the black image on the follow-up SIM card screens.
        this.imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
        probes[6] = true;
        this.txtQuestion.setText(R.string.troubleshoot_smarthub_sim_card);
        probes[7] = true;
        // The button wired to onNo gets the green label, and the one wired to onYes gets the
        // flashing-red label; any text change must keep this pairing with the routes above.
        this.btn_no.setText(this.getResources().getString(R.string.status_led_green));
        probes[8] = true;
        this.btn_yes.setText(this.getResources().getString(R.string.status_led_flashing_red));
        probes[9] = true;
    }

    @Override
    protected void onViewDestroyed() {
        // Only records coverage; the binding releases the four view fields.
        $jacocoInit()[10] = true;
    }
}

/*
 * Shows a two-button screen for the booster's location. inflateView builds the layout, and
 * SoundBoostLocationController_ViewBinding assigns the four view fields and wires the continue
 * button to onContinue. onViewBound then fills in, all from resources, the toolbar title, back
 * navigation, image, instruction text and the labels of both side buttons. All methods flag slots
 * in one twelve-entry coverage probe array, which $jacocoInit fetches once.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import app.settings.base.HostActivity2;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SoundBoostLocationController extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * The four view fields are package-private so the binding class can assign them. They are null
     * before binding and again after unbind, so onViewBound must run only while they are bound.
     */
    Button btnLeft;
    Button btnRight;
    ImageView imgImage;
    TextView txtInstruction;

    public SoundBoostLocationController() {
        this.$jacocoInit()[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = this.$jacocoInit();
        // Inflated without attaching to container. The layout must also contain btn_continue,
        // because the binding requires it.
        View view = inflater.inflate(R.layout.controller_soundboost_two_button, container, false);
        probes[1] = true;
        return view;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = this.$jacocoInit();
        super.onViewBound(view);
        probes[2] = true;
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle(R.string.soundbooster_booster_location_heading);
        probes[4] = true;
        this.getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        probes[5] = true;
        this.imgImage.setImageResource(R.drawable.ic_soundboost_in_room);
        probes[6] = true;
        this.txtInstruction.setText(R.string.soundbooster_booster_location_instruction);
        probes[7] = true;
        // The side buttons only receive labels here; neither this controller nor its binding sets
        // any click handling for them.
        this.btnLeft.setText(R.string.soundbooster_led_not_green);
        probes[8] = true;
        this.btnRight.setText(R.string.soundbooster_led_green);
        probes[9] = true;
    }

    @Override
    protected void onViewDestroyed() {
        this.$jacocoInit()[10] = true;
    }

    void onContinue() {
        this.$jacocoInit()[11] = true;
    }

    // Lazily fetches the JaCoCo coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        cached = probes = Offline.getProbes(4295182175855131559L, "com/dravavia/uca/product/soundboost/install/SoundBoostLocationController", 12);
        $jacocoData = probes;
        return cached;
    }
}

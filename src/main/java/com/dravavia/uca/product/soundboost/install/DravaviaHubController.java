/*
 * Shows a one-button instruction screen. inflateView builds the layout.
 * DravaviaHubController_ViewBinding then fills imgImage and txtInstruction and wires the continue
 * button to onContinue. onViewBound finally fills in the toolbar, the image and the text. Every
 * method flags its own slot in one ten-entry coverage probe array, which $jacocoInit fetches once.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import app.settings.base.HostActivity2;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DravaviaHubController extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * Package-private so that DravaviaHubController_ViewBinding can assign it directly. It is null
     * until that binding runs and null again after its unbind, so onViewBound depends on the
     * binding having run first.
     */
    ImageView imgImage;
    TextView txtInstruction;

    public DravaviaHubController() {
        this.$jacocoInit()[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = this.$jacocoInit();
        // Passing false returns the inflated root without adding it to container; container only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.controller_soundboost_one_button, container, false);
        probes[1] = true;
        return view;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = this.$jacocoInit();
        // The base behaviour runs before any of this controller's own toolbar and view setup.
        super.onViewBound(view);
        probes[2] = true;
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle("Example Hub");
        probes[4] = true;
        this.getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        probes[5] = true;
        // This would throw a NullPointerException if the binding had not yet assigned imgImage.
        this.imgImage.setImageResource(R.drawable.ic_smarthub_power_plug);
        probes[6] = true;
        this.txtInstruction.setText(R.string.soundbooster_dravavia_hub_instruction);
        probes[7] = true;
    }

    @Override
    protected void onViewDestroyed() {
        this.$jacocoInit()[8] = true;
    }

    void onContinue() {
        this.$jacocoInit()[9] = true;
    }

    // Lazily fetches the JaCoCo coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        cached = probes = Offline.getProbes(3164618233242564161L, "com/dravavia/uca/product/soundboost/install/DravaviaHubController", 10);
        $jacocoData = probes;
        return cached;
    }
}

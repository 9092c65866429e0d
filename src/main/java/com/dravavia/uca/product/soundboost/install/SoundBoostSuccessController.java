/*
 * Shows a one-button screen using the same one-button layout as DravaviaHubController. inflateView
 * builds the layout, and SoundBoostSuccessController_ViewBinding assigns imgImage and
 * txtInstruction and routes continue clicks to onContinue. onViewBound then sets the toolbar
 * title, back navigation, image and instruction from resources. Each method flags its own slot in
 * a ten-entry coverage probe array that $jacocoInit fetches once.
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

public class SoundBoostSuccessController extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * Assigned by the binding class through package access. onViewBound dereferences both, so they
     * must be bound before it runs.
     */
    ImageView imgImage;
    TextView txtInstruction;

    public SoundBoostSuccessController() {
        this.$jacocoInit()[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] probes = this.$jacocoInit();
        // Inflated without attaching to container; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.controller_soundboost_one_button, container, false);
        probes[1] = true;
        return view;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] probes = this.$jacocoInit();
        // The base behaviour runs before any of this controller's own view setup.
        super.onViewBound(view);
        probes[2] = true;
        this.getToolbar().setVisibility(View.VISIBLE);
        probes[3] = true;
        this.getToolbar().setTitle(R.string.soundbooster_dongle_heading);
        probes[4] = true;
        this.getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        probes[5] = true;
        this.imgImage.setImageResource(R.drawable.ic_sound_boost_and_booster);
        probes[6] = true;
        this.txtInstruction.setText(R.string.soundbooster_success_instruction);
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
        cached = probes = Offline.getProbes(-4534867029614732541L, "com/dravavia/uca/product/soundboost/install/SoundBoostSuccessController", 10);
        $jacocoData = probes;
        return cached;
    }
}

/*
 * Troubleshooting step for a smart hub with a strong cellular signal. It shows the top-green hub
 * image and a question, then relabels the shared two-button layout with two LED states to choose
 * from. The btn_no view gets the green-LED label and is wired to onYes, which pops back to the
 * controller tagged "StatusLEDGreenController". The btn_yes view gets the flashing-red label and
 * is wired to onNo, which pushes SIMCardDataUnavailableController. All four fields are filled by
 * the view binding before onViewBound uses them.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StrongSignalStrengthController extends BaseController {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    /**
     * Bound to the btn_no view but shown with the green-LED text; a tap on it goes to onYes.
     */
    @BindView(R.id.btn_no)
    TextView txtNo;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    /**
     * Bound to the btn_yes view and shown with the flashing-red text; a tap on it goes to onNo.
     */
    @BindView(R.id.btn_yes)
    TextView txtYes;

    public StrongSignalStrengthController() {
        $jacocoInit()[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] zArr = $jacocoInit();
        View inflate = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
        zArr[1] = true;
        return inflate;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] zArr = $jacocoInit();
        super.onViewBound(view);
        zArr[2] = true;
        getToolbar().setVisibility(View.VISIBLE);
        zArr[3] = true;
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_strong_signal_heading);
        zArr[4] = true;
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        zArr[5] = true;
        this.imgImage.setImageResource(R.drawable.ic_smarthub_top_green);
        zArr[6] = true;
        this.txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_strong_signal);
        zArr[7] = true;
        // Overrides the shared layout's button text, so btn_no reads as the green state and
        // btn_yes as flashing red. getResources is used because setText here takes the resolved
        // string.
        this.txtNo.setText(getResources().getString(R.string.status_led_green));
        zArr[8] = true;
        this.txtYes.setText(getResources().getString(R.string.status_led_flashing_red));
        zArr[9] = true;
    }

    @Override
    protected void onViewDestroyed() {
        $jacocoInit()[10] = true;
    }

    /**
     * Fires on btn_yes, the flashing-red choice, despite the method's name.
     */
    @OnClick({R.id.btn_yes})
    void onNo() {
        boolean[] zArr = $jacocoInit();
        getRouter().pushController(RouterTransaction.with(new SIMCardDataUnavailableController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
        zArr[11] = true;
    }

    /**
     * Fires on btn_no, the green choice.
     */
    @OnClick({R.id.btn_no})
    void onYes() {
        boolean[] zArr = $jacocoInit();
        // popToTag unwinds the stack down to the controller pushed with that tag, removing this
        // screen and any screens above it. Its boolean result is ignored, so if no controller has
        // that tag this screen stays in place.
        getRouter().popToTag("StatusLEDGreenController", new SlidUpChangeHandler(false));
        zArr[12] = true;
    }

    /**
     * Fetches the JaCoCo coverage probe array once. It has 13 slots, for indices 0 to 12.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = StrongSignalStrengthController.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(779264333017479728L, "com/dravavia/uca/troubleshooting/smarthub/StrongSignalStrengthController", 13);
            StrongSignalStrengthController.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}

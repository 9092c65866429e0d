/*
 * One step of the smart hub status-LED troubleshooting flow. It shows the top-yellow hub image
 * with a yes/no question and moves to the next screen based on the answer. inflateView supplies
 * the shared two-button layout, and the view binding fills imgImage and txtQuestion, which
 * onViewBound relies on. onNo pushes StatusLEDAnyController and onYes pushes
 * ConfigurationChangeController, both animated with slide-up handlers.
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

public class StatusYellowFlashingController extends BaseController {
    private static transient boolean[] $jacocoData;

    /**
     * Filled by the view binding and nulled by its unbind, so this field is usable only while the
     * view exists.
     */
    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    public StatusYellowFlashingController() {
        $jacocoInit()[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] zArr = $jacocoInit();
        // attachToRoot is false because the router attaches the returned view itself. Passing
        // container still lets the layout's root layout parameters resolve.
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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        zArr[4] = true;
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        zArr[5] = true;
        // Image and question are set in code because other screens share the two-button layout
        // with different content; StrongSignalStrengthController, for example, shows a green
        // image.
        this.imgImage.setImageResource(R.drawable.ic_smarthub_top_yellow);
        zArr[6] = true;
        this.txtQuestion.setText(R.string.troubleshoot_smarthub_status_flashing_yellow);
        zArr[7] = true;
    }

    /**
     * Holds no state besides the bound views, which the view binding's unbind clears.
     */
    @Override
    protected void onViewDestroyed() {
        $jacocoInit()[8] = true;
    }

    @OnClick({R.id.btn_no})
    void onNo() {
        boolean[] zArr = $jacocoInit();
        // Using the same SlidUpChangeHandler for push and pop makes the next screen slide in and
        // later slide back out the same way when it is popped.
        getRouter().pushController(RouterTransaction.with(new StatusLEDAnyController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
        zArr[9] = true;
    }

    /**
     * Bound to btn_yes; the answer leads to ConfigurationChangeController instead of the generic
     * LED screen.
     */
    @OnClick({R.id.btn_yes})
    void onYes() {
        boolean[] zArr = $jacocoInit();
        getRouter().pushController(RouterTransaction.with(new ConfigurationChangeController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
        zArr[10] = true;
    }

    /**
     * Fetches the JaCoCo coverage probe array once and caches it. It has 11 slots, for indices 0
     * to 10.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = StatusYellowFlashingController.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-525458194353361648L, "com/dravavia/uca/troubleshooting/smarthub/StatusYellowFlashingController", 11);
            StatusYellowFlashingController.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}

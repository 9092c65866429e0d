/*
 * Asks whether the red LED is showing, using the same two-button layout as the other LED steps
 * with a red-LED image and question. Binding fills the view, and the answers branch: "no" leads to
 * the white-LED question and "yes" leads to WeakSignalStrengthController.
 * CellularLEDRedController_ViewBinding supplies the view fields and click wiring.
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

public class CellularLEDRedController extends BaseController {

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    public CellularLEDRedController() {
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The shared layout is what gives this screen the btn_no and btn_yes buttons that the
        // binding looks up.
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        // Sets the toolbar and BACK nav each time the view is bound, so they do not depend on what
        // the previous screen left behind.
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        // The red drawable and question are the only content that differs from the sibling LED
        // steps.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_led_red);

    }

    /**
     * Left empty; the view references are cleared by the binding's unbind.
     */
    @Override
    protected void onViewDestroyed() {

    }

    /**
     * A "no" goes on to the white-LED check, which in turn leads to the flashing-white check.
     */
    @OnClick(R.id.btn_no)
    void onNo() {
        getRouter().pushController(RouterTransaction.with(new CellularLEDWhiteController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    /**
     * A "yes" ends this branch at WeakSignalStrengthController, with the same transition class for
     * entering and for going back.
     */
    @OnClick(R.id.btn_yes)
    void onYes() {
        getRouter().pushController(RouterTransaction.with(new WeakSignalStrengthController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));

    }
}

/*
 * Third LED step of the flow, reached from the red step's "no". It fills the shared two-button
 * layout with a white-LED image and question on bind. A "no" pushes the flashing-white check and a
 * "yes" pushes SIMCardNoneController. The fields and button clicks are bound the same way as in
 * the green and red steps.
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

public class CellularLEDWhiteController extends BaseController {

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    public CellularLEDWhiteController() {
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The same layout as the other LED steps, so the btn_no and btn_yes ids resolve here too.
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Toolbar visibility, title and BACK nav are reapplied on every bind.
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        // The white drawable and its question string set this step apart.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
        txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_led_white);

    }

    /**
     * Nothing to release; the bound fields are cleared elsewhere.
     */
    @Override
    protected void onViewDestroyed() {

    }

    /**
     * A "no" narrows the check to the flashing-white LED. A new controller is built for each push.
     */
    @OnClick(R.id.btn_no)
    void onNo() {
        getRouter().pushController(RouterTransaction.with(new CellularLEDWhiteFlashingController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    /**
     * A "yes" moves to SIMCardNoneController, using the same handler class for both push and pop.
     */
    @OnClick(R.id.btn_yes)
    void onYes() {
        getRouter().pushController(RouterTransaction.with(new SIMCardNoneController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));

    }
}

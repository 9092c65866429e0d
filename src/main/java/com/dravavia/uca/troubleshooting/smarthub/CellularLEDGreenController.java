/*
 * Presents one yes/no step of a troubleshooting flow: the shared two-button layout is inflated,
 * then given a green-LED picture and question when the view is bound. Each answer pushes a new
 * controller onto the router, so back navigation returns here. imgImage and txtQuestion are set,
 * and the buttons are wired to onNo and onYes, by CellularLEDGreenController_ViewBinding.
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

public class CellularLEDGreenController extends BaseController {

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    public CellularLEDGreenController() {
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false returns the layout without adding it to container, leaving attachment to
        // the caller.
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // The toolbar is shown and titled, and the left nav is set to BACK, on each bind.
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        // Only this image and question text set this step apart; the red and white steps inflate
        // the same layout.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_green);
        txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_led_green);

    }

    /**
     * Nothing is released here; the ViewBinding's unbind nulls the bound fields.
     */
    @Override
    protected void onViewDestroyed() {

    }

    /**
     * A "no" moves on to the yellow-LED question. A fresh controller is built on each tap, and the
     * same handler class is given for push and pop, so returning uses the same kind of transition.
     */
    @OnClick(R.id.btn_no)
    void onNo() {
        getRouter().pushController(RouterTransaction.with(new CellularLEDYellowController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    /**
     * A "yes" ends this branch at StrongSignalStrengthController.
     */
    @OnClick(R.id.btn_yes)
    void onYes() {
        getRouter().pushController(RouterTransaction.with(new StrongSignalStrengthController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));

    }
}

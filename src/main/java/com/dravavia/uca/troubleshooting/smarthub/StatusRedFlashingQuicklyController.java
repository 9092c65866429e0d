/*
 * Shows the hub-status step that asks whether the light is flashing red quickly, on the shared
 * two-button layout with a red light image. A yes pushes DataConnectionController and a no pushes
 * StatusLEDRedGreenController, the next check in the chain. Each push uses SlidUpChangeHandler in
 * both directions, and onViewBound expects the image and question views to be bound already.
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

public class StatusRedFlashingQuicklyController extends BaseController {

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    public StatusRedFlashingQuicklyController() { }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The container supplies layout parameters only; the inflated view is returned without
        // being attached.
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Toolbar state is set on each bind so it matches this step whatever the previous screen
        // did.
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        // Same red image as the slowly-flashing step; only the question text tells the two screens
        // apart.
        imgImage.setImageResource(R.drawable.ic_smarthub_top_red);
        txtQuestion.setText(R.string.troubleshoot_smarthub_status_flashing_red_quickly);
    }

    @Override
    protected void onViewDestroyed() {
        // Deliberately does not call the base implementation.
    }

    @OnClick(R.id.btn_yes)
    void onYes() {
        // Yes leads to the data-connection check, animated by the slide-up handler on entry and on
        // return.
        getRouter().pushController(RouterTransaction.with(new DataConnectionController())
            .popChangeHandler(new SlidUpChangeHandler())
            .pushChangeHandler(new SlidUpChangeHandler()));
    }

    @OnClick(R.id.btn_no)
    void onNo() {
        // No moves on to the red/green check, which pushes further screens in turn.
        getRouter().pushController(RouterTransaction.with(new StatusLEDRedGreenController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }
}

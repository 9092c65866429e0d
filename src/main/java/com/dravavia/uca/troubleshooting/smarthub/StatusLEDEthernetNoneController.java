/*
 * Shows the step for an Ethernet status LED that is not lit, reusing the two-button layout with a
 * dark-LED image. Yes pushes ConnectEthernetController with slide-up transitions in both
 * directions. No adds no new step. Instead it pops the back stack down to the controller tagged
 * StatusLEDGreenController, which discards every step pushed after that one.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.support.annotation.NonNull;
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

public class StatusLEDEthernetNoneController extends BaseController {
    @BindView(R.id.img_troubleshoot_image)ImageView imgImage;
    @BindView(R.id.txt_troubleshoot_question)TextView txtQuestion;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

        // The view ids are the same as in the green step, and only the image and the question
        // differ.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        txtQuestion.setText(R.string.troubleshoot_smarthub_ethernet_status_led_not_illuminated);

    }

    @Override
    protected void onViewDestroyed() {
    }

    @OnClick(R.id.btn_no)
    void onNo() {
        // The literal must match the tag that the target controller was pushed with, or this pop
        // cannot land on it.
        getRouter().popToTag("StatusLEDGreenController", new SlidUpChangeHandler(false));
    }

    @OnClick(R.id.btn_yes)
    void onYes() {
        getRouter().pushController(RouterTransaction.with(new ConnectEthernetController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }
}

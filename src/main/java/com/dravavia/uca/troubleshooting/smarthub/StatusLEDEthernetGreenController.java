/*
 * Shows one troubleshooting step that asks whether the Ethernet status LED is green, using the
 * shared two-button layout with a green-LED hub image and the back navigation icon. A yes answer
 * pushes ConnectedEthernetController and a no answer pushes StatusLEDEthernetOrangeRedController.
 * Each push sets SlidUpChangeHandler for both push and pop, so the step slides back out the same
 * way it came in.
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

public class StatusLEDEthernetGreenController extends BaseController {
    /**
     * StatusLEDEthernetGreenController_ViewBinding assigns these fields and sets them back to null
     * in its unbind.
     */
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

        // The image and the text are set here because the two-button layout is shared with other
        // steps and carries no content for this step.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_green);
        txtQuestion.setText(R.string.troubleshoot_smarthub_ethernet_green);
    }

    @Override
    protected void onViewDestroyed() {
    }

    @OnClick(R.id.btn_no)
    void onNo() {
        // Both change handlers are set so that popping the new step reverses its entry animation.
        getRouter().pushController(RouterTransaction.with(new StatusLEDEthernetOrangeRedController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    @OnClick(R.id.btn_yes)
    void onYes() {
        getRouter().pushController(RouterTransaction.with(new ConnectedEthernetController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }
}

/*
 * Shows the weak-cellular-signal troubleshooting step, with a red-LED image, a question and two
 * answer buttons, and routes the user onward from there. Each time the view is bound it makes the
 * toolbar visible, sets its title and switches the left-hand nav to back. The btn_yes button,
 * labelled with the flashing-red status text, pushes the SIM-data-unavailable step. The btn_no
 * button, labelled with the green status text, returns to the controller tagged
 * StatusLEDGreenController.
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

public class WeakSignalStrengthController extends BaseController {
    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;
    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;
    @BindView(R.id.btn_yes)
    TextView txtYes;
    @BindView(R.id.btn_no)
    TextView txtNo;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Passing false leaves attaching the inflated view to the caller rather than adding it to
        // the container here.
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_weak_signal_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_weak_signal);
        txtNo.setText(getResources().getString(R.string.status_led_green));
        txtYes.setText(getResources().getString(R.string.status_led_flashing_red));
    }

    @Override
    protected void onViewDestroyed() {
    }

    @OnClick(R.id.btn_yes)
    void onNo() {
        // Both change handlers are slide-up ones, so the pushed step slides in and later slides
        // back out the same way.
        getRouter().pushController(RouterTransaction.with(new SIMCardDataUnavailableController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    @OnClick(R.id.btn_no)
    void onYes() {
        // Goes back to the controller tagged StatusLEDGreenController, removing every controller
        // stacked above it, this one included.
        getRouter().popToTag("StatusLEDGreenController", new SlidUpChangeHandler(false));
    }
}

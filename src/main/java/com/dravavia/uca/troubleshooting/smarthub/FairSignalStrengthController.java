/*
 * Handles the cellular "fair signal" step by asking about the state of the status LED, using the
 * two-button layout. The btn_yes button is labelled flashing red and pops back to the controller
 * tagged "StatusLEDGreenController". The btn_no button is labelled green and pushes the SIM card
 * data unavailable screen.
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

public class FairSignalStrengthController extends BaseController {

    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    @BindView(R.id.btn_yes)
    TextView txtYes;

    @BindView(R.id.btn_no)
    TextView txtNo;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_fair_signal_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_yellow);
        txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_fair_signal);
        // The labels are set from resources after binding; btn_no gets the green text and btn_yes
        // gets the flashing-red text, so the handlers follow the labels, not the ids.
        txtNo.setText(getResources().getString(R.string.status_led_green));
        txtYes.setText(getResources().getString(R.string.status_led_flashing_red));
    }

    @Override
    protected void onViewDestroyed() {

    }

    @OnClick(R.id.btn_yes)
    void onYes(){
        // This step depends on an earlier push that tagged a transaction with exactly this string;
        // renaming either side breaks the jump back.
        getRouter().popToTag("StatusLEDGreenController",new SlidUpChangeHandler(false));

    }

    @OnClick(R.id.btn_no)
    void onNo(){
        // Green status LED branch: it advances to SIMCardDataUnavailableController with slide-up
        // animations in both directions.
        getRouter().pushController(RouterTransaction.with(new SIMCardDataUnavailableController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }


}

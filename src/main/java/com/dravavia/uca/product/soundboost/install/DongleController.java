/*
 * Shows the dongle step of the sound booster install: it inflates the one-button layout and, on
 * bind, makes the host toolbar visible with the dongle heading and a back arrow, then fills in the
 * step image and instruction text. Its two view fields are filled, and the continue button is
 * routed to onContinue, by DongleController_ViewBinding.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import app.settings.base.HostActivity2;

public class DongleController extends BaseController {

    @BindView(R.id.img_soundboost_image)
    ImageView imgImage;
    @BindView(R.id.txt_soundbooster_instruction)
    TextView txtInstruction;

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_soundboost_one_button, viewGroup, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // The toolbar belongs to the host activity, so each step sets its visibility and title
        // itself rather than keeping what the previous step left.
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.soundbooster_dongle_heading);
        // BACK makes the host activity treat a toolbar home tap as a back press instead of a
        // drawer toggle.
        getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        imgImage.setImageResource(R.drawable.ic_sound_boost_dongle_plugged_into_smart_hub);
        txtInstruction.setText(R.string.soundbooster_dongle_instruction);

    }

    @Override
    protected void onViewDestroyed() {

    }

    @OnClick({R.id.btn_continue})
    void onContinue() {
    }

}

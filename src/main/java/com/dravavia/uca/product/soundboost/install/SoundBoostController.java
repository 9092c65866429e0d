/*
 * Shows the step where the booster is plugged in next to the dongle: it inflates the two-button
 * layout and, on bind, makes the host toolbar visible with the booster heading and a back arrow,
 * then fills in the step image, the instruction text and the labels of both buttons. Its four view
 * fields are annotated for ButterKnife and are filled before they are used here.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import app.settings.base.HostActivity2;

public class SoundBoostController extends BaseController {

    @BindView(R.id.img_soundboost_image)
    ImageView imgImage;
    @BindView(R.id.txt_soundbooster_instruction)
    TextView txtInstruction;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_soundboost_two_button, viewGroup, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.soundbooster_booster_heading);
        // BACK makes the host send a toolbar home tap to onBackPressed, which passes it to the
        // router while the drawer is closed.
        getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        imgImage.setImageResource(R.drawable.ic_sound_boost_plug_in_next_to_dongle);
        txtInstruction.setText(R.string.soundbooster_booster_instruction);

        // The left button gets the red LED label and the right button the green one.
        btnLeft.setText(R.string.soundbooster_led_red);
        btnRight.setText(R.string.soundbooster_led_green);

    }

    @Override
    protected void onViewDestroyed() {

    }

    void onContinue() {
    }

}

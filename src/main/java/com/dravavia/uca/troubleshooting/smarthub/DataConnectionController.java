/*
 * Asks whether the hub gets its data over cellular or Ethernet and branches the flow to match. It
 * reuses the generic two-button layout and relabels btn_yes as cellular and btn_no as Ethernet.
 * Each button pushes the next controller onto the router. The same slide-up handler is used for
 * both push and pop, so going back plays the reverse animation.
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

public class DataConnectionController extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_data_connection_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        txtQuestion.setText(R.string.troubleshoot_smarthub_data_connection);
        // The layout's ids stay yes/no, so btn_yes means cellular and btn_no means Ethernet; the
        // two click handlers below follow that mapping.
        txtYes.setText(R.string.troubleshoot_cellular);
        txtNo.setText(R.string.troubleshoot_ethernet);
    }

    @Override
    protected void onViewDestroyed() {

    }

    @OnClick(R.id.btn_yes)
    void onCellular(){
        // Each tap builds a new CellularLEDGreenController; the pop handler set here controls the
        // animation when the user later goes back from that screen.
        getRouter().pushController(RouterTransaction.with(new CellularLEDGreenController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }

    @OnClick(R.id.btn_no)
    void onEthernet(){
        // Ethernet branch: the same transaction shape as onCellular, but it leads to
        // StatusLEDEthernetGreenController.
        getRouter().pushController(RouterTransaction.with(new StatusLEDEthernetGreenController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
    }


}

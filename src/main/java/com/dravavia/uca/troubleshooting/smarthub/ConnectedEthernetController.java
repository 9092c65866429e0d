/*
 * Shows the smart hub "connected by Ethernet" step on a one-button troubleshooting layout. Once
 * the views are bound it sets the toolbar, the hub image and the question text. Its button opens
 * an alert whose OK closes the hosting activity. The imgImage and txtQuestion fields must already
 * be filled by ConnectedEthernetController_ViewBinding before onViewBound uses them.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

public class ConnectedEthernetController extends BaseController {


    @BindView(R.id.img_troubleshoot_image)
    ImageView imgImage;

    @BindView(R.id.txt_troubleshoot_question)
    TextView txtQuestion;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the container, which is the view inflateView must hand back.
        return inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_connected_ethernet_heading);
        // Sets the left-hand toolbar action to BACK, so the user can return to the previous
        // troubleshooting step.
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_green);
        txtQuestion.setText(R.string.troubleshoot_smarthub_connected_ethernet);
    }

    @Override
    protected void onViewDestroyed() {

    }

    @OnClick(R.id.btn_continue)
    void onNo(){
        // The dialog content is inflated with a null parent because the dialog supplies its own
        // layout parameters when setView attaches it.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_alert_with_imageview, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setMessage(R.string.press_green_btn)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishing the activity ends the whole troubleshooting flow, not just
                        // this controller; popping the router would only go back one screen.
                        getActivity().finish();
                    }
                });
        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }
}

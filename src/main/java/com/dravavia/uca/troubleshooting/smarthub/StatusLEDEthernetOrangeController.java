/*
 * Shows the step where the Ethernet LED is red, using the one-button layout, a red-LED hub image
 * and a question about whether the hub is connected. Its only handler, bound to btn_green_no, does
 * no navigation within the router. It builds an alert dialog styled with MyDialogTheme, with a
 * custom image layout and a message telling the user to press the green button. The dialog's OK
 * button finishes the hosting activity rather than popping a single step.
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

public class StatusLEDEthernetOrangeController extends BaseController {
    @BindView(R.id.img_troubleshoot_image)ImageView imgImage;
    @BindView(R.id.txt_troubleshoot_question)TextView txtQuestion;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // This layout differs from the other steps, so its button id is btn_green_no rather than
        // btn_no.
        return inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

        imgImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);
        txtQuestion.setText(R.string.troubleshoot_smarthub_ethernet_smarthub_connected);

    }

    @Override
    protected void onViewDestroyed() {
    }

    @OnClick(R.id.btn_green_no)
    void onNo() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent because setView places it inside the dialog's own
        // container.
        View dialogLayout = inflater.inflate(R.layout.dialog_alert_with_imageview, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        dialog.setTitle("");
        dialog.setView(dialogLayout);
        dialog.setMessage(R.string.press_green_btn)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The activity is fetched when OK is tapped, not when the dialog is built.
                        getActivity().finish();
                    }
                });

        dialog.create();
        dialog.show();
    }

}

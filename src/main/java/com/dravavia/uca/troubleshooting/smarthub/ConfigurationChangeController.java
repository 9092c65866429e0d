/*
 * Presents the smart hub configuration-change step on the shared one-button layout, with the
 * toolbar heading, back navigation, the angled LED image and the instruction text.
 * ConfigurationChangeController_ViewBinding fills imgImage and txtQuestion and routes the continue
 * button to onNo, which opens an alert asking the user to press the green button.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

public class ConfigurationChangeController extends BaseController {

    /**
     * Package-private so the binding class can assign it directly; it is null before binding and
     * again after unbind.
     */
    ImageView imgImage;

    TextView txtQuestion;

    public ConfigurationChangeController() {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_configuration_change_heading);

        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

        // Needs both fields already set by the binding; if they are not, these calls throw
        // NullPointerException.
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        txtQuestion.setText(R.string.troubleshoot_smarthub_configuration_change);
    }

    @Override
    protected void onViewDestroyed() {
    }

    void onNo() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_alert_with_imageview, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setTitle("");
        builder.setView(dialogLayout);

        builder.setMessage(R.string.press_green_btn)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    // finish ends the whole hosting activity, not just this screen, so the
                    // troubleshooting flow closes once OK is tapped.
                    public void onClick(DialogInterface dialog, int id) {
                        getActivity().finish();
                    }
                });
        builder.create();
        builder.show();
    }
}

/*
 * Anchor screen of the status LED flow. StatusLedFragment pushes it with pushController and the
 * "StatusLEDGreenController" tag, so CellularFairSignalFragment and EthernetLedOffFragment can
 * unwind straight back here with popToTag and a slide transition. It shows the top-view green-LED
 * image with its question and keeps the layout's button labels. The dialog branch stays on this
 * screen, while the push branch adds a new controller above it.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.ImageAlertDialog;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

/**
 * Green status LED screen, reached from StatusLedFragment through navigate() with the target name
 * "StatusLEDGreenController". The primary button opens an image dialog, and the secondary pushes
 * RedFlashingSlowlyFragment.
 */
public class StatusLedGreenFragment extends BaseController {


    /**
     * Inflated in onCreateView. onViewCreated uses it without a null check.
     */
    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_illuminated_green);
        binding.yesButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs the activity as its context, so a detached controller ignores
                // the tap.
                if (getActivity() != null) {
                    ImageAlertDialog alertDialog = new ImageAlertDialog(getActivity());
                    alertDialog.show();
                }
            }
        }));
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushed through ConfigJsonParser.pushTransaction like the other steps. The tag
                // that popToTag looks for sits on this screen's own transaction.
                RouterTransaction request = RouterTransaction.with(new RedFlashingSlowlyFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

/*
 * Shows one step of the ethernet branch of the troubleshooting flow: a green ethernet-LED image
 * and its question text. Unlike DataConnectionFragment, it sets no button labels, so both buttons
 * keep the text from the two-button layout. Yes continues to EthernetConnectedFragment and no
 * continues to EthernetLedRedFragment. Both are pushed onto the same router, so the back button
 * returns here.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class EthernetLedGreenFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_ethernet_green);

        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new EthernetConnectedFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A no answer moves to the next LED colour instead of ending the flow.
                // EthernetLedRedFragment in turn leads to EthernetLedOffFragment.
                RouterTransaction request = RouterTransaction.with(new EthernetLedRedFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

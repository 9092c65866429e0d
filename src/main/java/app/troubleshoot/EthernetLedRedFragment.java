/*
 * Middle step of the ethernet LED branch, reached from EthernetLedGreenFragment's no button. It
 * shows a red-LED image with its question and keeps the layout's own button labels. Yes pushes
 * EthernetConnectedFragment2, the same one-button screen that SimCardStatusFragment's no button
 * opens. No pushes EthernetLedOffFragment.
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

public class EthernetLedRedFragment extends BaseController {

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

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_ethernet_orange_red);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new controller is created on each tap. No state passes from this screen to the
                // next, which builds its own view.
                RouterTransaction request = RouterTransaction.with(new EthernetConnectedFragment2());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no path continues to the last LED check instead of leaving the flow.
                RouterTransaction request = RouterTransaction.with(new EthernetLedOffFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

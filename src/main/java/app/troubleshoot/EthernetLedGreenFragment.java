package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.host.HostActivity;
import app.ui.binding.TwoButtonTroubleshootBinding;
import helpers.NavigationHelper;
import navigation.NavigationRequest;

import com.dravavia.uca.R;

/**
 * Ethernet LED check reached from the data connection choice. The primary button goes to
 * EthernetConnectedFragment and the secondary to EthernetLedRedFragment.
 */
public class EthernetLedGreenFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        toolbar().setVisibility(View.VISIBLE);
        toolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_right_led_green);
        binding.message.setText(R.string.troubleshoot_smarthub_ethernet_green);

        // Neither button gets a label here, so both keep whatever text the two-button layout
        // defines.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new EthernetConnectedFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
        // The secondary path continues the ethernet chain: red, then off, then back to
        // EthernetFragment.
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new EthernetLedRedFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

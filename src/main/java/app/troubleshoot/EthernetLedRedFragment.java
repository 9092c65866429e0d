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
 * Ethernet LED screen with the red right LED image, reached from EthernetLedGreenFragment. The
 * primary button continues to EthernetConnectedFragment2 and the secondary to
 * EthernetLedOffFragment.
 */
public class EthernetLedRedFragment extends BaseController {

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

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);
        binding.message.setText(R.string.troubleshoot_smarthub_ethernet_orange_red);
        // Button labels are not set here, so both keep the text from the two-button layout.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new EthernetConnectedFragment2());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap pushes a fresh EthernetLedOffFragment, so going back and forth stacks
                // new screens.
                NavigationRequest request = NavigationRequest.of(new EthernetLedOffFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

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
 * Asks what the SIM LED shows. Flashing red leads to SimCardFragment, and green leads to
 * EthernetConnectedFragment2.
 */
public class SimCardStatusFragment extends BaseController {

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
        toolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
        binding.message.setText(R.string.troubleshoot_smarthub_sim_card);
        // Both labels go through requireContext(), which throws if the fragment is not attached
        // when the view is set up.
        binding.secondaryButton.setText(requireContext().getString(R.string.status_led_green));
        binding.primaryButton.setText(requireContext().getString(R.string.status_led_flashing_red));
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new SimCardFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Green ends on the same ethernet-connected screen that EthernetLedRedFragment's
                // primary button opens.
                NavigationRequest request = NavigationRequest.of(new EthernetConnectedFragment2());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}

package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.host.HostActivity;
import app.transition.SlideVerticalTransition;
import app.ui.binding.TwoButtonTroubleshootBinding;
import helpers.NavigationHelper;
import navigation.NavigationRequest;

import com.dravavia.uca.R;

/**
 * Shown when the ethernet LED is not lit, reached from the red LED screen. The primary button goes
 * to EthernetFragment, and the secondary jumps to the named green status controller.
 */
public class EthernetLedOffFragment extends BaseController {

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

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.message.setText(R.string.troubleshoot_smarthub_ethernet_status_led_not_illuminated);
        // Button labels are not set here, so they come from the two-button layout.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new EthernetFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });

        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This switches to the controller registered as "StatusLEDGreenController" instead
                // of pushing. The name must stay identical to the target StatusLedFragment sets.
                hostActivity.showController("StatusLEDGreenController", new SlideVerticalTransition(false));
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

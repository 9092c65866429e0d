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
 * Status LED flashing red and green. The primary button leads to the reduced radio coverage
 * advice, and the secondary to YellowFlashingFragment.
 */
public class StatusLedFlashingFragment extends BaseController {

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
        toolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_top_red_green);
        binding.message.setText(R.string.troubleshoot_smarthub_status_flashing_red_green);
        // Button labels are not set here, so both keep the text from the two-button layout.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment instance is built on every tap, so each push gets its own
                // controller.
                NavigationRequest request = NavigationRequest.of(new ReducedRadioCoverageFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationRequest request = NavigationRequest.of(new YellowFlashingFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

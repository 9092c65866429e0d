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
 * Fair cellular signal screen. The user reports the LED colour: flashing red leads to
 * SimCardFragment, and green jumps to the named green status controller.
 */
public class CellularFairSignalFragment extends BaseController {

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
        toolbar().setTitle(R.string.troubleshoot_smarthub_cellular_fair_signal_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_left_led_yellow);
        binding.message.setText(R.string.troubleshoot_smarthub_cellular_fair_signal);
        binding.secondaryButton.setText(R.string.status_led_green);
        // The label is resolved to a String through requireContext(), which throws if the fragment
        // has no context at this point.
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
                // This switches to the controller registered as "StatusLEDGreenController" instead
                // of pushing a new screen. The name must match the target StatusLedFragment sets,
                // character for character.
                hostActivity.showController("StatusLEDGreenController", new SlideVerticalTransition(false));
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}

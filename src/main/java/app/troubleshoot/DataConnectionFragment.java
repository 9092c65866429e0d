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
 * Asks which link the hub uses for data and routes to the matching LED check: the primary button
 * goes to cellular and the secondary to ethernet.
 */
public class DataConnectionFragment extends BaseController {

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
        toolbar().setTitle(R.string.troubleshoot_data_connection_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.message.setText(R.string.troubleshoot_smarthub_data_connection);
        binding.primaryButton.setText(R.string.troubleshoot_cellular);
        binding.secondaryButton.setText(R.string.troubleshoot_ethernet);
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment instance is built on every tap, so repeated taps never share a
                // controller.
                NavigationRequest request = NavigationRequest.of(new CellularLedGreenFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ethernet branch starts at EthernetLedGreenFragment, which leads on to the
                // red and off LED screens.
                NavigationRequest request = NavigationRequest.of(new EthernetLedGreenFragment());
                NavigationHelper.push(request, hostActivity, request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

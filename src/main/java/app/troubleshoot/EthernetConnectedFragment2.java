package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.host.HostActivity;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

/**
 * Ethernet-connected result showing the red right LED image. It is reached from
 * SimCardStatusFragment and EthernetLedRedFragment.
 */
public class EthernetConnectedFragment2 extends BaseController {

    public OneButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = OneButtonTroubleshootBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        toolbar().setVisibility(View.VISIBLE);
        toolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);
        binding.message.setText(R.string.troubleshoot_smarthub_ethernet_smarthub_connected);
        // Click handling lives in ConditionalInfoClickListener, which is given this fragment as
        // its argument.
        binding.actionButton.setOnClickListener(new ConditionalInfoClickListener(this));

    }

    @Override
    public void onDestroyView() {

    }
}

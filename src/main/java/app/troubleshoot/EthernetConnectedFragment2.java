/*
 * Shows a one-button troubleshooting step with the red-LED ethernet image and a question text,
 * under a visible toolbar with a back icon. Its only button hands control to a
 * ConditionalInfoClickListener built with this controller, so that listener decides what the
 * continue button does.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

public class EthernetConnectedFragment2 extends BaseController {

    public OneButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = OneButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_right_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_ethernet_smarthub_connected);
        // The listener gets this controller itself, not its router or activity.
        binding.continueButton.setOnClickListener(new ConditionalInfoClickListener(this));

    }

    @Override
    public void onDestroyView() {

    }
}

/*
 * Final SIM card step, opened from the yes buttons of both CellularFairSignalFragment and
 * SimCardStatusFragment. It shows the SIM heading, a black-LED image and its question text. Its
 * continue button closes the hosting activity, which ends the troubleshooting flow in one step.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

public class SimCardFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_sim_card_3);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the activity, not just this controller, so the user does not step
                // back through the earlier screens. Nothing happens if the controller is already
                // detached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}

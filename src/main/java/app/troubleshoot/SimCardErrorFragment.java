package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.host.HostActivity;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

/**
 * SIM card error screen. It shows the second SIM message, and like SimCardFragment its button
 * finishes the activity.
 */
public class SimCardErrorFragment extends BaseController {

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
        toolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        navigationHost().setNavigationAction(HostActivity.NavigationAction.BACK);

        binding.image.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.message.setText(R.string.troubleshoot_smarthub_sim_card_2);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped when detached, since getActivity() is then null.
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

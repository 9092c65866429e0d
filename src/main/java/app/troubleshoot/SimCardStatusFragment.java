/*
 * SIM card status question with a white-LED image. Its two buttons are relabelled with LED status
 * strings, paired as in CellularFairSignalFragment: the flashing-red label on yes and the green
 * label on no. Yes pushes SimCardFragment, whose continue button closes the activity. No pushes
 * EthernetConnectedFragment2, whose continue button is handled by ConditionalInfoClickListener.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class SimCardStatusFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_sim_card_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
        binding.questionText.setText(R.string.troubleshoot_smarthub_sim_card);
        // Both labels go through getActivity(), which throws if the fragment is not attached
        // when the view is set up.
        binding.noButton.setText(getActivity().getString(R.string.status_led_green));
        // The text on yes and no must stay in step with the listeners below. Swapping only the
        // labels would send a flashing-red answer down the green path.
        binding.yesButton.setText(getActivity().getString(R.string.status_led_flashing_red));
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new SimCardFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A green answer leaves the SIM branch and joins the screen that
                // EthernetLedRedFragment's yes button also opens.
                RouterTransaction request = RouterTransaction.with(new EthernetConnectedFragment2());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}

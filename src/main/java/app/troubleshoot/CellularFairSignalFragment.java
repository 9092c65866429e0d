/*
 * Shows a troubleshooting step with a yellow-LED image and a two-button question under a toolbar
 * with a back icon. onCreateView inflates the binding, and onViewCreated then fills it in, so the
 * view must exist before the labels and listeners are set. The yes button carries the flashing-red
 * status text and moves forward to SimCardFragment. The no button carries the green status text
 * and unwinds the back stack instead of pushing a new screen.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.SlideVerticalTransition;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class CellularFairSignalFragment extends BaseController {

    /**
     * Set in onCreateView. onViewCreated uses it without a null check, so it relies on being
     * called afterwards.
     */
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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_fair_signal_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_yellow);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_fair_signal);
        binding.noButton.setText(R.string.status_led_green);
        // The label is resolved to a String through getActivity(), which throws if the fragment
        // has no context at this point.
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
                // popToTag drops every controller above the one that StatusLedFragment's yes
                // button pushed with the tag "StatusLEDGreenController", which returns the user to
                // that screen.
                getRouter().popToTag("StatusLEDGreenController", new SlideVerticalTransition(false));
            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}

/*
 * Last check of the ethernet LED branch, showing a black-LED image and its question. Yes pushes
 * EthernetFragment through ConfigJsonParser.pushTransaction, so it stacks on top like the earlier
 * steps. No pushes nothing. It unwinds to the screen pushed with the tag
 * "StatusLEDGreenController" and discards every ethernet step in between.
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

public class EthernetLedOffFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_ethernet_status_led_not_illuminated);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new EthernetFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag must match the one StatusLedFragment sets on its yes transaction. If no
                // controller in the back stack carries that tag, the pop finds no target.
                getRouter().popToTag("StatusLEDGreenController", new SlideVerticalTransition(false));
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

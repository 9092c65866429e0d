/*
 * Asks which data connection the device uses and branches the troubleshooting flow on the answer.
 * onViewCreated fills in the binding inflated in onCreateView: the toolbar title and back icon, an
 * image, the question and two answer labels. The yes button, relabelled with the cellular text,
 * pushes CellularLedGreenFragment. The no button, relabelled with the ethernet text, pushes
 * EthernetLedGreenFragment.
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

public class DataConnectionFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_data_connection_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_data_connection);
        // The yes and no buttons are reused as answer choices, so the label, not the button name,
        // tells the user which branch each one opens.
        binding.yesButton.setText(R.string.troubleshoot_cellular);
        binding.noButton.setText(R.string.troubleshoot_ethernet);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new transaction and passes it to
                // ConfigJsonParser.pushTransaction as both the first and the third argument, along
                // with this controller's router.
                RouterTransaction request = RouterTransaction.with(new CellularLedGreenFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new EthernetLedGreenFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

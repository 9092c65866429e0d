/*
 * Asks whether the status LED is flashing yellow. Yes pushes ConfigurationChangeFragment, a
 * one-button screen that opens a help dialog; No pushes StatusLedFragment. Each tap wraps a new
 * controller in a RouterTransaction and hands it, with the router, to
 * ConfigJsonParser.pushTransaction. onCreateView inflates the binding that onViewCreated then
 * fills with the heading, yellow image, question text and listeners.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class YellowFlashingFragment extends BaseController {

    /**
     * Null until onCreateView runs; both listeners are attached to buttons inside it.
     */
    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Inflate the layout for this screen.
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_yellow);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_flashing_yellow);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new ConfigurationChangeFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        binding.noButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new StatusLedFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
    }

    @Override
    public void onDestroyView() {
    }
}

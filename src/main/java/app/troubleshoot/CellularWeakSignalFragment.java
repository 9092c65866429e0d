/*
 * Result screen for a weak cellular signal, reached from the Yes answer of CellularLedRedFragment.
 * Like CellularStrongSignalFragment, it relabels the buttons with status LED colours. Flashing red
 * pushes SimCardFragment through ConfigJsonParser.pushTransaction, and green pops back to the
 * controller tagged "StatusLEDGreenController". Only the heading, question text and image differ
 * between the two screens.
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
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class CellularWeakSignalFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_weak_signal_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // This is the same red LED picture as CellularLedRedFragment, the screen that leads here.
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_weak_signal);
        binding.noButton.setText(R.string.status_led_green);
        binding.yesButton.setText(R.string.status_led_flashing_red);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new SimCardFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        // CellularStrongSignalFragment passes the same SlideVerticalTransition(false) when it pops
        // to this tag, so both screens return the same way; CellularLedFlashingWhiteFragment uses
        // the no-argument constructor instead.
        binding.noButton.setOnClickListener(view1 -> getRouter().popToTag(
                "StatusLEDGreenController",
                new SlideVerticalTransition(false)
        ));
    }

    @Override
    public void onDestroyView() {
    }
}

/*
 * Asks whether the cellular LED is green and branches on the answer. Yes pushes
 * CellularStrongSignalFragment. No pushes CellularLedYellowFragment, the first step of a chain of
 * No answers that runs through yellow, red, white and flashing white. Both branches hand a
 * RouterTransaction and the current router to ConfigJsonParser.pushTransaction. The binding
 * created in onCreateView is what onViewCreated fills, so the two lifecycle calls must come in
 * that order.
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

public class CellularLedGreenFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Inflate the layout for this screen.
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        // Only the root view goes to the router; the binding stays in the field for onViewCreated
        // and the click listeners.
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_led_green);
        binding.yesButton.setOnClickListener(view1 -> {
            // getRouter() is read inside the listener at tap time, not when the listener is set.
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new CellularStrongSignalFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        binding.noButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new CellularLedYellowFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
    }

    @Override
    public void onDestroyView() {
    }
}

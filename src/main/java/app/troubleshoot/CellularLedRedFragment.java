/*
 * Asks whether the cellular LED is red, and is reached from the No answer of
 * CellularLedYellowFragment. Yes pushes CellularWeakSignalFragment; No continues the colour chain
 * with CellularLedWhiteFragment. Text, image and listeners are set in onViewCreated on the binding
 * made in onCreateView. Each tap builds a fresh target controller, so coming back to this screen
 * and answering again pushes a new instance.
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

public class CellularLedRedFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // The same angled red LED picture is used by CellularWeakSignalFragment, which this
        // screen's Yes answer leads to.
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_led_red);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new CellularWeakSignalFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        binding.noButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new CellularLedWhiteFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
    }

    /**
     * The empty body leaves binding set; the next onCreateView overwrites it.
     */
    @Override
    public void onDestroyView() {
    }
}

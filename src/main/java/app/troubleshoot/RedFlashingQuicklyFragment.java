/*
 * Asks whether the status LED is flashing red quickly. Yes pushes DataConnectionFragment and No
 * pushes StatusLedFlashingFragment, both through ConfigJsonParser.pushTransaction. When it is
 * reached from RedFlashingSlowlyFragment, this controller carries the tag
 * "StatusRedFlashingQuicklyController", which lets CellularLedFlashingWhiteFragment pop straight
 * back to it. The binding inflated in onCreateView is filled in onViewCreated.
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

public class RedFlashingQuicklyFragment extends BaseController {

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
        // RedFlashingSlowlyFragment uses the same top red image, so only the question text tells
        // quick flashing from slow flashing.
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_flashing_red_quickly);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new DataConnectionFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        binding.noButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new StatusLedFlashingFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
    }

    @Override
    public void onDestroyView() {
    }
}

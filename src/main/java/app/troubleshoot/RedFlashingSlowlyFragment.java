/*
 * Asks whether the status LED is flashing red slowly. Yes pushes LowBatteryFragment through
 * ConfigJsonParser.pushTransaction. No pushes RedFlashingQuicklyFragment directly on the router,
 * with its own vertical slide for push and pop and a tag that other screens pop back to. The
 * binding created in onCreateView is filled in onViewCreated.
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

public class RedFlashingSlowlyFragment extends BaseController {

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
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_flashing_red_slowly);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new LowBatteryFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        binding.noButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            // This branch does not go through ConfigJsonParser.pushTransaction, so it can set the
            // change handlers and the tag on the transaction itself before pushing.
            RouterTransaction transaction = RouterTransaction.with(new RedFlashingQuicklyFragment());
            // Both handlers are set, so the slide plays when this screen is pushed and again when
            // it is popped.
            transaction.pushChangeHandler(new SlideVerticalTransition());
            transaction.popChangeHandler(new SlideVerticalTransition());
            // CellularLedFlashingWhiteFragment passes this same string to popToTag, so the two
            // strings must stay identical.
            transaction.tag("StatusRedFlashingQuicklyController");
            // Conductor does not allow a transaction to be changed once it has been pushed, so the
            // handlers and tag have to be set before this call.
            router.pushController(transaction);
        });
    }

    @Override
    public void onDestroyView() {
    }
}

/*
 * Shows a two-button question about the cellular LED flashing white and routes the answer. The
 * binding is inflated in onCreateView and filled in onViewCreated, so the view must exist before
 * the text and listeners are set. Yes moves on to SimCardErrorFragment through
 * ConfigJsonParser.pushTransaction. No jumps back down the stack to the screen tagged
 * "StatusRedFlashingQuicklyController", which RedFlashingSlowlyFragment sets when it pushes
 * RedFlashingQuicklyFragment.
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

public class CellularLedFlashingWhiteFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Inflate the layout for this screen.
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        // onViewCreated reads binding, so this assignment must happen first; each new view
        // replaces the previous binding.
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_led_flashing_white);
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new SimCardErrorFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        // Conductor pops every controller above the tagged one, so the cellular LED questions in
        // between are dropped; the string must match the tag set in RedFlashingSlowlyFragment
        // exactly.
        binding.noButton.setOnClickListener(view1 -> getRouter().popToTag(
                "StatusRedFlashingQuicklyController",
                new SlideVerticalTransition()
        ));
    }

    @Override
    public void onDestroyView() {
    }
}

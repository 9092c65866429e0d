/*
 * Result screen for a strong cellular signal, reached from the Yes answer of
 * CellularLedGreenFragment. It reuses the two-button layout but relabels the buttons with status
 * LED colours. The button labelled flashing red pushes SimCardFragment through
 * ConfigJsonParser.pushTransaction, and the one labelled green pops back to the screen tagged
 * "StatusLEDGreenController". The layout is inflated in onCreateView and filled in onViewCreated.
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

public class CellularStrongSignalFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_strong_signal_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_strong_signal);
        // The labels are replaced, so yesButton and noButton no longer read as yes and no; the
        // listeners below follow the new labels.
        binding.noButton.setText(R.string.status_led_green);
        // The string is resolved through the activity, while CellularWeakSignalFragment passes the
        // resource id straight to setText; both show the same text.
        binding.yesButton.setText(getActivity().getString(R.string.status_led_flashing_red));
        binding.yesButton.setOnClickListener(view1 -> {
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new SimCardFragment());
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        });
        // popToTag needs a controller with this exact tag on the back stack, so the string must
        // match the tag used when that screen was pushed.
        binding.noButton.setOnClickListener(view1 -> getRouter().popToTag(
                "StatusLEDGreenController",
                new SlideVerticalTransition(false)
        ));
    }

    @Override
    public void onDestroyView() {
    }
}

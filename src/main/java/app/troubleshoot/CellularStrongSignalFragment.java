package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.SlideVerticalTransition;
import app.ui.binding.TwoButtonTroubleshootBinding;
import c.a.a.a.a_2;
import c.b.a.k;
import c.b.a.n;

import com.dravavia.uca.R;

/**
 * Strong cellular signal screen. The two buttons are relabelled, so yes means "flashing red" and
 * no means "green".
 */
public class CellularStrongSignalFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View createView(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Inflate the layout for this screen.
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_strong_signal_heading);
        getNavigationBar().setNavigationAction(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_strong_signal);
        binding.noButton.setText(R.string.status_led_green);
        // The yes button carries the flashing-red label and leads to SimCardFragment, the same
        // target as the yes button in CellularWeakSignalFragment.
        binding.yesButton.setText(getContext().getString(R.string.status_led_flashing_red));
        binding.yesButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new SimCardFragment());
            a_2.r(transaction, router, transaction);
        });
        // CellularWeakSignalFragment passes the same "StatusLEDGreenController" string, so keep
        // the two in step.
        binding.noButton.setOnClickListener(view1 -> t_2.z(
                "StatusLEDGreenController",
                new SlideVerticalTransition(false)
        ));
    }

    @Override
    public void destroyView() {
    }
}

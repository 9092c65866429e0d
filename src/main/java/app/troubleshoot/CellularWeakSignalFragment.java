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
 * Weak cellular signal screen. As in CellularStrongSignalFragment, the buttons are relabelled so
 * yes means "flashing red" and no means "green".
 */
public class CellularWeakSignalFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_weak_signal_heading);
        getNavigationBar().setNavigationAction(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_weak_signal);
        binding.noButton.setText(R.string.status_led_green);
        binding.yesButton.setText(R.string.status_led_flashing_red);
        // Flashing red leads to SimCardFragment, matching the strong-signal screen.
        binding.yesButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new SimCardFragment());
            a_2.r(transaction, router, transaction);
        });
        // This uses the same "StatusLEDGreenController" string and SlideVerticalTransition(false)
        // argument as CellularStrongSignalFragment, so change both together.
        binding.noButton.setOnClickListener(view1 -> t_2.z(
                "StatusLEDGreenController",
                new SlideVerticalTransition(false)
        ));
    }

    @Override
    public void destroyView() {
    }
}

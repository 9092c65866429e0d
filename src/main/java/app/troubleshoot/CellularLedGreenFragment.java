package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TwoButtonTroubleshootBinding;
import c.a.a.a.a_2;
import c.b.a.k;
import c.b.a.n;

import com.dravavia.uca.R;

/**
 * Asks whether the cellular LED is green. Yes opens CellularStrongSignalFragment, and no moves on
 * to CellularLedYellowFragment.
 */
public class CellularLedGreenFragment extends BaseController {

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

    /**
     * binding from createView must exist before this runs.
     */
    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
        getNavigationBar().setNavigationAction(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_led_green);
        binding.yesButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new CellularStrongSignalFragment());
            a_2.r(transaction, router, transaction);
        });
        // The green, yellow, red and white screens chain through their no buttons in that order.
        binding.noButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new CellularLedYellowFragment());
            a_2.r(transaction, router, transaction);
        });
    }

    /**
     * Nothing is released here, and binding keeps the last layout.
     */
    @Override
    public void destroyView() {
    }
}

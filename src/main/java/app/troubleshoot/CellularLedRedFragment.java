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
 * Asks whether the cellular LED is red. Yes opens CellularWeakSignalFragment and no opens
 * CellularLedWhiteFragment.
 */
public class CellularLedRedFragment extends BaseController {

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
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_cellular_led_red);
        binding.yesButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new CellularWeakSignalFragment());
            a_2.r(transaction, router, transaction);
        });
        // The no button in CellularLedYellowFragment opens this screen, so a no here means green,
        // yellow and red have all been answered no.
        binding.noButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new CellularLedWhiteFragment());
            a_2.r(transaction, router, transaction);
        });
    }

    @Override
    public void destroyView() {
    }
}

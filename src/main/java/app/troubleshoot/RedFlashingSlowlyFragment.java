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
 * Asks whether the status LED flashes red slowly. Yes leads to LowBatteryFragment and no leads to
 * RedFlashingQuicklyFragment.
 */
public class RedFlashingSlowlyFragment extends BaseController {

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
     * binding comes from createView, which must run first.
     */
    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getNavigationBar().setNavigationAction(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_red);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_flashing_red_slowly);
        binding.yesButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new LowBatteryFragment());
            a_2.r(transaction, router, transaction);
        });
        // Unlike the yes path, this transaction is built by hand so that it carries vertical slide
        // transitions and a tag.
        binding.noButton.setOnClickListener(view1 -> {
            k router = t_2;
            n transaction = n.f(new RedFlashingQuicklyFragment());
            transaction.b(new SlideVerticalTransition());
            transaction.d(new SlideVerticalTransition());
            // CellularLedFlashingWhiteFragment passes this same string to t_2.z, so the two
            // strings must stay identical.
            transaction.e("StatusRedFlashingQuicklyController");
            router.C(transaction);
        });
    }

    @Override
    public void destroyView() {
    }
}

/*
 * Status LED question for the flashing red and green pattern, showing the top-view red and green
 * image. The buttons keep the layout's labels. Yes pushes ReducedRadioCoverageFragment, which ends
 * in an image dialog. No pushes YellowFlashingFragment. Each push goes through
 * ConfigJsonParser.pushTransaction with this controller's router.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class StatusLedFlashingFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_top_red_green);
        binding.questionText.setText(R.string.troubleshoot_smarthub_status_flashing_red_green);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh transaction is built on each tap and passed to pushTransaction twice, as
                // both the first and the third argument.
                RouterTransaction request = RouterTransaction.with(new ReducedRadioCoverageFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });
        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No is not a dead end here. It moves on to YellowFlashingFragment instead of
                // returning to earlier screens.
                RouterTransaction request = RouterTransaction.with(new YellowFlashingFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

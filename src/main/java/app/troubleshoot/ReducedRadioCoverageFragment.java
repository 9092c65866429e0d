/*
 * Reduced-radio-coverage step, opened by StatusLedFlashingFragment's yes button. It shows a
 * black-LED image and the coverage text. Its single continue button opens an ImageAlertDialog
 * instead of navigating, so the flow ends on this screen with the dialog over it.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.ImageAlertDialog;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

public class ReducedRadioCoverageFragment extends BaseController {

    public OneButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = OneButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_reduced_radio_coverage_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_reduced_radio_coverage);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is checked because the dialog needs a live activity as its
                // context. When the controller is detached, the tap is ignored and nothing is
                // shown.
                if (getActivity() != null) {
                    ImageAlertDialog alertDialog = new ImageAlertDialog(getActivity());
                    alertDialog.show();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

/*
 * Shows the low-battery step: a power-plug image, its explanation text and one continue button,
 * under a toolbar with a back icon. Continue does not navigate. It opens an ImageAlertDialog over
 * the current screen, so this controller stays on top of the back stack.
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

public class LowBatteryFragment extends BaseController {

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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_low_battery_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_power_plug);
        binding.questionText.setText(R.string.troubleshoot_smarthub_low_battery);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs the activity as its context. If the controller has been
                // detached by the time the tap arrives, getActivity() is null and the tap does
                // nothing.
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

/*
 * Single-button screen for a configuration change, reached from the Yes answer of
 * YellowFlashingFragment. onViewCreated sets the toolbar title, back icon, image and text. Its
 * only button opens an ImageAlertDialog instead of moving to another screen. The binding comes
 * from onCreateView, which must run before onViewCreated.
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

public class ConfigurationChangeFragment extends BaseController {

    /**
     * Holds the one-button layout from onCreateView; onViewCreated and the listener read it, so it
     * is null until the view is first created.
     */
    public OneButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Inflate the layout for this screen.
        binding = OneButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_configuration_change_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_configuration_change);
        // A new dialog is built on each tap from the current activity, so none is kept between
        // taps.
        binding.continueButton.setOnClickListener(view1 -> {
            // When getActivity() returns null, the tap is ignored rather than building a dialog.
            if (getActivity() != null) {
                new ImageAlertDialog(getActivity()).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}

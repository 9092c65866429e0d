/*
 * Single-button screen asking the user to connect mains power. onViewCreated sets the heading,
 * back icon, plug image and text on the binding made in onCreateView. The continue button opens a
 * new ImageAlertDialog on each tap. Nothing is pushed on the router from this screen.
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

public class MainsConnectionFragment extends BaseController {

    /**
     * Null until onCreateView runs; onViewCreated depends on it being set first.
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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_connect_mains_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_power_plug);
        binding.questionText.setText(R.string.troubleshoot_smarthub_connect_mains);
        // getActivity() is read at tap time, not when the listener is set.
        binding.continueButton.setOnClickListener(view1 -> new ImageAlertDialog(getActivity()).show());
    }

    @Override
    public void onDestroyView() {
    }
}

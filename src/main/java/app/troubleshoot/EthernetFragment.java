/*
 * Single-button screen asking the user to connect Ethernet. After setting the heading, image and
 * text, it gives the continue button an EthernetHelpClickListener. That listener holds this
 * fragment and opens an ImageAlertDialog on each tap. The binding from onCreateView must exist
 * before onViewCreated runs.
 */
package app.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.OneButtonTroubleshootBinding;

import com.dravavia.uca.R;

public class EthernetFragment extends BaseController {

    /**
     * Set in onCreateView and read in onViewCreated; the click listener works through the fragment
     * and does not use it.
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
        getToolbar().setTitle(R.string.troubleshoot_smarthub_ethernet_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_ethernet);
        binding.questionText.setText(R.string.troubleshoot_smarthub_connect_ethernet);
        // The listener keeps a reference to this fragment and reads getActivity() only when tapped.
        binding.continueButton.setOnClickListener(new EthernetHelpClickListener(this));
    }

    @Override
    public void onDestroyView() {
    }
}

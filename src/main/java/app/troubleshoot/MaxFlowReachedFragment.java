/*
 * Blocking end screen, pushed when StatusLedFragment counts its fourth visit. It inflates a
 * data-binding layout, hides the toolbar and swallows back presses. The only way out is the
 * confirm button, which calls SessionUtil.logout and restarts at MainActivity.
 */
package app.troubleshoot;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.home.SessionUtil;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ShutdownBindingBase;

import com.dravavia.uca.MainActivity;
import com.dravavia.uca.R;

public class MaxFlowReachedFragment extends BaseController {

    public ShutdownBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_max_flow_reached, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        getToolbar().setVisibility(View.GONE);
        getToolbar().setTitle(R.string.error_dialog_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs before MainActivity starts. finish() then removes this activity, so
                // going back from MainActivity cannot return here.
                SessionUtil.logout(false);
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public boolean handleBack() {
        // Returning true reports the back press as handled, so the router does not pop this
        // screen.
        return true;
    }
}

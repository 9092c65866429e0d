/*
 * Entry question of the status LED branch, and the only place in the flow that counts visits. Each
 * time onViewCreated runs with an attached activity, it bumps a counter kept in a private
 * preferences file. On the fourth visit it clears that file, logs out and posts a push of
 * MaxFlowReachedFragment, and the rest of this screen is still set up. Yes pushes the tagged
 * StatusLedGreenFragment; no pushes MainsConnectionFragment.
 */
package app.troubleshoot;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.SessionUtil;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.SlideVerticalTransition;
import app.ui.binding.TwoButtonTroubleshootBinding;
import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

public class StatusLedFragment extends BaseController {

    public TwoButtonTroubleshootBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = TwoButtonTroubleshootBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        Context context = getActivity();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            // A missing key reads as 0, so the first call stores 1, the second 2, and the fourth
            // 4. Every call to onViewCreated counts.
            int visits = prefs.getInt("count_key", 0) + 1;
            prefs.edit().putInt("count_key", visits).apply();
            // Reading the value back right after apply() sees it, because apply() updates the
            // in-memory preferences at once and defers only the disk write.
            int visitCount = prefs.getInt("count_key", 0);

            // On the fourth visit the counter is reset, the session ends and the max flow screen is shown
            if (visitCount == 4) {
                // clear() removes every key in MyPrefsFile, not just count_key. commit() writes
                // synchronously, so the next visit counts again from 1.
                prefs.edit().clear().commit();
                SessionUtil.logout(false);
                RouterTransaction request = RouterTransaction.with(new MaxFlowReachedFragment());
                // Posted: pushed while this view is still being made, the max screen lay under it.
                view.post(() -> ConfigJsonParser.pushTransaction(request, getRouter(), request));
            }
        }
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.troubleshootImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        binding.questionText.setText(R.string.troubleshoot_smarthub_any_illuminated);
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new StatusLedGreenFragment());
                request.pushChangeHandler(new SlideVerticalTransition());
                request.popChangeHandler(new SlideVerticalTransition());
                // CellularFairSignalFragment and EthernetLedOffFragment pass this tag to popToTag,
                // so changing it breaks their return path.
                request.tag("StatusLEDGreenController");
                getRouter().pushController(request);
            }
        });

        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterTransaction request = RouterTransaction.with(new MainsConnectionFragment());
                ConfigJsonParser.pushTransaction(request, getRouter(), request);
            }
        });

    }

    @Override
    public void onDestroyView() {

    }
}

/*
 * Shows the smart-hub status LED question with yes and no buttons, and routes each answer to the
 * next troubleshooting screen. Each time the view is bound, the screen increments a visit counter
 * kept in a private SharedPreferences file. When that counter reaches four, it wipes the file,
 * resets Environment and pushes MaxErrorFlowController. StatusLEDAnyController_ViewBinding fills
 * imgImage and txtQuestion and sends the buttons to onNo and onYes. Those push
 * ConnectMainsController, or StatusLEDGreenController tagged ScreenTags.START_A, with slide-up
 * transitions.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.Environment;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StatusLEDAnyController extends BaseController {
    private static transient boolean[] $jacocoData;
    /**
     * This file holds the counter under count_key, and clearing it at the limit removes every key
     * in the file, not only the counter.
     */
    private static final String
            MY_PREFS_NAME = "MyPrefsFile";
    /**
     * defaultValue is the incremented count written back, and count is the value read back and
     * compared against the limit.
     */
    int defaultValue, count;
    /**
     * Assigned only when the limit is reached, so that the preference file can be cleared.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    ImageView imgImage;
    TextView txtQuestion;

    public StatusLEDAnyController() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false because the caller attaches the returned view, so it must not be
        // added to container here.
        View inflate = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
        $jacocoInit[1] = true;
        return inflate;
    }

    @Override
    protected void onViewBound(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onViewBound(view);
        $jacocoInit[2] = true;
        // The counter runs before the toolbar and text are set up, so on the fourth visit the
        // max-error screen is pushed while this view still finishes binding.
        hasFlowReachedMax();
        $jacocoInit[3] = true;
        getToolbar().setVisibility(View.VISIBLE);
        $jacocoInit[4] = true;
        getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
        $jacocoInit[5] = true;
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
        $jacocoInit[6] = true;
        imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
        $jacocoInit[7] = true;
        txtQuestion.setText(R.string.troubleshoot_smarthub_any_illuminated);
        $jacocoInit[8] = true;

    }

    @Override
    protected void onViewDestroyed() {
        $jacocoInit()[9] = true;
    }

    // Counts visits to this screen; on the fourth visit the stored state is cleared and the max-error screen is shown.
    private void hasFlowReachedMax() {
        boolean[] $jacocoInit = $jacocoInit();
        // A zero here is the default read when count_key has never been written, so the first
        // visit stores 1.
        count = 0;
        $jacocoInit[10] = true;

        editor = getApplicationContext()
                .getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
                .edit();
        $jacocoInit[11] = true;


        // Example: a stored value of 2 plus 1 gives a defaultValue of 3.
        defaultValue = getApplicationContext()
                .getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt("count_key", count) + 1;
        $jacocoInit[12] = true;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the read just below already sees the new value.
        getApplicationContext()
                .getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt("count_key", defaultValue)
                .apply();
        $jacocoInit[13] = true;


        // The value is read back rather than reusing defaultValue, and both hold the same number
        // here, for example 3.
        count = getApplicationContext()
                .getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE)
                .getInt("count_key",count);

        // The reset fires only when the value equals exactly four, and clearing the file at four
        // makes the next visit count from 1 again.
        if (count != 4) {
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[15] = true;
            settings = getApplicationContext().
                    getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            $jacocoInit[16] = true;
            // commit writes synchronously, so the cleared counter is stored before the max-error
            // screen is pushed.
            settings.edit().clear().commit();
            $jacocoInit[17] = true;
            Environment.reset();
            $jacocoInit[18] = true;

            // The max-error screen is pushed on top of this one, using the same slide-up handler
            // for both push and pop.
            getRouter().pushController(RouterTransaction.with(new MaxErrorFlowController())
                    .popChangeHandler(new SlidUpChangeHandler())
                    .pushChangeHandler(new SlidUpChangeHandler()));

            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
    }

    void onNo() {

        boolean[] $jacocoInit = $jacocoInit();
        // Each tap pushes a new ConnectMainsController instance.
        getRouter().pushController(RouterTransaction.with(new ConnectMainsController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler()));
        $jacocoInit[21] = true;
    }

    void onYes() {
        boolean[] $jacocoInit = $jacocoInit();
        // The tag lets the router later find this transaction by ScreenTags.START_A.
        getRouter().pushController(RouterTransaction.with(new StatusLEDGreenController())
                .popChangeHandler(new SlidUpChangeHandler())
                .pushChangeHandler(new SlidUpChangeHandler())
                .tag(ScreenTags.START_A));
        $jacocoInit[22] = true;
    }

    /**
     * The probe array is cached after the first call, with 23 slots covering the probes above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = StatusLEDAnyController.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(5817824674413231428L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDAnyController", 23);
            StatusLEDAnyController.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}

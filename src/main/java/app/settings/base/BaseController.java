/*
 * Shared base for Conductor screens: it wraps view creation so subclasses only build the view, and
 * it keeps public flags that observers and handleBack read. On destroy it prunes the shared
 * ViewModelRegistry of every entry whose dirty flag is false. While a session is logged in, it
 * records interaction on activity pause, and on resume it logs out and restarts MainActivity once
 * the stored interaction time is too old. It routes toolbar, drawer and navigation icon calls to
 * the host through HostActivity2, and starts the software update or troubleshoot flow, with the
 * update result returning through onActivityResult.
 */
package app.settings.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.dravavia.uca.MainActivity;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.troubleshooting.smarthub.DeviceSoftwareUpdateActivity;

import java.util.ArrayList;

import app.home.SessionUtil;

public abstract class BaseController extends LifecycleController {
    /**
     * Every controller holds the same INSTANCE, so any controller's onDestroy can remove entries
     * that other screens added unless they are flagged dirty.
     */
    public final ViewModelRegistry store = ViewModelRegistry.INSTANCE;
    /**
     * True only after onViewCreated. onCreateView sets it back to false before building a new view.
     */
    public boolean viewReady = false;
    /**
     * Set by SendResultObserver. While true, handleBack shows the long-running notice and returns true.
     */
    public boolean requestFinished = false;
    /**
     * True while a settings update this screen sent is on its way.
     */
    public boolean sending = false;

    public BaseController() {
        getClass().getSimpleName();
        MainApplication application = MainApplication.instance;
    }

    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view) {
        view.findViewById(R.id.controller_container);
        viewReady = true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cleared first so that observers firing while the new view is built see it as not ready.
        viewReady = false;
        getClass().getSimpleName();
        MainApplication application = MainApplication.instance;
        try {
            // The subclass builds the view, and onViewCreated then marks it ready, so viewReady
            // becomes true only when both calls complete.
            View onCreateView = onCreateView(layoutInflater, viewGroup);
            onViewCreated(onCreateView);
            return onCreateView;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return new View(getActivity());
        }
    }

    public abstract View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void onDestroyView();

    @Override
    public void onDestroyView(View view) {
        // Conductor's view-destroy callback is forwarded to the subclass's no-argument hook.
        onDestroyView();
    }

    @Override
    public void onDestroy() {
        getClass().getSimpleName();
        MainApplication application = MainApplication.instance;
        ViewModelRegistry registry = this.store;
        // Drop every view model that is not flagged, destroying lifecycle-aware ones
        ArrayList<String> unflagged = new ArrayList<>();
        for (String key : registry.viewModels.keySet()) {
            ScreenState state = registry.viewModels.get(key);
            // Entries with dirty set to true survive this controller's destruction untouched.
            if (!state.dirty) {
                unflagged.add(key);
                if (state instanceof BaseViewModel) {
                    ((BaseViewModel) state).markDestroyed();
                }
            }
        }
        for (String key : unflagged) {
            registry.viewModels.remove(key);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (SessionUtil.isLoggedIn()) {
            // Interaction is recorded only for logged-in sessions; the resume check below compares
            // against the stored interaction timestamp.
            SessionUtil.updateInteractionTime();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (SessionUtil.isLoggedIn()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Log out after four hours without user interaction
            if (currentTimeMillis - MainApplication.preferences.getLong("LAST_USER_INTERACTION_TIMESTAMP_IN_MS", currentTimeMillis) > 14400000L) {
                SessionUtil.logout(true);
                // After logout the activity starts MainActivity and then finishes itself.
                startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public boolean handleBack() {
        if (this.requestFinished) {
            if (getActivity() != null) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 0);
                builder.setTitle(R.string.long_running_dialog_title);
                builder.setMessage(R.string.long_running_dialog_message);
                builder.setPositiveButton(R.string.long_running_dialog_confirm, ConfirmClickListener.INSTANCE);
                builder.create();
                builder.show();
            }
            // Back is consumed even when there is no activity to show the dialog on, so the router
            // never pops while the flag is set.
            return true;
        }
        return super.handleBack();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only the request code that showTroubleshootPrompt uses is handled; the result code and
        // data are ignored.
        if (i == 75273527) {
            onSoftwareUpdateReturned();
        }
    }

    public HostActivity2 getHost() {
        // Returns null when detached, and throws ClassCastException if the host activity does not
        // implement HostActivity2.
        return (HostActivity2) getActivity();
    }

    public Toolbar getToolbar() {
        HostActivity2 host = getHost();
        if (host != null) {
            return host.getToolbar();
        }
        return null;
    }

    public DrawerLayout getDrawerLayout() {
        HostActivity2 host = getHost();
        if (host != null) {
            return host.getDrawerLayout();
        }
        return null;
    }

    public void configureToolbar(int i, HostActivity2.NavigationAction navigationAction) {
        HostActivity2 host = getHost();
        if (host != null) {
            // Forces the toolbar visible before setting its title from string resource i and the
            // navigation icon; does nothing when detached.
            host.getToolbar().setVisibility(View.VISIBLE);
            host.getToolbar().setTitle(i);
            host.setNavigationIcon(navigationAction);
        }
    }

    public void onSoftwareUpdateReturned() {
    }

    public boolean isBusy() {
        // Reports only the sending flag; requestFinished does not count as busy.
        return sending;
    }

    public void dismissKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                // A throwaway View stands in when nothing has focus, so getWindowToken is never
                // called on null.
                currentFocus = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public boolean showTroubleshootPrompt() {
        // cachedFlag takes priority: the update activity opens and true is returned without
        // checking debugFlag or showing a dialog.
        if (SessionUtil.cachedFlag) {
            // The result comes back through onActivityResult, which calls onSoftwareUpdateReturned for this
            // request code.
            startActivityForResult(new Intent(getActivity(), DeviceSoftwareUpdateActivity.class), 75273527);
            return true;
        }
        boolean z = SessionUtil.debugFlag;
        Activity activity = getActivity();
        if (z && activity != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
            builder.setTitle(R.string.device_troubleshoot_dialog_title);
            builder.setMessage(R.string.device_troubleshoot_dialog_description);
            builder.setNegativeButton(R.string.cancel_string, CancelClickListener.INSTANCE);
            // With setCancelable(false), back presses and outside taps do not close the dialog;
            // only its buttons do.
            builder.setCancelable(false);
            // Careline or Lifeline Digital selections get only the cancel button, with no
            // troubleshoot action.
            if (!ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                builder.setPositiveButton(R.string.device_troubleshoot_dialog_troubleshoot, new TroubleshootClickListener(this));
            }
            builder.create();
            builder.show();
        }
        // Returns debugFlag even when there was no activity and no dialog was shown.
        return z;
    }

    public void applyScheduleIcon(TextView textView, boolean z, boolean z2) {
        // When z is false, the text view's current drawables are left as they are, not cleared.
        if (z) {
            Resources resources = MainApplication.resources;
            Resources.Theme theme = textView.getContext().getTheme();
            TypedValue typedValue = new TypedValue();
            Drawable drawable = resources.getDrawable(R.drawable.ic_schedule_24, theme);
            // z2 places the icon on the start side and otherwise on the end side, in
            // layout-direction terms.
            if (z2) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }
}

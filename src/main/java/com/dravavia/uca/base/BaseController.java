package com.dravavia.uca.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
import app.home.SessionUtil;
import app.settings.base.HostActivity2;
import com.dravavia.uca.R;
import com.dravavia.uca.troubleshooting.smarthub.DeviceSoftwareUpdateActivity;

/**
 * Base for Conductor controllers. It binds views with ButterKnife, shares the singleton
 * ViewModelProvider, and blocks back navigation while longRunningOperation is set.
 */
public abstract class BaseController extends LifecycleController {

    protected final ViewModelProvider viewModelProvider;

    private Unbinder unbinder;

    protected boolean isBound;
    protected boolean longRunningOperation;

    @BindView(R.id.controller_container)
    protected View controllerContainer;

    private static int REQUEST_CODE = 75273527;

    public BaseController() {
        super();
        viewModelProvider = ViewModelProvider.getInstance();
        isBound = false;
        longRunningOperation = false;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // isBound stays false until onViewBound runs, so subclasses can tell whether bound fields
        // are usable.
        isBound = false;


        try {
            View view = inflateView(inflater, container);
            // Binding must come before onViewBound, because onViewBound reads controllerContainer.
            unbinder = ButterKnife.bind(this, view);
            // Do post-binding initialization.
            onViewBound(view);
            return view;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Reached only when inflation or binding threw IllegalStateException. An empty plain View
        // is shown and isBound remains false.
        return new View(getActivity());
    }

    @Override
    protected void onDestroyView(View view) {
        onViewDestroyed();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView(view);
    }

    @Override
    protected void onDestroy() {
        // unbinder is null when binding never succeeded. Nulling it afterwards prevents a second
        // unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        // Drops every view model not marked for retention. The provider is shared, so this also
        // removes models other controllers obtained.
        viewModelProvider.clear();
    }

    @NonNull
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    /**
     * Called when the view is bound to the controller.
     *
     * @param view The view being bound
     */
    protected void onViewBound(View view) {
        controllerContainer.setBackgroundColor(Color.WHITE);
        isBound = true;
    }

    /**
     * Called when the view for this controller has detached.
     */
    protected abstract void onViewDestroyed();

    protected DrawerLayout getDrawLayout() {
        // getActivity() is null while the controller is detached. The cast requires the host
        // activity to implement HostActivity2.
        final HostActivity2 activity = ((HostActivity2) getActivity());
        return activity != null ? activity.getDrawerLayout() : null;
    }

    @Nullable
    protected NavigationView getNavigationView() {
        final HostActivity2 activity = ((HostActivity2) getActivity());
        return activity != null ? (NavigationView) activity.getDrawerLayout().findViewById(R.id.nav_view) : null;
    }

    @Nullable
    protected Toolbar getToolbar() {
        final HostActivity2 activity = ((HostActivity2) getActivity());
        return activity != null ? activity.getToolbar() : null;
    }

    @NonNull
    protected HostActivity2 getUIProvider() {
        return ((HostActivity2) getActivity());
    }

    /**
     * Shuts keyboard
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // With nothing focused, a fresh unattached View stands in so hideSoftInputFromWindow still
        // receives a token argument.
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles the back if there is a long running operation going in the background.
     *
     * @return True if handling the back manually, otherwise uses base back handling.
     */
    @Override
    public boolean handleBack() {
        // Returning true consumes the back press. The dialog's button only dismisses it, and the
        // operation carries on.
        if (longRunningOperation) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.long_running_dialog_title)
                    .setMessage(R.string.long_running_dialog_message)
                    .setPositiveButton(R.string.long_running_dialog_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // nothing
                        }
                    });
            builder.create();
            builder.show();
            return true;
        }

        return super.handleBack();
    }

    /**
     * Checks the device status and opens the software update screen when the device is updating.
     *
     * @return True if the device is updating its software or is in error, otherwise false.
     */

    public boolean interceptDeviceStatus() {
        // Updating takes precedence over the error state. In the error state true is returned
        // without opening any screen.
        if (SessionUtil.cachedFlag) {
            Intent deviceUpdateIntent = new Intent(getActivity(), DeviceSoftwareUpdateActivity.class);
            startActivityForResult(deviceUpdateIntent, REQUEST_CODE);
            return true;
        } else if (SessionUtil.debugFlag) {
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result from the update screen triggers handleDeviceStatusReturn. Other request
        // codes get just the base handling.
        if (requestCode == REQUEST_CODE) {
            // returned from update screen
            handleDeviceStatusReturn();
        }
    }

    /**
     * Handle returning from the "intercept" status activity.
     */
    protected void handleDeviceStatusReturn() {
        // do nothing by default
    }

}

/*
 * Runs the clean-up screen for the current unit: it requests that unit's settings, shows a loading
 * state until the matching reply arrives, then lets the user tick any of four clean-up options and
 * confirm them in a dialog. onCreateView must run first, because it fills binding, which every
 * later method reads. onViewCreated wires the listeners and starts the fetch, and handleResult
 * stores the accepted settings and switches to the MAIN state. onSettingsLoaded builds the
 * confirmation dialog from the ticked boxes, and showUpdateResult restores MAIN before passing the
 * result on. While any box is ticked, back presses open an info dialog instead of leaving.
 */
package app.cleanup;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.BaseAlertDialog;
import app.ui.binding.FilterOptionsHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

public class CleanUpController extends UnitSettingsController
{
    /**
     * The two states setViewState switches between; each state shows one panel and hides the
     * other.
     */
    public enum ViewState
    {
        LOADING,
        MAIN
    }

    /**
     * Field initializers run after the superclass constructor returns, so store must
     * already be set by then.
     */
    public final CleanUpViewModel viewModel = store.getOrCreate(CleanUpViewModel.class);

    /**
     * Holds the views bound in onCreateView and stays null until then, so any method that reads
     * binding before onCreateView throws NullPointerException.
     */
    public FilterOptionsHolder binding;

    /**
     * Settings from the latest reply that handleResult accepted; null until one is accepted.
     */
    public Settings settings;

    public CleanUpController()
    {
        super();

        this.setSettingsPrefix("CLEAN_UP_CONTROLLER_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container)
    {
        // Inflated with no parent and attachToRoot false, so the container argument is not used
        // here and the root is returned unattached.
        View rootView = layoutInflater.inflate(R.layout.controller_cleanup, null, false);

        // Bind every required view; the id of the first missing one is reported.
        int missingId = R.id.btn_continue;
        // Each lookup sets missingId before it runs, so a null lookup falls out of the nesting
        // with missingId still naming that view.
        FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.btn_continue);
        if(fab != null)
        {
            missingId = R.id.cbx_clean_up_applied_sensors;
            CheckBox appliedSensors = (CheckBox) rootView.findViewById(R.id.cbx_clean_up_applied_sensors);
            if(appliedSensors != null)
            {
                missingId = R.id.cbx_clean_up_call_destinations;
                CheckBox callDestinations = (CheckBox) rootView.findViewById(R.id.cbx_clean_up_call_destinations);
                if(callDestinations != null)
                {
                    missingId = R.id.cbx_clean_up_disable_services;
                    CheckBox disableServices = (CheckBox) rootView.findViewById(R.id.cbx_clean_up_disable_services);
                    if(disableServices != null)
                    {
                        missingId = R.id.cbx_clean_up_unit_caller;
                        CheckBox unitCaller = (CheckBox) rootView.findViewById(R.id.cbx_clean_up_unit_caller);
                        if(unitCaller != null)
                        {
                            missingId = R.id.clean_up_descrp;
                            TextView description = (TextView) rootView.findViewById(R.id.clean_up_descrp);
                            if(description != null)
                            {
                                // The root is cast rather than looked up, so a layout whose root
                                // is not a ConstraintLayout fails here with ClassCastException,
                                // not with the missing-view error.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                missingId = R.id.layout_loading;
                                ConstraintLayout loadingLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_loading);
                                if(loadingLayout != null)
                                {
                                    missingId = R.id.layout_main;
                                    ConstraintLayout mainLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_main);
                                    if(mainLayout != null)
                                    {
                                        missingId = R.id.ll_applied_sensors;
                                        LinearLayout appliedSensorsRow = (LinearLayout) rootView.findViewById(R.id.ll_applied_sensors);
                                        if(appliedSensorsRow != null)
                                        {
                                            missingId = R.id.ll_call_destinations;
                                            LinearLayout callDestinationsRow = (LinearLayout) rootView.findViewById(R.id.ll_call_destinations);
                                            if(callDestinationsRow != null)
                                            {
                                                missingId = R.id.ll_disable_active_services;
                                                LinearLayout disableServicesRow = (LinearLayout) rootView.findViewById(R.id.ll_disable_active_services);
                                                if(disableServicesRow != null)
                                                {
                                                    missingId = R.id.ll_unit_caller_id;
                                                    LinearLayout unitCallerRow = (LinearLayout) rootView.findViewById(R.id.ll_unit_caller_id);
                                                    if(unitCallerRow != null)
                                                    {
                                                        missingId = R.id.pb_loading;
                                                        TextProgress progress = (TextProgress) rootView.findViewById(R.id.pb_loading);
                                                        if(progress != null)
                                                        {
                                                            // Reached only when all thirteen lookups returned a
                                                            // view; the root layout fills two of the holder's
                                                            // argument positions.
                                                            binding = new FilterOptionsHolder(rootLayout, fab, appliedSensors,
                                                                    callDestinations, disableServices, unitCaller, description,
                                                                    rootLayout, loadingLayout, mainLayout, appliedSensorsRow,
                                                                    callDestinationsRow, disableServicesRow, unitCallerRow, progress);
                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the integer in
        // missingId into a readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View v)
    {
        super.onViewCreated(v);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.menu_clean_up);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // The fab starts hidden and the screen starts in LOADING; only an accepted reply in
        // handleResult moves it to MAIN.
        this.binding.fab.hide();
        this.setViewState(ViewState.LOADING);
        this.binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
        this.binding.fab.setOnClickListener(new ButtonClickListener(this));
        // One listener instance is shared by all four check boxes.
        FabVisibilityListener listener = new FabVisibilityListener(this);
        this.binding.checkBoxOne.setOnCheckedChangeListener(listener);
        this.binding.checkBoxThree.setOnCheckedChangeListener(listener);
        this.binding.checkBoxFour.setOnCheckedChangeListener(listener);
        this.binding.checkBoxTwo.setOnCheckedChangeListener(listener);

        // Unit id falls back to 0 when no current unit is stored. The id from nextRequestId is
        // what handleResult later compares with lastRequestId.
        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), false, false, nextRequestId());
    }

    @Override
    public void onDestroyView()
    {
    }

    /**
     * LOADING makes optionsLayout visible and footerLayout GONE, and MAIN does the reverse, so
     * exactly one of the two is shown; GONE also frees the hidden panel's layout space.
     */
    public final void setViewState(ViewState newState)
    {
        this.binding.optionsLayout.setVisibility(newState == ViewState.LOADING ? View.VISIBLE : View.GONE);
        this.binding.footerLayout.setVisibility(newState == ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot snapshot)
    {
        // A reply is applied only when it carries the id of the most recent request, so a null
        // snapshot, or a late reply from an earlier fetch (id 3 arriving after id 4 was
        // requested), is dropped and the view is left unchanged.
        if (snapshot != null && snapshot.command.equals(this.lastRequestId))
        {
            this.settings = snapshot.settings;

            this.binding.fab.hide();

            this.setViewState(ViewState.MAIN);
        }
    }

    /**
     * True when at least one of the four boxes is ticked; evaluation stops at the first ticked
     * box.
     */
    public final boolean hasSelection()
    {
        return this.binding.checkBoxOne.isChecked() ||
            this.binding.checkBoxThree.isChecked() ||
            this.binding.checkBoxFour.isChecked() ||
            this.binding.checkBoxTwo.isChecked();
    }

    @Override
    public boolean handleBack()
    {
        // The base class decides first. Only when it does not consume the press does a ticked box
        // open the info dialog and consume it; returning false lets the back navigation go ahead.
        if(super.handleBack())
        {
            return true;
        } else if(this.hasSelection())
        {
            this.showInfoDialog(getActivity(), R.string.menu_clean_up);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void onSettingsLoaded()
    {
        Resources res = MainApplication.resources;
        // Lines are added in a fixed order (Four, Three, One, Two), whatever order the boxes were
        // ticked in. Each line is followed by the platform line separator, so the message ends
        // with a trailing separator, and with nothing ticked it is empty. Example: with boxes
        // Three and Two ticked, the message is the all-services string, a separator, the
        // call-destinations string and a separator.
        StringBuilder msg = new StringBuilder();

        // Build a list with each item being selected in the options.
        if(this.binding.checkBoxFour.isChecked())
        {
            msg.append(res.getString(R.string.clean_up_unit_caller_dialog));
            msg.append(System.lineSeparator());
        }

        if(this.binding.checkBoxThree.isChecked())
        {
            msg.append(res.getString(R.string.clean_up_all_services_dialog));
            msg.append(System.lineSeparator());
        }

        if(this.binding.checkBoxOne.isChecked())
        {
            msg.append(res.getString(R.string.clean_up_applied_sensors));
            msg.append(System.lineSeparator());
        }

        if(this.binding.checkBoxTwo.isChecked())
        {
            msg.append(res.getString(R.string.clean_up_call_destinations));
            msg.append(System.lineSeparator());
        }

        BaseAlertDialog dialog = new BaseAlertDialog(getActivity(), false, true);
        dialog.setTitleResource(R.string.clean_up_dialog_description);

        // Set the message on the dialog.
        String message = msg.toString();
        dialog.setMessage(message);

        // The positive button is labelled with the continue string and handled by a
        // ConfirmClickListener that receives this controller.
        dialog.setPositiveButtonResource(getActivity(), R.string.continue_string, new ConfirmClickListener(this));
        dialog.show();
    }

    @Override
    public void showUpdateResult(ServerAPISendResult result)
    {
        // Update the UI.
        this.setViewState(ViewState.MAIN);

        // MAIN is restored before the base class handles the result, so the screen leaves the
        // loading state whatever the result holds.
        super.showUpdateResult(result);
    }
}

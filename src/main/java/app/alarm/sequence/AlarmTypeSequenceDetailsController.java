/*
 * Details screen for one alarm type sequence, read from the view model's settingsItem. The view is
 * bound by hand. handleResult then fills the icon and title, plus a spinner of the setting's item
 * names preselected at its effective value; each spinner change re-runs updateContinueButton.
 * Continue clicks go to selectUnit through ContinueClickListener. onSettingsLoaded writes a
 * changed choice into changedValues before popping the controller. Back with unsaved changes shows
 * a confirmation dialog instead of leaving.
 */
package app.alarm.sequence;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ControllerBinding;
import app.products.AnalyticsConfig;
import app.products.SensorCatalog;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.transition.DateUtils;
import app.ui.BackConfirmDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;

import java.util.List;

public class AlarmTypeSequenceDetailsController extends UnitSettingsController {
    public ControllerBinding views;

    public Spinner2.OnItemSelectedListener spinnerListener;

    /**
     * handleResult, onSettingsLoaded and hasChanges all read settingsItem from this view model, so
     * it must be set before this controller is shown, as the list adapter does before pushing it.
     */
    public final CallConfigViewModel viewModel8 = store.getOrCreate(CallConfigViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout, since it
        // is cast below.
        final View view = inflater.inflate(R.layout.controller_alarm_type_sequence_details, null, false);

        // id is always updated to the view about to be looked up, so when a lookup returns null
        // the exception below names exactly that missing view.
        int id = R.id.btn_continue;
        final Button continueBtn = view.findViewById(R.id.btn_continue);
        if (continueBtn != null) {
            id = R.id.cl_activation;
            final MotionLayout clActivation = view.findViewById(R.id.cl_activation);
            if (clActivation != null) {
                final ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.fab_manage_configs;
                final FloatingActionButton manageFab = view.findViewById(R.id.fab_manage_configs);
                if (manageFab != null) {
                    id = R.id.img_alarm_type;
                    final ImageView imgAlarmType = view.findViewById(R.id.img_alarm_type);
                    if (imgAlarmType != null) {
                        id = R.id.spn_choose_sequence;
                        final Spinner2 spn = view.findViewById(R.id.spn_choose_sequence);
                        if (spn != null) {
                            id = R.id.txt_alarm_type_title;
                            final TextView txtType = view.findViewById(R.id.txt_alarm_type_title);
                            if (txtType != null) {
                                id = R.id.txt_choose_sequence;
                                final TextView txt = view.findViewById(R.id.txt_choose_sequence);
                                if (txt != null) {
                                    this.views = new ControllerBinding(root, continueBtn, clActivation, root, manageFab, imgAlarmType, spn, txtType, txt);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        final int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
        refreshUnitSettings();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener so spinner callbacks no longer reach this controller once its
        // views are gone.
        this.views.spinner.setOnItemSelectedSpinner2Listener(null);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot event) {
        // settingsItem is dereferenced without a check and must be non-null here.
        final ArraySetting settingsItem = this.viewModel8.settingsItem;
        this.views.imageView.setImageResource(SensorCatalog.getSensorIconRes(settingsItem.name));
        final Spinner2 spinner = this.views.spinner;

        final List<String> names = settingsItem.getItemNames();
        final String val8 = settingsItem.getEffectiveValue();

        // Position of the effective value among the item names, used to preselect the spinner.
        final int valueIndex = settingsItem.getItemPosition(val8);

        // Without an activity the adapter and listener are not set, but the icon, title, click
        // listener and continue state below are still updated.
        if (getActivity() != null) {
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setSelectionInternal(false, valueIndex);

            // The listener is created once and reused across repeated results.
            if (this.spinnerListener == null) {
                this.spinnerListener = new AlarmSequenceSpinnerListener(this);
            }

            spinner.setOnItemSelectedSpinner2Listener(this.spinnerListener);
        }

        // The schedule icon on the title marks that the effective display differs from the display
        // value, e.g. display "A" with effective "B".
        final boolean hasChanges = !settingsItem.getDisplayValue().equals(settingsItem.getEffectiveDisplay());
        DateUtils.setScheduleIcon(this.views.textView, hasChanges);

        this.views.textView.setText(this.viewModel8.settingsItem.displayName);
        // Each result installs a new ContinueClickListener, replacing the earlier one.
        this.views.actionButton.setOnClickListener(new ContinueClickListener(this));

        // Runs last so the button reflects the selection made above.
        updateContinueButton();
    }

    @Override
    public void onSettingsLoaded() {
        // The spinner's current text is compared with the effective display; only when they differ
        // is the item's value set from that name and recorded in changedValues under the item's
        // id.
        final String dropDownItem = (String) this.views.spinner.getSelectedItem();

        final ArraySetting settingItem = viewModel8.settingsItem;
        final String effectiveDisplay = settingItem.getEffectiveDisplay();
        final boolean itemsEqual = effectiveDisplay.equals(dropDownItem);

        if (!itemsEqual) {
            final CallConfigViewModel viewModel = viewModel8;
            viewModel.settingsItem.setValueFromName(dropDownItem);
            viewModel.changedValues.put(viewModel.settingsItem.id, viewModel.settingsItem.value);
        }

        if (getActivity() != null) {
            ((HostActivity2) getActivity()).hideKeyboard();
        }
        // The screen is popped whether or not anything changed.
        getRouter().popCurrentController();
    }

    public AlarmTypeSequenceDetailsController() {
        // The prefix is set and the view model observed in the constructor, before any view
        // exists.
        setSettingsPrefix("ALARM_TYPE_SEQUENCE_DETAILS_CONTROLLER_");
        observeViewModel();
    }

    @Override
    public boolean handleBack() {
        final Activity actv = getActivity();

        if (actv != null) {
            ((HostActivity2) actv).hideKeyboard();
            // Returning true consumes back while the dialog is shown; with no changes, or no
            // activity, false lets default back handling run.
            if (hasChanges()) {
                BackConfirmDialog backConfirmDialog = new BackConfirmDialog(actv);
                backConfirmDialog.setTitleResource(R.string.call_configuration_title);
                backConfirmDialog.show();
                return true;
            }
        }

        return false;
    }

    public final void updateContinueButton() {
        final boolean hasChanges = this.hasChanges();
        views.actionButton.setEnabled(hasChanges);
        // Enabled shows at 0.9 alpha and disabled at 0.5.
        views.actionButton.setAlpha(hasChanges ? 0.9F : 0.5F);
    }

    public final boolean hasChanges() {
        final ArraySetting settingsItem = viewModel8.settingsItem;
        final String effectiveDisplay = settingsItem.getEffectiveDisplay();
        // A change means the spinner's selection differs from the effective display, e.g.
        // effective "A" with "B" selected returns true.
        return !effectiveDisplay.equals(this.views.spinner.getSelectedItem());
    }
}

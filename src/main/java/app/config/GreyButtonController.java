/*
 * Shows and edits two unit settings: an alarm type chosen from a spinner and a user-defined value
 * typed into a text field. The edits are sent through SettingsViewModel. onCreateView builds the
 * FormViews binding, and onViewCreated shows the loading view and requests the unit's settings.
 * handleResult fills the form once the matching snapshot arrives, then switches to the main view.
 * The text watcher and GreyButtonSpinnerListener re-evaluate hasUnsavedChanges on each edit or
 * selection to enable the floating action button, and saveChanges copies only the changed values
 * into the pending settings before sending them.
 */
package app.config;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.pairing.observers.SettingsViewModel;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.BackConfirmDialog;
import app.ui.binding.FormViews;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.List;

public class GreyButtonController extends UnitSettingsController
{
    /**
     * Created on the first handled result and reused afterwards, so later results attach the same
     * listener instance.
     */
    public Spinner2.OnItemSelectedListener alarmTypeListener;

    /**
     * Re-evaluates hasUnsavedChanges on every text edit and enables the floating action button to
     * match; handleResult attaches it to the user-defined value field.
     */
    public final TextWatcher textWatcher = new TextWatcher()
    {
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            binding.fab.setEnabled(hasUnsavedChanges());
        }

        public void afterTextChanged(Editable s){}
        public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    };

    /**
     * Holds the pending settings that handleResult reads, saveChanges writes and hasUnsavedChanges
     * compares against.
     */
    public final SettingsViewModel viewModel = store.getOrCreate(SettingsViewModel.class);
    /**
     * Assigned in onCreateView only when every required view is found; the other methods
     * dereference it without checks, so they rely on onCreateView having succeeded.
     */
    public FormViews binding;

    /**
     * Selects which of two panels setViewState shows: LOADING shows the progress view, MAIN shows
     * the form container.
     */
    public enum ViewState
    {
        LOADING,
        MAIN
    }

    @SuppressWarnings("WeakerAccess")
    public GreyButtonController()
    {
        super();
        setSettingsPrefix("GREY_YELLOW_BUTTON_CONTROLLER_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated with no parent; the returned root must be a ConstraintLayout, since it is cast
        // once every lookup succeeds.
        View view = inflater.inflate(R.layout.controller_grey_button, null, false);

        // Look up the layout's views; the first missing one is reported
        ConstraintLayout applyPanel = view.findViewById(R.id.apply_panel);
        FloatingActionButton continueButton = view.findViewById(R.id.btn_continue);
        EditText alarmTypeEdit = view.findViewById(R.id.edt_user_defined_alarm_type);
        ImageView image = view.findViewById(R.id.imageView3);
        LinearLayout imageLayout = view.findViewById(R.id.ll_img);
        ConstraintLayout mainView = view.findViewById(R.id.main_view);
        TextProgress progress = view.findViewById(R.id.pb_loading);
        Spinner2 alarmTypeSpinner = view.findViewById(R.id.spn_grey_button_alarm_type);
        TextView alarmTypeTitle = view.findViewById(R.id.txt_grey_button_alarm_type_title);
        TextView description = view.findViewById(R.id.txt_grey_button_description);
        TextView userDefinedTitle = view.findViewById(R.id.txt_user_defined_alarm_type_title);

        // The else-if chain fixes the reporting order: if both apply_panel and pb_loading were
        // missing, only apply_panel is named in the exception.
        int missingId;
        if(applyPanel == null)
        {
            missingId = R.id.apply_panel;
        }
        else if(continueButton == null)
        {
            missingId = R.id.btn_continue;
        }
        else if(alarmTypeEdit == null)
        {
            missingId = R.id.edt_user_defined_alarm_type;
        }
        else if(image == null)
        {
            missingId = R.id.imageView3;
        }
        else if(imageLayout == null)
        {
            missingId = R.id.ll_img;
        }
        else if(mainView == null)
        {
            missingId = R.id.main_view;
        }
        else if(progress == null)
        {
            missingId = R.id.pb_loading;
        }
        else if(alarmTypeSpinner == null)
        {
            missingId = R.id.spn_grey_button_alarm_type;
        }
        else if(alarmTypeTitle == null)
        {
            missingId = R.id.txt_grey_button_alarm_type_title;
        }
        else if(description == null)
        {
            missingId = R.id.txt_grey_button_description;
        }
        else if(userDefinedTitle == null)
        {
            missingId = R.id.txt_user_defined_alarm_type_title;
        }
        else
        {
            ConstraintLayout root = (ConstraintLayout) view;
            // The root layout fills two slots of FormViews, the first and the fourth.
            binding = new FormViews(root, applyPanel, continueButton, root, alarmTypeEdit, image,
                    imageLayout, mainView, progress, alarmTypeSpinner, alarmTypeTitle, description, userDefinedTitle);
            return root;
        }

        // Resources.getResourceName gives the full name in package:type/entry form, so the message
        // names the view ID rather than its raw integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view)
    {
        super.onViewCreated(view);

        // The form stays hidden behind the receiving progress view until handleResult switches to
        // MAIN.
        binding.progressView.setType(TextProgress.ProgressType.RECEIVING);
        setViewState(ViewState.LOADING);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.grey_button);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // The button starts disabled and dimmed; only the hasUnsavedChanges checks run by the
        // watcher and spinner listener enable it again.
        binding.fab.setEnabled(false);
        binding.fab.setAlpha(0.5f);

        // For that product selection the hint text is replaced with the second description string;
        // otherwise the layout's text stays.
        if(ProdInfo.isSelectedLifelineDigital())
        {
            binding.hintText.setText(R.string.yellow_button_description_2);
        }

        // Fetch the settings.
        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), false, false, nextRequestId());
    }

    @Override
    public void onDetach(View view)
    {
        // Removes the spinner listener on detach; handleResult attaches it again on the next
        // matching result.
        binding.spinner.setOnItemSelectedSpinner2Listener(null);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot snapshot)
    {
        // A null snapshot, or one whose command differs from lastRequestId, is ignored, so only a
        // snapshot tagged with that id fills the form.
        if(snapshot == null || !snapshot.command.equals(lastRequestId))
        {
            return;
        }

        // The view model is loaded even when the settings are invalid; in that case the method
        // returns before setViewState(MAIN), so the progress view stays up.
        viewModel.loadSettings(snapshot.settings);
        // Invalid settings fill no pending setting, so the form stays as it is.
        if (Settings.invalidSettings(snapshot.settings)) return;
        final SettingsViewModel.PendingSettings pending = viewModel.pending;
        final ArraySetting arraySetting = pending.yellowAlarmType;
        final RangeSetting rangeSetting = pending.userAlarmValue;

        // The spinner lists the array setting's item names and starts on its effective display
        // value.
        List<String> spinnerArrayList = arraySetting.getItemNames();
        Spinner2 spinner = binding.spinner;
        String selectedItem = arraySetting.getEffectiveDisplay();

        if(getActivity() != null)
        {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerArrayList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);

            // ArrayAdapter.getPosition returns -1 when the effective display text is not one of
            // the item names.
            int selection = adapter.getPosition(selectedItem);
            spinner.setSelectionInternal(false, selection);

            // Lazy creation keeps a single listener across repeated results.
            if(alarmTypeListener == null)
            {
                alarmTypeListener = new GreyButtonSpinnerListener(this);
            }
            spinner.setOnItemSelectedSpinner2Listener(alarmTypeListener);
        }

        // Filling the field before attaching the watcher keeps this setText from triggering it on
        // the first load.
        binding.editText.setText(rangeSetting.getDisplayText());
        binding.editText.addTextChangedListener(textWatcher);

        binding.labelText.setText(arraySetting.displayName);
        // The schedule icon on the alarm type label is requested when the setting's display value
        // differs from its effective display value.
        applyScheduleIcon(binding.labelText, !arraySetting.getDisplayValue().equals(arraySetting.getEffectiveDisplay()), false);

        binding.valueText.setText(rangeSetting.name);
        // The value label gets the icon when the raw range value differs from its display text.
        applyScheduleIcon(binding.valueText, !rangeSetting.value.equals(rangeSetting.getDisplayText()), false);

        // A new click listener is set on each handled result, replacing the previous one.
        binding.fab.setOnClickListener(new GreyButtonClickListener(this));

        // Fetch complete; display the controller
        setViewState(ViewState.MAIN);
    }

    /**
     * Shows the sending progress text and starts a save only when isBusy reports false; otherwise
     * the view stays in LOADING and no save is started here.
     */
    @Override
    public void onSettingsLoaded()
    {
        setViewState(ViewState.LOADING);
        binding.progressView.setText(R.string.progress_bar_sending);
        if(!isBusy())
        {
            saveChanges();
        }
    }

    public void onSaveRequested()
    {
        saveChanges();
    }

    /**
     * Only changed values are applied: the spinner choice is compared with the alarm type's
     * display value, and the field text with the range setting's raw value. If the spinner already
     * shows the display value and the field holds the raw value, neither setting is applied, yet
     * sendChanges still runs.
     */
    public final void saveChanges()
    {
        // Get the chosen values
        String alarmType = (String)binding.spinner.getSelectedItem();
        String userDefined = binding.editText.getText().toString();

        // Detect whether the array value has changed.
        if(alarmType != null && !alarmType.equals(viewModel.pending.yellowAlarmType.getDisplayValue()))
        {
            viewModel.applyArraySetting(viewModel.pending.yellowAlarmType, alarmType);
        }

        // Detect whether the range value has changed.
        if(!userDefined.equals(viewModel.pending.userAlarmValue.value))
        {
            viewModel.applyRangeSetting(viewModel.pending.userAlarmValue, userDefined);
        }

        binding.fab.setAlpha(0.5F);

        // Send the pending changes
        sending = true;
        viewModel.sendChanges(nextSyncId());
    }

    @Override
    public void showUpdateResult(ServerAPISendResult sendResult)
    {
        // Returns to the form before the base class shows the result.
        setViewState(ViewState.MAIN);
        super.showUpdateResult(sendResult);
    }


    @Override
    public boolean handleBack()
    {
        // The base class gets the first chance to consume the back press.
        if(super.handleBack())
        {
            return true;
        }
        // With unsaved edits and an attached activity, a confirmation dialog is shown and the
        // press is consumed; otherwise false is returned.
        if(hasUnsavedChanges() && getActivity() != null)
        {
            BackConfirmDialog backConfirmDialog = new BackConfirmDialog(getActivity());
            backConfirmDialog.setTitleResource(R.string.grey_button);
            backConfirmDialog.show();
            return true;
        }
        
        return false;
    }

    /**
     * The two states are exclusive: exactly one of the progress view and the form container is
     * VISIBLE, and the other is GONE.
     */
    public final void setViewState(ViewState state)
    {
        binding.progressView.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        binding.containerLayout.setVisibility(state == ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false whenever the progress view is visible, so nothing counts as changed while
     * loading or sending.
     */
    public final boolean hasUnsavedChanges()
    {
        if(binding.progressView.getVisibility() == View.VISIBLE)
        {
            return false;
        }

        boolean valueChanged;
        String alarmType = viewModel.pending.yellowAlarmType.getEffectiveDisplay();
        String userDefined = binding.editText.getText().toString();

        // A change is either field text unlike the display text or a spinner selection unlike the
        // effective display. A null selection never equals the string, so it also counts as a
        // change.
        valueChanged = !userDefined.equals(viewModel.pending.userAlarmValue.getDisplayText()) || (!alarmType.equals(binding.spinner.getSelectedItem()));
        return valueChanged;
    }
}

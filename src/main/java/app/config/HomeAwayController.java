/*
 * Edits how a unit's home-or-away button behaves: standard home-or-away mode with a delay and
 * reminder, fast dial mode with a number, or disabled. onViewCreated registers
 * HomeAwaySettingsObserver and SendResultObserver, requests the settings under requestTag and
 * wires the widgets. The observer then fills the saved fields and widgets and opens the function
 * picker. HomeAwayActions, bound to the layout, writes the chosen values into the view model's
 * config and applies them under a fresh responseTag that SendResultObserver matches. setPanelState
 * shows one of four rows, and handleBack uses it to step back from a mode panel before asking
 * about unsaved changes.
 */
package app.config;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.BackConfirmDialog;
import app.ui.binding.SettingsBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ConfigJsonParser;

public class HomeAwayController extends TabController
{
    /**
     * Tag of the latest settings request; HomeAwaySettingsObserver accepts only snapshots whose
     * command equals it.
     */
    public String requestTag = "HOME OR AWAY";
    /**
     * Tag of the latest apply; SendResultObserver reacts only to send results carrying it.
     */
    public String responseTag = "HOME OR AWAY";
    public ArrayAdapter<String> adapter;
    /**
     * Values last loaded from the unit, copied in by HomeAwaySettingsObserver; savedMode is what
     * handleBack and the spinner listener compare against.
     */
    public String savedMode = "";
    public String savedReminder = "";
    public String savedDelay = "";
    public String savedFastDialNumber = "";
    /**
     * Mode key picked by onModeSelected and written by the save actions; empty until a mode is
     * picked.
     */
    public String pendingMode = "";
    /**
     * Whether the loaded mode was DISABLED; handleBack compares it with the disable checkbox.
     */
    public boolean homeAwayDisabled;
    /**
     * Last state passed to setPanelState; null until onViewCreated sets LOADING.
     */
    public PanelState state;
    public final HomeAwayButtonSettings viewModel = store.getOrCreate(HomeAwayButtonSettings.class);
    public SettingsBinding binding;

    /**
     * Each state maps to one row of the layout in setPanelState.
     */
    public enum PanelState
    {
        LOADING,
        FUNCTION_PICKER,
        HOME_AWAY,
        FAST_DIAL
    }

    /**
     * Actions invoked from the data-bound layout. Each save action writes into viewModel.config,
     * builds a new responseTag, marks the controller as sending and applies the config.
     */
    public class HomeAwayActions
    {
        public void onModeSelected()
        {
            // Positions follow the order of spinnerTypes built in onViewCreated: 0 is the standard
            // home-or-away title and 1 is the fast dial title.
            if(binding.modeSpinner.getSelectedItemPosition() == 0)
            {
                setPanelState(PanelState.HOME_AWAY);
                pendingMode = "STANDARD_HOME_OR_AWAY";
            }
            else if(binding.modeSpinner.getSelectedItemPosition() == 1)
            {
                setPanelState(PanelState.FAST_DIAL);
                pendingMode = "FAST_DIAL_OR_SERVICE_BUTTON";
            }
        }

        public void onDisableMode()
        {
            // Disabling changes only the button meaning; the other config fields keep their loaded
            // values.
            viewModel.config.buttonMeaning = "DISABLED";

            // responseTag is replaced before applying, so SendResultObserver matches the result of
            // this send.
            responseTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HOME OR AWAY"));
            sending = true;
            viewModel.apply(responseTag);
        }

        public void onSaveMode()
        {
            setPanelState(PanelState.LOADING);
            // The fast dial number is taken as typed, and the mode is the last one chosen through
            // onModeSelected.
            String fastNumber = binding.valueEdit.getText().toString();
            viewModel.config.buttonMeaning = pendingMode;
            viewModel.config.altMeaning = fastNumber;
            responseTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HOME OR AWAY"));
            sending = true;
            viewModel.apply(responseTag);
        }

        public void onSaveDelay()
        {
            setPanelState(PanelState.LOADING);
            // Picker values 1 to 99 become decimal strings, so 5 becomes "5"; the reminder becomes
            // "true" or "false" through String.valueOf.
            String delay = String.valueOf(binding.picker.getValue());
            String reminder = String.valueOf(binding.enabledBox.isChecked());
            viewModel.config.buttonMeaning = pendingMode;
            viewModel.config.stateChangeMeaning = delay;
            viewModel.config.stateReminderMeaning = reminder;
            responseTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HOME OR AWAY"));
            sending = true;
            viewModel.apply(responseTag);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public HomeAwayController()
    {
        // Observers are registered at construction with this controller as lifecycle owner;
        // onViewCreated replaces them.
        UnitSettingsManager.settingsEvents.observe(this, new HomeAwaySettingsObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_home_away_button, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Both LiveData streams drop this controller's observers when the view is destroyed.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
    }

    public void onStart()
    {
    }

    public void selectUnit()
    {
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onViewCreated(View view)
    {
        super.onViewCreated(view);

        // Binds a new HomeAwayActions so the layout's handlers reach this controller's state.
        binding.setSettingsItem(new HomeAwayActions());
        // Neither remove nor save is offered until the loaded settings decide which one applies.
        binding.removeFab.hide();
        binding.saveButton.setVisibility(View.INVISIBLE);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.home_or_away_button);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // The loading row stays visible until HomeAwaySettingsObserver switches to the function
        // picker.
        setPanelState(PanelState.LOADING);

        binding.loadingBar.setType(TextProgress.ProgressType.RECEIVING);

        int currentUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        // The request tag is rebuilt before fetching so the observer can match the response.
        requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HOME OR AWAY"));
        // Removing before observing again keeps a single observer per stream, whether or not the
        // constructor's registrations are still present.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        UnitSettingsManager.settingsEvents.observe(this, new HomeAwaySettingsObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
        UnitSettingsManager.fetchSettings(currentUnitId, false, false, requestTag);

        // This order sets the spinner positions that onModeSelected reads.
        List<String> spinnerTypes = new ArrayList<>(Arrays.asList(
                MainApplication.resources.getString(R.string.home_or_away_service_title),
                MainApplication.resources.getString(R.string.home_or_away_fast_dial_service_title)));

        // The observer also uses this adapter to find the position of the saved mode's title.
        adapter = new ArrayAdapter<>(MainApplication.context, android.R.layout.simple_spinner_dropdown_item, spinnerTypes);
        binding.modeSpinner.setAdapter(adapter);

        // The delay picker runs from 1 to 99, wraps at both ends and formats its labels through
        // TwoDigitFormatter.
        binding.picker.setMinValue(1);
        binding.picker.setMaxValue(99);
        binding.picker.setWrapSelectorWheel(true);
        binding.picker.setFormatter(new TwoDigitFormatter(this));

        binding.valueEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The add button appears only once more than two characters are entered: "12"
                // hides it and "123" shows it.
                if(s.length() <= 2)
                {
                    binding.addFab.hide();
                }
                else
                {
                    binding.addFab.show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence ignored_s, int ignored_start, int ignored_count, int ignored_after) {}

            @Override
            public void afterTextChanged(Editable ignored_s) {}
        });

        binding.modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
            {
                // While the saved mode is DISABLED, selections leave the buttons alone.
                if(savedMode.equals("DISABLED"))
                {
                    return;
                }
                // The save button is hidden when savedMode equals the selected item's text and
                // shown otherwise.
                if(savedMode.equals(binding.modeSpinner.getSelectedItem().toString()))
                {
                    binding.saveButton.setVisibility(View.INVISIBLE);
                    binding.removeFab.hide();
                }
                else
                {
                    binding.saveButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        binding.silentBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Ticking the box locks and dims the mode spinner and offers the remove button
                // instead of save.
                if(binding.silentBox.isChecked())
                {
                    binding.modeSpinner.setEnabled(false);
                    binding.modeSpinner.setAlpha(0.5F);
                    binding.saveButton.setVisibility(View.INVISIBLE);
                    binding.removeFab.show();
                    // When the loaded mode is already DISABLED, the remove button is hidden and
                    // disabled again.
                    if(savedMode.equals("DISABLED"))
                    {
                        binding.removeFab.setAlpha(0.5F);
                        binding.removeFab.hide();
                        binding.removeFab.setEnabled(false);
                    }
                    else
                    {
                        binding.removeFab.show();
                        binding.removeFab.setEnabled(true);
                        binding.removeFab.setAlpha(0.9F);
                    }
                }

                else if(!binding.silentBox.isChecked())
                {
                    // Unticking restores the spinner and the save button and hides the remove
                    // button.
                    binding.modeSpinner.setEnabled(true);
                    binding.modeSpinner.setAlpha(0.9F);
                    binding.saveButton.setVisibility(View.VISIBLE);
                    binding.removeFab.hide();
                }
            }
        });
    }

    @Override
    public boolean handleBack()
    {
        // From either mode panel, back returns to the function picker and consumes the press.
        PanelState before_state = PanelState.FUNCTION_PICKER;
        if(state == HomeAwayController.PanelState.HOME_AWAY || state == HomeAwayController.PanelState.FAST_DIAL)
        {
            setPanelState(before_state);
            return true;
        }
        else
        {
            // Otherwise, unsaved edits are detected from the disable box and the selected mode.
            boolean disableChecked = binding.silentBox.isChecked();
            boolean changed = false;

            // The selected mode only counts while the button is not being disabled
            if(!disableChecked)
            {
                String savedMode = this.savedMode;
                String selectedMode = binding.modeSpinner.getSelectedItem().toString();

                // The spinner title is mapped back to its mode key before the comparison with
                // savedMode, so the fast dial title becomes FAST_DIAL_OR_SERVICE_BUTTON.
                if(MainApplication.resources.getString(R.string.home_or_away_fast_dial_service_title).equals(selectedMode))
                {
                    selectedMode = "FAST_DIAL_OR_SERVICE_BUTTON";
                }
                else if(MainApplication.resources.getString(R.string.home_or_away_service_title).equals(selectedMode))
                {
                    selectedMode = "STANDARD_HOME_OR_AWAY";
                }

                if(!savedMode.equals(selectedMode))
                {
                    changed = true;
                }
            }

            if(!changed)
            {
                // Toggling the disable box away from the loaded state also counts as a change.
                changed = homeAwayDisabled != disableChecked;
            }

            // A change with an attached activity opens the confirmation dialog and consumes the
            // press; otherwise false is returned.
            if(changed && getActivity() != null)
            {
                BackConfirmDialog backConfirmDialog = new BackConfirmDialog(getActivity());
                backConfirmDialog.setTitleResource(R.string.home_or_away_button);
                backConfirmDialog.show();
                return true;
            }
        }
        return false;
    }

    public void setPanelState(PanelState state)
    {
        this.state = state;
        // Only the row for the given state is VISIBLE; the others are INVISIBLE and so keep their
        // layout space.
        binding.rowFour.setVisibility(state == PanelState.LOADING ? View.VISIBLE : View.INVISIBLE);
        binding.rowTwo.setVisibility(state == PanelState.FUNCTION_PICKER ? View.VISIBLE : View.INVISIBLE);
        binding.rowThree.setVisibility(state == PanelState.HOME_AWAY ? View.VISIBLE : View.INVISIBLE);
        binding.rowOne.setVisibility(state == PanelState.FAST_DIAL ? View.VISIBLE : View.INVISIBLE);
    }
}

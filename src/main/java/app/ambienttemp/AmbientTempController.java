/*
 * Drives the ambient temperature settings screen: it binds the layout, asks for the current unit's
 * settings, and lets the user toggle monitoring and move a high and a low threshold on two
 * circular seek bars before saving. Loaded data arrives through AmbientSettingsObserver, which
 * fills the view model and the initial values. User edits land in highValue, lowValue and the
 * checkbox, and saveSettings turns them into id-keyed writes sent under saveTag, whose outcome
 * SendResultObserver handles. The two tags tie each answer to the latest request, and
 * setLoadingState swaps between the progress view and the main content while a request is out.
 * handleBack guards against leaving with an error or with unsaved edits.
 */
package app.ambienttemp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.DateUtils;
import app.ui.BackConfirmDialog;
import app.ui.BaseAlertDialog;
import app.ui.binding.SettingsViews;

import app.util.ConfigJsonParser;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.CircleSeekBar;
import com.dravavia.uca.customui.TextProgress;

import java.util.HashMap;

public class AmbientTempController extends BaseController {

    // region Properties

    /**
     *  Tags of the latest settings request and of the latest settings update.
     */
    public String sendTag = "AmbientTempController", saveTag = "AmbientTempController";

    public AmbientTempViewModel viewModel;

    public SettingsViews binding;

    /**
     * Set when the loaded thresholds were invalid; handleBack then shows the leave-in-error dialog
     * instead of the unsaved-changes check.
     */
    public boolean errorShown;
    /**
     * The initial values are the last loaded thresholds, while highValue and lowValue follow the
     * bars as the user moves them and feed both the save and the change checks.
     */
    public int initialHighValue, initialLowValue, highValue, lowValue;
    public boolean initialEnabled;


    // endregion


    // region  CONSTRUCTOR
    {
        // Initialize controller viewModel.
        viewModel = store.getOrCreate(AmbientTempViewModel.class);
        // Register listeners for the data.
        UnitSettingsManager.settingsEvents.observe(this, new AmbientSettingsObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }
    // endregion

    // region  BINDERS AND LIFECYCLE
    /**
     *  Inflates the view and binds its children.
     *
     * @param inflater  the inflater
     * @param container the parent view
     * @return the controller's view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the root's own layout params from XML are not applied at
        // this point.
        View v = inflater.inflate(R.layout.controller_ambient_temperature, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that first missing view.
        int i = R.id.btn_continue;
        FloatingActionButton btncontinue = v.findViewById(R.id.btn_continue);
        if (btncontinue != null) {
            i = R.id.cbx_enable_ambient_temperature;
            CheckBox cbxenableambienttemperature = v.findViewById(R.id.cbx_enable_ambient_temperature);
            if (cbxenableambienttemperature != null) {
                i = R.id.cl_enable;
                ConstraintLayout clenable = v.findViewById(R.id.cl_enable);
                if (clenable != null) {
                    // The root is cast directly and must be a ConstraintLayout, or this throws
                    // ClassCastException.
                    ConstraintLayout clmainsettings = (ConstraintLayout) v;
                    i = R.id.guideline;
                    Guideline guideline = v.findViewById(R.id.guideline);
                    if (guideline != null) {
                        i = R.id.high_seekbar;
                        CircleSeekBar highseekbar = v.findViewById(R.id.high_seekbar);
                        if (highseekbar != null) {
                            i = R.id.low_seekbar;
                            CircleSeekBar lowseekbar = v.findViewById(R.id.low_seekbar);
                            if (lowseekbar != null) {
                                i = R.id.mainView;
                                ConstraintLayout mainview = v.findViewById(R.id.mainView);
                                if (mainview != null) {
                                    i = R.id.pb_loading;
                                    TextProgress pbloading = v.findViewById(R.id.pb_loading);
                                    if (pbloading != null) {
                                        i = R.id.refresh_btn;
                                        FloatingActionButton refreshbtn = v.findViewById(R.id.refresh_btn);
                                        if (refreshbtn != null) {
                                            i = R.id.seekbars;
                                            ConstraintLayout seekbars = v.findViewById(R.id.seekbars);
                                            if (seekbars != null) {
                                                i = R.id.txt_description;
                                                TextView description = v.findViewById(R.id.txt_description);
                                                if (description != null) {
                                                    i = R.id.txt_error;
                                                    TextView error = v.findViewById(R.id.txt_error);
                                                    if (error != null) {
                                                        i = R.id.txt_high_temp_num;
                                                        TextView highTemp = v.findViewById(R.id.txt_high_temp_num);
                                                        if (highTemp != null) {
                                                            i = R.id.txt_low_temp_num;
                                                            TextView lowTemp = v.findViewById(R.id.txt_low_temp_num);
                                                            if (lowTemp != null) {
                                                                i = R.id.txt_title_high_temp_num;
                                                                TextView highTempTitle = v.findViewById(R.id.txt_title_high_temp_num);
                                                                if (highTempTitle != null) {
                                                                    i = R.id.txt_title_low_temp_num;
                                                                    TextView lowTempTitle = v.findViewById(R.id.txt_title_low_temp_num);
                                                                    if (lowTempTitle != null) {
                                                                        // binding is set only when all sixteen lookups
                                                                        // succeed; the root is passed twice in the argument
                                                                        // list.
                                                                        binding = new SettingsViews(clmainsettings, btncontinue, cbxenableambienttemperature, clenable, clmainsettings, guideline, highseekbar, lowseekbar, mainview, pbloading, refreshbtn, seekbars, description, error, highTemp, lowTemp, highTempTitle, lowTempTitle);
                                                                        return v;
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
                }
            }
        }
        // getResourceName turns the id left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    /**
     *  Sets up the toolbar, the listeners and requests the current settings.
     *
     * @param view the view to be presented by this controller.
     */
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The side drawer is locked closed and the navigation icon becomes a back arrow for this
        // screen.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.ambient_integral_ambient_temp);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // The screen starts loading with the receiving progress style; AmbientSettingsObserver
        // switches it to MAIN once a matching snapshot is applied.
        binding.progressView.setType(TextProgress.ProgressType.RECEIVING);
        setLoadingState(ViewState.LOADING);
        // The error text stays hidden unless the observer finds an invalid pair.
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.checkBox.setEnabled(true);

        // Seek bars functionality
        binding.seekBar.setOnSeekBarChangeListener(new CircleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircleSeekBar seekBar, int curValue) {
                // The high bar may not reach the low value. With lowValue 10 and highValue 25,
                // dragging to 10 snaps the bar back to 25 without re-entering this listener, which
                // keeps high above low.
                if (curValue <= lowValue) {
                    binding.seekBar.setCurProcessNoCallback(highValue);
                } else {
                    // The save button shows only while the pair differs from what was loaded;
                    // moving the high bar back to its initial value with the low bar untouched
                    // hides it again.
                    if ((curValue == initialHighValue) && (initialLowValue == lowValue)) {
                        binding.fabPrimary.hide();
                        binding.fabPrimary.setEnabled(false);
                        binding.fabPrimary.setAlpha(0.5f);
                    } else {
                        binding.fabPrimary.show();
                        binding.fabPrimary.setEnabled(true);
                        binding.fabPrimary.setAlpha(0.9f);
                    }
                    binding.subtitleText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, curValue));
                    highValue = curValue;
                }
            }
        });

        binding.seekBarSecondary.setOnSeekBarChangeListener(new CircleSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircleSeekBar seekBar, int curValue) {
                // This mirrors the high bar: a low value at or above highValue is refused and the
                // bar snaps back to lowValue.
                if (curValue >= highValue) {
                    binding.seekBarSecondary.setCurProcessNoCallback(lowValue);
                } else {
                    if ((curValue == initialLowValue) && (initialHighValue == highValue)) {
                        binding.fabPrimary.hide();
                        binding.fabPrimary.setEnabled(false);
                        binding.fabPrimary.setAlpha(0.5f);
                    } else {
                        binding.fabPrimary.show();
                        binding.fabPrimary.setEnabled(true);
                        binding.fabPrimary.setAlpha(0.9f);
                    }
                    binding.valueText.setText(MainApplication.context.getString(R.string.amb_temp_temp_celsius, curValue));
                    lowValue = curValue;
                }
            }
        });

        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking the box enables both bars and applies the themed high and low colors;
                // unchecking disables the bars and gives both labels the inactive color.
                if (binding.checkBox.isChecked()) {
                    binding.seekBar.setEnabled(true);
                    binding.seekBarSecondary.setEnabled(true);

                    binding.fabPrimary.show();
                    binding.fabPrimary.setEnabled(true);
                    binding.fabPrimary.setAlpha(0.9f);

                    int upperTemperatureTextColor = MainApplication.context.getResources().getColor(R.color.temperature_indicator_high, view.getContext().getTheme());
                    binding.subtitleText.setTextColor(upperTemperatureTextColor);
                    int lowerTemperatureTextColor = MainApplication.context.getResources().getColor(R.color.temperature_indicator_low, view.getContext().getTheme());
                    binding.valueText.setTextColor(lowerTemperatureTextColor);
                } else {
                    binding.seekBar.setEnabled(false);
                    binding.seekBarSecondary.setEnabled(false);

                    binding.fabPrimary.hide();
                    binding.fabPrimary.setEnabled(false);
                    binding.fabPrimary.setAlpha(0.5f);

                    int inactiveColor = MainApplication.context.getResources().getColor(R.color.temperature_indicator_txt_not_active, view.getContext().getTheme());
                    binding.subtitleText.setTextColor(inactiveColor);
                    binding.valueText.setTextColor(inactiveColor);
                }

                // After either branch the save button is left shown and enabled, so turning
                // monitoring off can be saved as well.
                binding.fabPrimary.show();
                binding.fabPrimary.setAlpha(0.9f);
                binding.fabPrimary.setEnabled(true);
            }
        });

        // A fresh view starts without an error; the observer sets errorShown again if the loaded
        // thresholds are invalid.
        errorShown = false;
        var unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        sendTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("AmbientTempController"));
        // The observers added by the initializer are removed and added again before the request,
        // leaving one of each registered for this controller when the answer arrives.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.settingsEvents.observe(this, new AmbientSettingsObserver(this));
        UnitSettingsManager.sendResults.removeObservers(this);
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
        // The answer comes back through AmbientSettingsObserver, which applies it only if it
        // carries this sendTag.
        UnitSettingsManager.fetchSettings(unitId, true, false, sendTag);
    }

    /**
     * Copies the edited thresholds into the view model only when monitoring is on, then queues
     * three writes keyed by setting id and sends them under a new saveTag. With the box checked
     * and the bars at 28 and 12, the thresholds become 28 and 12 before sending. With it
     * unchecked, the loaded thresholds stay and only the flag turns off.
     */
    public void saveSettings() {

        // The view shows the sending progress until SendResultObserver handles the answer.
        binding.progressView.setType(TextProgress.ProgressType.SENDING);
        setLoadingState(ViewState.LOADING);

        if (binding.checkBox.isChecked()) {
            viewModel.settings.highTemp = highValue;
            viewModel.settings.lowTemp = lowValue;
            viewModel.settings.enabled = true;
        } else {
            // don't overwrite previous values
            viewModel.settings.enabled = false;
        }

        // A new saveTag means SendResultObserver acts only on the answer to this send; a retry
        // from its error dialog comes back through here and gets its own tag.
        saveTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("AmbientTempController"));
        requestFinished = true;

        // The keys are the setting ids read by AmbientSettingsObserver, so a save depends on a
        // snapshot having been applied first.
        viewModel.values.put(viewModel.settings.enabledId, DateUtils.booleanToString(viewModel.settings.enabled));
        viewModel.values.put(viewModel.settings.lowTempId, ConfigJsonParser.newBuilder("").append(viewModel.settings.lowTemp).toString());
        viewModel.values.put(viewModel.settings.highTempId, ConfigJsonParser.newBuilder("").append(viewModel.settings.highTemp).toString());
        var map = new HashMap<String, Object>();
        map.put("name", "ambient temperature");
        map.put("temperature_enable", viewModel.settings.enabled);
        map.put("temperature_low", viewModel.settings.lowTemp);
        map.put("temperature_high", viewModel.settings.highTemp);
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

        // send updated values
        UnitSettingsManager.sendSettingsUpdate(unitId, viewModel.values, saveTag);
    }

    /**
     * Both observers registered for this controller are removed, so no later answer reaches a view
     * that is gone.
     */
    @Override
    public void onDestroyView() {
        // Unregister controller callbacks
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
    }

    public void onStop() {
    }

    // endregion

    // region OVERRIDES

    /**
     *  Fired when the back button is pressed.
     *
     * @return boolean indicating that the back button was handled by this controller
     */
    @Override
    public boolean handleBack() {
        // Base handling runs first; the error and unsaved-change checks are made only when it does
        // not consume the back press.
        if (super.handleBack()) {
            return true;
        }
        BaseAlertDialog alertDialog = null;
        // An invalid loaded pair takes priority over unsaved edits, and the user is warned about
        // leaving the settings in error instead.
        if (errorShown && getActivity() != null) {
            // leave in error with error warning alert
            alertDialog = new BaseAlertDialog(getActivity(), false, true);
            alertDialog.setTitleResource(R.string.amb_temp_error_title_popup);
            alertDialog.setMessageResource(R.string.amb_temp_error_popup_msg);
            alertDialog.setPositiveButtonResource(getActivity(), R.string.leave_in_error_option, null);
        } else {
            // detect if there are changes from initial values and show leave without saving alert
            boolean changed =initialHighValue != highValue || initialLowValue != lowValue || initialEnabled != binding.checkBox.isChecked();
            // Any difference from the loaded state counts, for example an initial high of 30 with
            // the bar now at 32, or a toggled checkbox; the back-confirm dialog is then shown.
            if (changed && getActivity() != null) {
                alertDialog = new BackConfirmDialog(getActivity());
                alertDialog.setTitleResource(R.string.ambient_temperature_back_dialog_title);
            }
        }
        // Returning true when a dialog is shown consumes the back press and leaves the choice to
        // the dialog; false lets the default back handling go ahead.
        if (alertDialog != null) {
            alertDialog.show();
            return true;
        }
        return false;
    }

    // endregion

    // region

    /**
     *  Sets the state of the view controller
     *
     * @param state The state to set for the view.
     */
    public final void setLoadingState(ViewState state) {
        // Exactly one of the progress view and the main container is visible for each state, and
        // the hidden one uses GONE so it takes no space.
        binding.progressView.setVisibility(state == ViewState.LOADING  ? View.VISIBLE : View.GONE);
        binding.containerLayout.setVisibility(state ==  ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region  NESTED

    public enum ViewState { LOADING, MAIN }

    // endregion

}

/*
 * Screen that loads one unit's settings, lets the user edit six of them through two text fields
 * and four spinners, and sends back only the ones that differ. The constructor gets the shared
 * SettingsViewModel and subscribes to UnitSettingsManager's settings and send-result streams.
 * onCreateView builds the EditFormBinding, and onViewCreated shows the loading state and requests
 * settings for the unit stored under CURRENT_UNIT_ID. Every edit re-runs hasChanges to enable the
 * action button. The button or the confirm dialog then leads through startSending into
 * saveChanges, which records the differences in the view model and hands them over for sending.
 */
package app.pairing.observers;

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

import app.util.ConfigJsonParser;
import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.BackConfirmDialog;
import app.ui.binding.EditFormBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

import java.util.List;

public class SettingsFragment extends BaseController {
    public enum ViewState {
        LOADING,
        MAIN
    }

    /**
     * Switches to the loading view with the sending label first, so the progress view shows even
     * when isBusy reports true and saveChanges is skipped.
     */
    public static void startSending(SettingsFragment itSelf) {
        itSelf.setViewState(ViewState.LOADING);
        itSelf.binding.progressBar.setText(R.string.progress_bar_sending);
        if (!itSelf.isBusy()) {
            itSelf.saveChanges();
        }
    }

    /**
     * Fills a spinner with items and preselects selection. Without an activity there is no context
     * for the adapter, so the spinner is left as it was.
     */
    public static void setupSpinner(SettingsFragment itSelf, Spinner2 spinner, List<String> items, String selection) {
        if (itSelf.getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(itSelf.getActivity(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // ArrayAdapter.getPosition returns -1 when selection is not among items, and that -1
            // is passed on unchanged.
            int position = adapter.getPosition(selection);
            spinner.setSelectionInternal(false, position);
            // One listener is created on first use and shared by every spinner set up here. It is
            // attached only after the initial selection has been set.
            if (itSelf.spinnerListener == null) {
                itSelf.spinnerListener = new SpinnerSelectionListener(itSelf);
            }
            spinner.setOnItemSelectedSpinner2Listener(itSelf.spinnerListener);
        }
    }

    /**
     * Shared selection listener. It stays null until the first setupSpinner call made while an
     * activity is present.
     */
    public Spinner2.OnItemSelectedListener spinnerListener;

    /**
     * Obtained once from the inherited store in the constructor. Its pending settings are the
     * baseline that every comparison in this class reads.
     */
    public final SettingsViewModel viewModel;

    /**
     * Acts only in onTextChanged, where it sets the action button's enabled state from hasChanges
     * on every text change.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence text, int start, int before, int count) {
            binding.actionButton.setEnabled(hasChanges());
        }

        public void afterTextChanged(Editable editable) {
        }
    };

    public EditFormBinding binding;

    /**
     * Request text built in onViewCreated and passed to fetchSettings.
     */
    public String requestText = "WORK IN PROGRESS";

    /**
     * Text built by the latest saveChanges call and passed to sendChanges.
     */
    public String sendText = "WORK IN PROGRESS";

    /**
     * Both observers are registered with this fragment as owner before any view exists. They are
     * removed again in onDestroy.
     */
    public SettingsFragment() {
        viewModel = store.getOrCreate(SettingsViewModel.class);
        UnitSettingsManager.settingsEvents.observe(this, new SetupResultObserver(this));
        UnitSettingsManager.sendResults.observe(this, new ServerResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_wip, null, false);
        int i = R.id.apply_panel;
        ConstraintLayout applyPanel = (ConstraintLayout) view.findViewById(R.id.apply_panel);
        if (applyPanel != null) {
            i = R.id.btn_continue;
            FloatingActionButton continueBtn = (FloatingActionButton) view.findViewById(R.id.btn_continue);
            if (continueBtn != null) {
                // The root view itself is cast to ConstraintLayout and passed as both the first
                // and the fourth binding argument.
                ConstraintLayout parent = (ConstraintLayout) view;
                i = R.id.edt_home_zone_monitoring_interval;
                EditText editTextHome = (EditText) view.findViewById(R.id.edt_home_zone_monitoring_interval);
                if (editTextHome != null) {
                    i = R.id.edt_user_defined_alarm_type;
                    EditText editTextUser = (EditText) view.findViewById(R.id.edt_user_defined_alarm_type);
                    if (editTextUser != null) {
                        i = R.id.ll_img;
                        LinearLayout llImg = (LinearLayout) view.findViewById(R.id.ll_img);
                        if (llImg != null) {
                            i = R.id.pb_loading;
                            TextProgress progressBar = (TextProgress) view.findViewById(R.id.pb_loading);
                            if (progressBar != null) {
                                i = R.id.pnl_details;
                                ConstraintLayout panel = (ConstraintLayout) view.findViewById(R.id.pnl_details);
                                if (panel != null) {
                                    i = R.id.sensor_img;
                                    ImageView sensorImg = (ImageView) view.findViewById(R.id.sensor_img);
                                    if (sensorImg != null) {
                                        i = R.id.spn_grey_button_alarm_type;
                                        Spinner2 spnGray = (Spinner2) view.findViewById(R.id.spn_grey_button_alarm_type);
                                        if (spnGray != null) {
                                            i = R.id.spn_home_zone_out_of_range;
                                            Spinner2 spnHome = (Spinner2) view.findViewById(R.id.spn_home_zone_out_of_range);
                                            if (spnHome != null) {
                                                i = R.id.spn_number_of_digits;
                                                Spinner2 spnNumber = (Spinner2) view.findViewById(R.id.spn_number_of_digits);
                                                if (spnNumber != null) {
                                                    i = R.id.spn_replace_digit_type;
                                                    Spinner2 spnReplace = (Spinner2) view.findViewById(R.id.spn_replace_digit_type);
                                                    if (spnReplace != null) {
                                                        i = R.id.txt_grey_button_alarm_type_title;
                                                        TextView txtGray = (TextView) view.findViewById(R.id.txt_grey_button_alarm_type_title);
                                                        if (txtGray != null) {
                                                            i = R.id.txt_home_zone_monitoring_interval_title;
                                                            TextView txtHome = (TextView) view.findViewById(R.id.txt_home_zone_monitoring_interval_title);
                                                            if (txtHome != null) {
                                                                i = R.id.txt_home_zone_out_of_range_title;
                                                                TextView txtHomeRange = (TextView) view.findViewById(R.id.txt_home_zone_out_of_range_title);
                                                                if (txtHomeRange != null) {
                                                                    i = R.id.txt_number_of_digits_title;
                                                                    TextView txtNumber = (TextView) view.findViewById(R.id.txt_number_of_digits_title);
                                                                    if (txtNumber != null) {
                                                                        i = R.id.txt_replace_digit_title;
                                                                        TextView txtReplace = (TextView) view.findViewById(R.id.txt_replace_digit_title);
                                                                        if (txtReplace != null) {
                                                                            i = R.id.txt_user_defined_alarm_type_title;
                                                                            TextView txtUser = (TextView) view.findViewById(R.id.txt_user_defined_alarm_type_title);
                                                                            if (txtUser != null) {
                                                                                i = R.id.wip_view;
                                                                                ConstraintLayout wipView = (ConstraintLayout) view.findViewById(R.id.wip_view);
                                                                                if (wipView != null) {
                                                                                    // Reached only when all nineteen lookups returned a
                                                                                    // view. The binding is stored before returning so
                                                                                    // later callbacks can read it.
                                                                                    binding = new EditFormBinding(
                                                                                            parent,
                                                                                            applyPanel,
                                                                                            continueBtn,
                                                                                            parent,
                                                                                            editTextHome,
                                                                                            editTextUser,
                                                                                            llImg,
                                                                                            progressBar,
                                                                                            panel,
                                                                                            sensorImg,
                                                                                            spnGray,
                                                                                            spnHome,
                                                                                            spnNumber,
                                                                                            spnReplace,
                                                                                            txtGray,
                                                                                            txtHome,
                                                                                            txtHomeRange,
                                                                                            txtNumber,
                                                                                            txtReplace,
                                                                                            txtUser,
                                                                                            wipView
                                                                                    );
                                                                                    return view;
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
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
        setViewState(ViewState.LOADING);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle("WIP");
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // The action button starts disabled and at half opacity. The text watcher and the spinner
        // listener re-enable it from hasChanges.
        binding.actionButton.setEnabled(false);
        binding.actionButton.setAlpha(0.5f);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startSending(SettingsFragment.this);
            }
        });
        requestText = ConfigJsonParser.build(ConfigJsonParser.newBuilder("WORK IN PROGRESS"));
        // Requests settings for the unit id saved under CURRENT_UNIT_ID, or 0 when that key is
        // absent. The result arrives through the settingsEvents observer registered in the
        // constructor.
        UnitSettingsManager.fetchSettings(
                MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0),
                false,
                false,
                requestText
        );
    }

    @Override
    public void onDestroyView() {
        binding.spinnerFirst.setOnItemSelectedSpinner2Listener(null);
        binding.spinnerThird.setOnItemSelectedSpinner2Listener(null);
        binding.spinnerFourth.setOnItemSelectedSpinner2Listener(null);
        binding.spinnerSecond.setOnItemSelectedSpinner2Listener(null);
    }

    /**
     * Compares each of the six controls with its loaded pending value and records only those that
     * differ. For example, if only spinnerFirst moved, this call adds a single entry keyed by
     * yellowAlarmType.id.
     */
    public final void saveChanges() {
        String phonetText = binding.phoneEdit.getText().toString();
        // applyRangeSetting writes the new text into the pending setting as well as recording it.
        // Later hasChanges calls therefore compare against the edited value.
        if (!phonetText.equals(viewModel.pending.userAlarmValue.value)) {
            viewModel.applyRangeSetting(viewModel.pending.userAlarmValue, phonetText);
        }
        String codeText = binding.codeEdit.getText().toString();
        if (!codeText.equals(viewModel.pending.homeZoneInterval.value)) {
            viewModel.applyRangeSetting(viewModel.pending.homeZoneInterval, codeText);
        }
        // Spinner selections are compared by displayed text. applyArraySetting maps that text back
        // to a stored value through setValueFromName.
        String user = (String) binding.spinnerFirst.getSelectedItem();
        if (!user.equals(viewModel.pending.yellowAlarmType.getDisplayValue())) {
            viewModel.applyArraySetting(viewModel
                    .pending.yellowAlarmType, user);
        }
        String replace = (String) binding.spinnerFourth.getSelectedItem();
        if (!replace.equals(viewModel.pending.replaceDigit.getDisplayValue())) {
            viewModel.applyArraySetting(viewModel.pending.replaceDigit, replace);
        }
        String number = (String) binding.spinnerThird.getSelectedItem();
        if (!number.equals(viewModel.pending.digitCount.getDisplayValue())) {
            viewModel.applyArraySetting(viewModel.pending.digitCount, number);
        }
        String home = (String) binding.spinnerSecond.getSelectedItem();
        if (!home.equals(viewModel.pending.homeZoneOutOfRange.getDisplayValue())) {
            viewModel.applyArraySetting(viewModel.pending.homeZoneOutOfRange, home);
        }
        // Dims the button and marks the fragment as sending before the request goes out.
        // sendChanges sends nothing if the change map is empty.
        binding.actionButton.setAlpha(0.5f);
        sendText = ConfigJsonParser.build(new StringBuilder().append("WORK IN PROGRESS"));
        sending = true;
        viewModel.sendChanges(sendText);
    }

    /**
     * True as soon as any control differs from its pending counterpart, because the || chain stops
     * at the first difference. For example, phone text "5" against a pending "4" returns true
     * without reading any spinner. Every pending setting must already be loaded, since each one is
     * dereferenced.
     */
    public final boolean hasChanges() {
        boolean result =
                !binding.phoneEdit.getText().toString().equals(viewModel.pending.userAlarmValue.value) ||
                !binding.codeEdit.getText().toString().equals(viewModel.pending.homeZoneInterval.value) ||
                !((String) binding.spinnerFirst.getSelectedItem()).equals(viewModel.pending.yellowAlarmType.getDisplayValue()) ||
                !((String) binding.spinnerFourth.getSelectedItem()).equals(viewModel.pending.replaceDigit.getDisplayValue()) ||
                !((String) binding.spinnerThird.getSelectedItem()).equals(viewModel.pending.digitCount.getDisplayValue()) ||
                !((String) binding.spinnerSecond.getSelectedItem()).equals(viewModel.pending.homeZoneOutOfRange.getDisplayValue());
        return result;
    }

    @Override
    public void onDestroy() {
        // Drops the observers added in the constructor before the base teardown runs.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Saves directly, without the loading-state switch and isBusy check that startSending adds.
     */
    public void onApply() {
        saveChanges();
    }

    /**
     * LOADING and MAIN each make exactly one of progressBar and panel visible and set the other to
     * GONE.
     */
    public final void setViewState(ViewState state) {
        binding.progressBar.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.GONE);
        binding.panel.setVisibility(state == ViewState.MAIN ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }
        if (binding.panel.getVisibility() == View.VISIBLE && hasChanges()) {
            new BackConfirmDialog(getActivity()).show();
            return true;
        }
        return false;
    }
}

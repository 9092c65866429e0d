/*
 * Lists call numbers, sequences or alarm type sequences from the shared CallConfigViewModel and
 * sends pending changes to the unit. The configType string picks which list handleResult shows.
 * setViewState switches the progress bar, footer, content and empty text among its four states.
 * The view model's changedValues are sent in onSettingsLoaded and cleared afterwards.
 * trySendOrFinish either closes the activity when nothing changed or starts the send, and both
 * navigate-up and the finish button lead to it.
 */
package app.alarm.sequence;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.BackConfirmDialog;
import app.ui.binding.ListScreenBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;

import java.util.ArrayList;

public class ManageCallConfigurationController extends UnitSettingsController {

    /**
     * NONE means the load is done but the chosen list is empty, and ERROR shows the same panels as
     * NORMAL.
     */
    public enum ViewState {
        LOADING,
        NORMAL,
        ERROR,
        NONE
    }

    public ListScreenBinding binding;

    /**
     * The three listeners are created once per controller and passed to whichever adapter
     * handleResult builds.
     */
    public final CallItemAdapter.CallItemClickListener ipacsListener = new ItemClickHandler(this);
    public final SequenceItemAdapter.SequenceListener sequenceListener = new SequenceCallback();
    public final SequenceListAdapter.SequenceSelectionCallback alarmListener = new ItemClickListener(this);

    /**
     * Row taps of the call list; CallItemAdapter reads the controller.
     */
    public static final class ItemClickHandler implements CallItemAdapter.CallItemClickListener {
        public final ManageCallConfigurationController controller;

        public ItemClickHandler(ManageCallConfigurationController controller) {
            this.controller = controller;
        }
    }

    /**
     * Row taps of the sequence list; CallCardBinding reads the outer controller.
     */
    public final class SequenceCallback implements SequenceItemAdapter.SequenceListener {
        public final ManageCallConfigurationController outer = ManageCallConfigurationController.this;
    }

    /**
     * Row taps of the alarm type list; SequenceListAdapter reads the controller.
     */
    public static final class ItemClickListener implements SequenceListAdapter.SequenceSelectionCallback {
        public final ManageCallConfigurationController controller;

        public ItemClickListener(ManageCallConfigurationController controller) {
            this.controller = controller;
        }
    }

    public final String configType;
    public final CallConfigViewModel viewModel9;
    public RecyclerView.Adapter<?> adapter;

    /**
     * The view model comes from the store, so the controller shares its data with the other call
     * screens. observeViewModel runs only after the prefix is set.
     */
    public ManageCallConfigurationController(final String configType) {
        this.configType = configType;
        viewModel9 = store.getOrCreate(CallConfigViewModel.class);
        setSettingsPrefix("MANAGE_CALL_CONFIGURATION_CONTROLLER_");
        observeViewModel();
    }

    /**
     * configure_call_numbers matches neither named case in handleResult, so it gets the default
     * call list.
     */
    public ManageCallConfigurationController() {
        this("configure_call_numbers");
    }

    /**
     * The superclass gets the first chance to consume back. After that, unsent changes open a
     * confirm dialog and stop the back press, and with no changes back goes through normally.
     */
    @Override
    public boolean handleBack() {

        if (super.handleBack()) {
            return true;
        }

        if (viewModel9.hasChanges()) {
            BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
            dialog.setTitleResource(R.string.call_configuration_back_dialog_title);
            dialog.show();
            return true;
        }

        return false;
    }

    /**
     * The keyboard is hidden before a possible send switches the screen to loading.
     */
    public void onNavigateUp() {
        ((HostActivity2) getActivity()).hideKeyboard();
        trySendOrFinish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.controller_manage_call_configuration, null, false);
        // missingId always names the lookup in progress, so the thrown message points at the first
        // missing view of the ten.
        int missingId = R.id.btn_apply_to_all;
        Button applyButton = (Button) view.findViewById(R.id.btn_apply_to_all);
        if (applyButton != null) {
            missingId = R.id.cl_activation;
            MotionLayout activationLayout = (MotionLayout) view.findViewById(R.id.cl_activation);
            if (activationLayout != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.edt_unit_id;
                EditText unitIdEdit = (EditText) view.findViewById(R.id.edt_unit_id);
                if (unitIdEdit != null) {
                    missingId = R.id.fab_finish;
                    FloatingActionButton finishButton = (FloatingActionButton) view.findViewById(R.id.fab_finish);
                    if (finishButton != null) {
                        missingId = R.id.pb_loading;
                        TextProgress loadingProgress = (TextProgress) view.findViewById(R.id.pb_loading);
                        if (loadingProgress != null) {
                            missingId = R.id.pnl_unit_id;
                            ConstraintLayout unitIdPanel = (ConstraintLayout) view.findViewById(R.id.pnl_unit_id);
                            if (unitIdPanel != null) {
                                missingId = R.id.rv_items;
                                RecyclerView itemsView = (RecyclerView) view.findViewById(R.id.rv_items);
                                if (itemsView != null) {
                                    missingId = R.id.top_clayout;
                                    ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(R.id.top_clayout);
                                    if (topLayout != null) {
                                        missingId = R.id.txt_no_destinations;
                                        TextView noDestinationsText = (TextView) view.findViewById(R.id.txt_no_destinations);
                                        if (noDestinationsText != null) {
                                            missingId = R.id.txt_unit_id;
                                            TextView unitIdText = (TextView) view.findViewById(R.id.txt_unit_id);
                                            if (unitIdText != null) {
                                                // The root layout fills two binding slots.
                                                binding = new ListScreenBinding(rootLayout, applyButton, activationLayout,
                                                        rootLayout, unitIdEdit, finishButton, loadingProgress, unitIdPanel,
                                                        itemsView, topLayout, noDestinationsText, unitIdText);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.call_configuration_manage_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        refreshUnitSettings();
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {

        // The action button starts enabled only when the unit ID field holds non-blank text, for
        // example disabled for "   ".
        binding.actionButton.setEnabled(binding.inputText.getText() != null && !binding.inputText.getText().toString().trim().equals(""));
        // The watcher keeps that same non-blank rule as the user types.
        binding.inputText.addTextChangedListener(new UnitIdTextWatcher());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        final int size;

        // Each case copies its view model list into a new adapter and records that list's size,
        // which chooses the final view state.
        switch (configType) {
            case "configure_sequences": {
                int level = AnalyticsConfig.DEFAULT_VALUE;
                SequenceItemAdapter sequenceAdapter = new SequenceItemAdapter(new ArrayList<>());
                sequenceAdapter.clickListener.listener = sequenceListener;
                sequenceAdapter.items.clear();
                sequenceAdapter.items.addAll(viewModel9.destinationItems);
                sequenceAdapter.notifyDataSetChanged();
                adapter = sequenceAdapter;
                size = viewModel9.destinationItems.size();
                break;
            }
            case "configure_alarm_types_sequence": {
                int level = AnalyticsConfig.DEFAULT_VALUE;
                SequenceListAdapter alarmAdapter = new SequenceListAdapter(new ArrayList<>());
                alarmAdapter.selectionCallback = alarmListener;
                alarmAdapter.replaceItems(viewModel9.sequenceItems);
                adapter = alarmAdapter;
                size = viewModel9.sequenceItems.size();
                break;
            }
            default: {
                int level = AnalyticsConfig.DEFAULT_VALUE;
                CallItemAdapter callAdapter = new CallItemAdapter(getActivity(), new ArrayList<>());
                callAdapter.listener = ipacsListener;
                callAdapter.items.clear();
                callAdapter.items.addAll(viewModel9.calls);
                callAdapter.notifyDataSetChanged();
                adapter = callAdapter;
                size = viewModel9.calls.size();
                break;
            }
        }

        // The adapter is attached before the state changes, so the list is filled when the content
        // becomes visible.
        binding.recyclerView.setAdapter(adapter);
        binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
        setViewState(ViewState.LOADING);
        binding.actionButton.setOnClickListener(new SaveClickListener(this));

        binding.fab.setOnClickListener(new NavigateBackListener(this));

        // With zero items, NONE shows the empty text and hides the footer and content. With three
        // calls, NORMAL shows them.
        setViewState(size > 0 ? ViewState.NORMAL : ViewState.NONE);
    }

    @Override
    public void onDestroyView() { }

    @Override
    public void onSettingsLoaded() {

        // requestFinished is set before the update is sent.
        requestFinished = true;
        CallConfigViewModel viewModel9 = this.viewModel9;
        String syncId = nextSyncId();
        // The unit ID is read from preferences and falls back to 0 when none is stored. Each send
        // gets a fresh ID from nextSyncId.
        UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), viewModel9.changedValues, syncId);
        // Clearing after the send keeps the same edits from being sent again, and hasChanges can
        // then report none.
        viewModel9.changedValues.clear();
    }

    /**
     * The progress bar is visible only in LOADING, the empty text only in NONE, and the footer and
     * content only in NORMAL or ERROR.
     */
    public final void setViewState(final ViewState state) {
        binding.progressBar.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.INVISIBLE);

        boolean bLayoutVisible = state == ViewState.NORMAL || state == ViewState.ERROR;
        binding.footerLayout.setVisibility(bLayoutVisible ? View.VISIBLE : View.INVISIBLE);
        // On the product checked here the content layout is always GONE, whatever the state.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(bLayoutVisible ? View.VISIBLE : View.INVISIBLE);
        }
        binding.titleText.setVisibility(state == ViewState.NONE ? View.VISIBLE : View.INVISIBLE);

        // Sending is possible only in NORMAL with unsent edits, so during loading the button stays
        // off.
        setSendButtonEnabled(state == ViewState.NORMAL && viewModel9.hasChanges());
    }

    /**
     * Alpha 0.9 against 0.5 shows whether the finish button can be used.
     */
    public final void setSendButtonEnabled(boolean enabled) {
        binding.fab.setEnabled(enabled);
        binding.fab.setAlpha(enabled ? 0.9f : 0.5f);
    }

    /**
     * Called from navigate-up and the finish button.
     */
    public final void trySendOrFinish() {

        // With no edits there is nothing to send, so the activity closes at once.
        if (!viewModel9.hasChanges()) {
            getActivity().finish();
        } else if(!showTroubleshootPrompt()){
            binding.progressBar.setType(TextProgress.ProgressType.SENDING);
            setViewState(ViewState.LOADING);
            selectUnit();
        }
    }

    public class UnitIdTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank or whitespace-only text disables the action button.
            binding.actionButton.setEnabled(!s.toString().trim().equals(""));
        }
    }
}

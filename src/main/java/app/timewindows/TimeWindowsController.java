/*
 * Drives the time-window settings screen. It inflates and checks the layout, fetches the current
 * unit's settings, lists the enabled windows, lets the user add, edit or swipe away windows, and
 * sends the edited set back. Fetch and send results come back through TimeWindowsObserver and
 * SendResultObserver, which act only on payloads tagged with this controller's current requestTag
 * or resultTag. Adding and editing go through a shared TimeWindowViewModel and
 * TimeWindowAddController. Their save callbacks set needsRefresh, so the next onViewCreated
 * rebuilds the list from the view model instead of fetching again.
 */
package app.timewindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.transition.DateUtils;
import app.ui.BackConfirmDialog;
import app.ui.binding.ListScreenDetailBinding;
import app.util.ConfigJsonParser;

import com.bluelinelabs.conductor.RouterTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeWindowsController extends BaseController {

    public enum ViewState {LOADING, WINDOWS_LIST, UPDATING, NO_SENSORS}

    public ListScreenDetailBinding binding;
    public TimeWindowsAdapter adapter;
    /**
     * Set by the window save callbacks, then read and cleared in onViewCreated.
     */
    public boolean needsRefresh = false;
    /**
     * Renewed before each fetch. TimeWindowsObserver ignores any snapshot whose command differs
     * from it.
     */
    public String requestTag = "TimeWindowsController";
    /**
     * Renewed in saveWindows, so SendResultObserver reports only the send started there.
     */
    public String resultTag = "TimeWindowsController";
    public final String description;
    public final String descriptionWithCount;
    public final TimeWindowsViewModel viewModel;

    /**
     * Builds the subtitle texts once; the number 10 passed here is the same limit that updateCount
     * checks. The observers are registered here with the controller as lifecycle owner, so they
     * exist before any view does, and each one checks viewReady itself.
     */
    public TimeWindowsController() {
        description = MainApplication.resources.getString(R.string.time_windows_description) + " ";
        String temp = ConfigJsonParser.newBuilder(description).append(MainApplication.resources.getString(R.string.time_windows_description_3, 10)).toString();
        descriptionWithCount = temp;
        viewModel = store.getOrCreate(TimeWindowsViewModel.class);

        UnitSettingsManager.settingsEvents.observe(this, new TimeWindowsObserver(this));

        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_time_windows, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Before each lookup, the ID about to be searched is stored in missingId. When a lookup
        // returns null, the exception names that exact view. For example, a layout without
        // rv_time_windows stops at that step and reports its resource name. The root view must be
        // a ConstraintLayout, or the cast fails.
        int missingId = R.id.fab_add;
        FloatingActionButton fabAdd = view.findViewById(R.id.fab_add);
        if(fabAdd != null) {
            missingId = R.id.fab_buttons_layout;
            MotionLayout fabButtonsLayout = view.findViewById(R.id.fab_buttons_layout);
            if(fabButtonsLayout != null) {
                missingId = R.id.fab_finish;
                FloatingActionButton fabFinish = view.findViewById(R.id.fab_finish);
                if(fabFinish != null) {
                    missingId = R.id.mainTimeWindowsView;
                    ConstraintLayout mainTimeWindowsView = view.findViewById(R.id.mainTimeWindowsView);
                    if(mainTimeWindowsView != null) {
                        missingId = R.id.noTWSensorsText;
                        TextView noSensorsText = view.findViewById(R.id.noTWSensorsText);
                        if(noSensorsText != null) {
                            missingId = R.id.noTimeWindowsSensors;
                            ConstraintLayout noTimeWindowsSensors = view.findViewById(R.id.noTimeWindowsSensors);
                            if(noTimeWindowsSensors != null) {
                                missingId = R.id.no_time_windows_set;
                                TextView noTimeWindowsSet = view.findViewById(R.id.no_time_windows_set);
                                if(noTimeWindowsSet != null) {
                                    missingId = R.id.pb_loading;
                                    TextProgress pbLoading = view.findViewById(R.id.pb_loading);
                                    if(pbLoading != null) {
                                        missingId = R.id.rv_time_windows;
                                        RecyclerView rvTimeWindows = view.findViewById(R.id.rv_time_windows);
                                        if(rvTimeWindows != null) {
                                            missingId = R.id.txt_description;
                                            TextView txtDescription = view.findViewById(R.id.txt_description);
                                            if(txtDescription != null) {
                                                this.binding = new ListScreenDetailBinding(rootLayout, rootLayout, fabAdd,
                                                        fabButtonsLayout, fabFinish, mainTimeWindowsView, noSensorsText,
                                                        noTimeWindowsSensors, noTimeWindowsSet, pbLoading, rvTimeWindows,
                                                        txtDescription);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.time_windows_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // The screen stays in LOADING until the needsRefresh path below or TimeWindowsObserver
        // picks a state.
        setViewState(ViewState.LOADING);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new TimeWindowsAdapter(getActivity(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.itemClickListener = new ItemClickHandler(this);

        // Allows right swipes only and no drag reordering, since onMove always returns false.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                int index = viewHolder.getAdapterPosition();
                // adapter.items is the view model's enabledWindows list, so the swiped index finds
                // the same window object that viewModel.windows holds.
                TimeWindowResources.TimeWindowModel item = adapter.items.get(index);

                // Swiping a window away disables it
                item.enabled = false;
                // updateEnabledWindows refills enabledWindows in place without the swiped window,
                // and setItems then redraws from that same list. The window stays in
                // viewModel.windows as a disabled slot that the add button can reuse, and
                // hasChanges now differs from savedState.
                viewModel.updateEnabledWindows();
                adapter.setItems(viewModel.enabledWindows);

                updateCount();

                if(adapter.getItemCount() == 0) {
                    binding.statusText.setVisibility(View.VISIBLE);
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // After a window was saved on the add or edit screen, the view model's windows are reused
        // as they are. Otherwise settings are fetched, under a fresh request tag, for the unit
        // stored under CURRENT_UNIT_ID (default 0).
        if(needsRefresh) {
            needsRefresh = false;
            setViewState(ViewState.WINDOWS_LIST);
            viewModel.updateEnabledWindows();
            adapter.setItems(viewModel.enabledWindows);
        } else {
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("TimeWindowsController"));
            UnitSettingsManager.fetchSettings(unitId, true, false, requestTag);
        }

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local viewModel is the single-window editor model. The list model is
                // reached through TimeWindowsController.this.viewModel.
                TimeWindowViewModel viewModel = store.getOrCreate(TimeWindowViewModel.class);

                // Reuse the first disabled slot for the new window
                for (TimeWindowResources.TimeWindowModel window : TimeWindowsController.this.viewModel.windows) {
                    // Only a currently disabled window can become a new one. If every slot is
                    // enabled, the tap does nothing.
                    if (window.enabled) continue;

                    viewModel.callback = new WindowCreatedListener(TimeWindowsController.this);
                    // The slot is reset to 00:00–00:00 with type TES_LOW_TEMP before the editor
                    // opens, and it stays disabled here.
                    window.startMinute = 0;
                    window.startHour = 0;
                    window.endHour = 0;
                    window.endMinute = 0;
                    window.type = TimeWindowResources.TimeWindowType.TES_LOW_TEMP;

                    viewModel.timeWindow = window;
                    getRouter().pushController(RouterTransaction.with(new TimeWindowAddController()));
                    break;
                }
            }
        });

        binding.cancelFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveOrExit(TimeWindowsController.this);
            }
        });
    }

    /**
     * Called from the finish button, and the view goes to LOADING in both cases. Unchanged windows
     * close the activity. Changed windows are sent unless showTroubleshootPrompt returns true.
     */
    public static void saveOrExit(TimeWindowsController controller) {
        controller.setViewState(ViewState.LOADING);

        if(controller.viewModel.hasChanges()) {
            if(!controller.showTroubleshootPrompt()) {
                controller.saveWindows();
            }
        } else {
            controller.getActivity().finish();
        }
    }

    /**
     * Sends every window, enabled or not, as a map from setting ID to string value under a fresh
     * resultTag. For example, an enabled DOOR_USAGE_CLOSING window from 08:30 to 17:00 adds four
     * entries: typeId to "DOOR_USAGE_CLOSING", enabledId to booleanToString(true), startId to
     * formatTime(8, 30) and endId to formatTime(17, 0).
     */
    public final void saveWindows() {
        binding.motionLayout.setVisibility(View.INVISIBLE);
        setViewState(ViewState.LOADING);
        resultTag = ConfigJsonParser.build(new StringBuilder().append("TimeWindowsController"));

        HashMap<Integer, String> newSettings = new HashMap<>();
        for(TimeWindowResources.TimeWindowModel window : viewModel.windows) {
            // NONE and any other unmatched type are written as "TES_LOW_TEMP".
            newSettings.put(window.typeId,
                    window.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_OPENING ? "DOOR_USAGE_OPENING" :
                            window.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_CLOSING ? "DOOR_USAGE_CLOSING" :
                                    window.type == TimeWindowResources.TimeWindowType.PRESSURE_MAT_ACTIVATION ? "PRESSURE_MAT_ACTIVATION" :
                                            window.type == TimeWindowResources.TimeWindowType.ENURESIS_ACTIVATION ? "ENURESIS_ACTIVATION" : "TES_LOW_TEMP");
            newSettings.put(window.enabledId, DateUtils.booleanToString(window.enabled));
            newSettings.put(window.startId, DateUtils.formatTime(window.startHour, window.startMinute));
            newSettings.put(window.endId, DateUtils.formatTime(window.endHour, window.endMinute));
        }

        // savedState is rebuilt before the send, so from here on hasChanges reports no changes,
        // whatever the send result.
        StringBuilder state = new StringBuilder();
        for(TimeWindowResources.TimeWindowModel window : viewModel.windows) {
            state.append("").append(window.enabled).append("-")
                    .append(window.startHour).append("-")
                    .append(window.startMinute).append("-")
                    .append(window.endHour).append("-")
                    .append(window.endMinute);
        }
        viewModel.savedState = state.toString();

        UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), newSettings, resultTag);
    }

    @Override
    public void onAttach(View view) {

        // Refreshes the subtitle and the motion layout each time the view attaches.
        updateCount();
    }

    /**
     * Picks the subtitle from the enabled count. At 10 or more, the motion layout moves to its end
     * state and the fixed text is shown. Below 10, the motion layout is reset to its start. For a
     * count of 1 the format gets 10, "is", 1 and ""; for 3 it gets 10, "are", 3 and "s"; for 0
     * only the base description is shown.
     */
    public final void updateCount() {
        int count = viewModel.enabledWindows.size();

        if(count >= 10) {
            binding.motionLayout.transitionToEnd();

            binding.subtitleText.setText(descriptionWithCount);
        }
        else {
            binding.motionLayout.setProgress(0.0f);
            String countTxt = description + MainApplication.resources.getString(R.string.time_windows_description_2,
                    10,
                    count == 1 ? "is" : "are",
                    count,
                    count == 1 ? "" : "s");

            binding.subtitleText.setText(count == 0 ? description : countTxt);
        }
    }

    /**
     * Each call sends the current windows through saveWindows.
     */
    public void onResume() {
        saveWindows();
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {
        // Removes only the settingsEvents observers owned by this controller.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Sets four visibilities from one state. UPDATING hides the detail layout and footer and shows
     * the progress bar in SENDING mode. LOADING shows it in RECEIVING mode. NO_SENSORS shows only
     * the footer.
     */
    public final void setViewState(ViewState state) {
        binding.detailLayout.setVisibility(state == ViewState.WINDOWS_LIST ? View.VISIBLE : View.INVISIBLE);
        binding.progressBar.setType(state == ViewState.LOADING ? TextProgress.ProgressType.RECEIVING : TextProgress.ProgressType.SENDING);
        binding.progressBar.setVisibility(state == ViewState.LOADING || state == ViewState.UPDATING ? View.VISIBLE : View.INVISIBLE);
        binding.footerLayout.setVisibility(state == ViewState.NO_SENSORS ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean handleBack() {
        if(viewModel.hasChanges()) {
            BackConfirmDialog d = new BackConfirmDialog(getActivity());
            d.setTitleResource(R.string.time_windows_leave_dialog_title);
            d.show();
        } else {
            getActivity().finish();
        }
        return true;
    }

    class ItemClickHandler implements TimeWindowsAdapter.ItemClickListener {
        final TimeWindowsController controller;

        ItemClickHandler(TimeWindowsController controller) {
            this.controller = controller;
        }

        @Override
        public void onItemClick(int index) {

            TimeWindowViewModel viewModel = controller.store.getOrCreate(TimeWindowViewModel.class);
            // Saving through WindowSavedListener sets needsRefresh, so the list is rebuilt from
            // the view model when this view is created again.
            viewModel.callback = new WindowSavedListener(this);
            // The index is an adapter position, so it picks from the enabled windows on screen,
            // not from viewModel.windows.
            viewModel.timeWindow = controller.adapter.items.get(index);
            controller.getRouter().pushController(RouterTransaction.with(new TimeWindowAddController()));
        }
    }
}

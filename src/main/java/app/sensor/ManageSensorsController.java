/*
 * Lists the sensors held in SensorViewModel, lets the user swipe rows away, and saves the list
 * through the unit-settings flow inherited from UnitSettingsController. The constructor marks the
 * view model dirty, which onDestroy clears, builds the description prefix and starts observing.
 * Finishing runs onFinishClicked, which stops on a duplicate sensor and otherwise calls
 * saveSensors to show UPDATING and call selectUnit; the save itself is started from
 * onSettingsLoaded with a fresh sync id. showUpdateResult restores the list only for the result
 * tagged with lastSyncId. handleBack compares the current sensors with the initial ones and asks
 * for confirmation when they differ.
 */
package app.sensor;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.sensor.list.SensorAdapter;
import app.ui.BackConfirmDialog;
import app.ui.binding.ListPanelBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

public class ManageSensorsController extends UnitSettingsController {
  public ListPanelBinding binding;
  
  /**
   * Recreated empty in each onViewCreated; the swipe callback edits its sensors list directly.
   */
  public SensorAdapter adapter;
  
  /**
   * Set to the adapter position of the row most recently swiped away.
   */
  public int selectedPosition;
  
  public final SensorViewModel viewModel;
  
  /**
   * Created once with the controller and attached to every adapter that onViewCreated builds.
   */
  public final SensorAdapter.SensorClickListener adapterListener = new SensorClickHandler();

  /**
   * Row taps in the adapter open the tapped sensor's details through this controller.
   */
  public final class SensorClickHandler implements SensorAdapter.SensorClickListener {
    public final ManageSensorsController controller = ManageSensorsController.this;
  }
  
  /**
   * The sensor_manage_sensors_description text followed by a space; updateCountText prefixes it to
   * the count sentence and shows it alone when no sensors are left.
   */
  public final String descriptionText;
  
  /**
   * showState shows the progress bar for LOADING and UPDATING and the list panel only for MAIN, so
   * ERROR hides both.
   */
  public enum ScreenState {
    LOADING,
    MAIN,
    ERROR,
    UPDATING
  }
  
  public ManageSensorsController() {
    SensorViewModel sensorViewModel = (SensorViewModel)store.getOrCreate(SensorViewModel.class);
    // Stays true for as long as this controller lives; onDestroy resets it to false.
    sensorViewModel.dirty = true;
    this.viewModel = sensorViewModel;

    final Resources resources = MainApplication.resources;
    String str = resources.getString(R.string.sensor_manage_sensors_description) + " ";
    resources.getString(R.string.sensor_manage_sensors_description_3, new Object[] { Integer.valueOf(50) });

    this.descriptionText = str;

    setSettingsPrefix("MANAGE_SENSORS_CONTROLLER_");
    observeViewModel();
  }
  
  @Override
  public void onDestroy() {
    this.viewModel.dirty = false;
    super.onDestroy();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Views are looked up one at a time while i holds the ID being checked, so the exception names
    // the first missing view; fab_finish is the one lookup passed on without a null check.
    View inflate = inflater.inflate(R.layout.controller_manage_sensors, (ViewGroup)null, false);

    // id of the view currently being looked up, reported if it is missing
    int i = R.id.cl_activation;
    MotionLayout motionLayout = (MotionLayout)inflate.findViewById(R.id.cl_activation);

    if (motionLayout != null) {
      // The inflated root is cast to ConstraintLayout and passed to the binding twice, once as its
      // root.
      ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
      i = R.id.fab_add;
      FloatingActionButton floatingActionButton1 = inflate.findViewById(R.id.fab_add);
      if (floatingActionButton1 != null) {
        FloatingActionButton floatingActionButton2 = inflate.findViewById(R.id.fab_finish);
        i = R.id.pb_loading;
        TextProgress textProgress = (TextProgress)inflate.findViewById(R.id.pb_loading);
        if (textProgress != null) {
          i = R.id.rv_devices;
          RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.rv_devices);
          if (recyclerView != null) {
            i = R.id.txt_description;
            TextView textView = (TextView)inflate.findViewById(R.id.txt_description);
            if (textView != null) {
              binding = new ListPanelBinding(constraintLayout, motionLayout, constraintLayout, floatingActionButton1, floatingActionButton2, textProgress, recyclerView, textView);
              return (View)constraintLayout;
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null, with i still set to that view's ID.
    String str = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public void onViewCreated(View view) {

    super.onViewCreated(view);

    showState(ScreenState.MAIN);

    getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    getToolbar().setVisibility(View.VISIBLE);
    getToolbar().setTitle(R.string.manage_sensors_title);

    getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

    LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity());
    // 1 is LinearLayoutManager.VERTICAL, and the 1 passed to DividerItemDecoration is its VERTICAL
    // orientation too.
    recyclerLayoutManager.setOrientation(1);


    binding.recyclerView.setLayoutManager(recyclerLayoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(), 1);
    binding.recyclerView.addItemDecoration(dividerItemDecoration);

    // Starts empty; the real list is set at the end of onViewCreated, after the click listener and
    // swipe helper are attached.
    adapter = new SensorAdapter(new ArrayList());
    adapter.clickListener = adapterListener;
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    // swiping a sensor to the left removes it
    ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, 8) {
      @Override
      public boolean onMove(RecyclerView myRecyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder viewHolder2) {
        return false;
      }
      @Override
      public void onSwiped(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
        // The position is read before anything is removed, so the same index picks the sensor and
        // then deletes it from the adapter list before the view model drops it.
        int position = paramViewHolder.getAdapterPosition();
        Sensor sensor = ManageSensorsController.this.adapter.sensors.get(position);
        ManageSensorsController.this.selectedPosition = position;
        SensorAdapter sensorAdapter = ManageSensorsController.this.adapter;
        sensorAdapter.sensors.remove(position);
        sensorAdapter.notifyItemRangeRemoved(position, 1);
        SensorViewModel sensorViewModel = ManageSensorsController.this.viewModel;
        sensorViewModel.removeSensor(sensor);
        // After the single-row removal animation the whole list is rebound, and the count text is
        // recomputed from viewModel.getSensors(), which already reflects removeSensor.
        ManageSensorsController.this.adapter.notifyDataSetChanged();
        ManageSensorsController.this.binding.motionLayout.setProgress(0.0F);
        ManageSensorsController.this.updateCountText();
      }
    };
    ItemTouchHelper swipeToDismissDecorator = new ItemTouchHelper(swipeCallback);
    swipeToDismissDecorator.attachToRecyclerView(binding.recyclerView);

    binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
    // Replaces the GONE set by showState(MAIN) with INVISIBLE, which keeps the bar's layout space.
    binding.progressBar.setVisibility(View.INVISIBLE);
    binding.fab.setOnClickListener(new SensorTabClickListener(this));
    binding.cancelFab.setOnClickListener(this::onFinishClicked);
    adapter.setSensors(viewModel.getSensors());

  }

  @Override
  public void onDestroyView() {

  }
  
  public void saveSensors() {
    // The back arrow is removed and UPDATING hides the list until showUpdateResult brings both
    // back.
    this.requestFinished = true;
    getHost().setNavigationIcon(HostActivity2.NavigationAction.NONE);
    showState(ScreenState.UPDATING);
    selectUnit();
  }
  
  @Override
  public void showUpdateResult(ServerAPISendResult result) {
    // A result is only applied while attached and when its tag equals lastSyncId; any other result
    // leaves the screen in UPDATING.
    if (isAttached() && lastSyncId.equals(result.getTag())) {
      requestFinished = false;
      showState(ScreenState.MAIN);
      getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
      super.showUpdateResult(result);
    }
  }
  
  @Override
  public void handleResult(UnitSettingsManager.SettingsSnapshot settings) {
  }
  
  @Override
  public void onSettingsLoaded() {
    // Each settings load starts a save tagged with a new id from nextSyncId, which
    // showUpdateResult then matches.
    this.viewModel.saveSettings(nextSyncId());
  }
  
  @Override
  public boolean handleBack() {
    SensorViewModel model = viewModel;
    // the sensor list changed if the joined identifiers differ from the initial ones
    StringBuilder builder = new StringBuilder();
    List<Sensor> list = model.sensorListLive.getValue();
    if (list != null) {
      for (Sensor sensor : list) {
        builder.append("-");
        builder.append(sensor.getSensorIdentifier());
      }
    }
    boolean changed = !builder.toString().equals(model.initialSensorIds);
    if (model.initialSensors != null) {
      // Sensors are paired by group affiliation index and only the first match is checked; a
      // changed location writes the "location" setting into settingValues even when the ids
      // already differed.
      for (Sensor sensor : model.sensorListLive.getValue()) {
        for (Sensor initialSensor : model.initialSensors) {
          if (initialSensor.getGroupAffiliation().index == sensor.getGroupAffiliation().index) {
            if (!initialSensor.getLocation().equals(sensor.getLocation())) {
              sensor.addSettingToMap("location", model.settingValues);
              changed = true;
            }
            break;
          }
        }
      }
    }
    // The dialog consumes the back press only when something changed and an activity is attached;
    // otherwise false is returned.
    if (changed && getActivity() != null) {
      BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
      dialog.setTitleResource(R.string.manage_sensors_back_dialog_title);
      dialog.show();
      return true;
    }
    return false;
  }

  public final void showState(ScreenState state) {
    // Only LOADING gets the RECEIVING style; 0 and 8 are View.VISIBLE and View.GONE, so UPDATING
    // shows a SENDING bar and hides the list panel.
    binding.progressBar.setType((state == ScreenState.LOADING) ? TextProgress.ProgressType.RECEIVING : TextProgress.ProgressType.SENDING);
    TextProgress textProgress = binding.progressBar;
    int i = 0;
    if (state == ScreenState.LOADING || state == ScreenState.UPDATING)
      i = 0;
    else
      i = 8;
    textProgress.setVisibility(i);
    MotionLayout motionLayout = binding.motionLayout;
    if (state == ScreenState.MAIN)
      i = 0;
    else
      i = 8;
    motionLayout.setVisibility(i);
  }

  public final void updateCountText() {
      int sensorCount = viewModel.getSensors().size();
      // At 50 or more sensors the panel moves to its mid state and the text is left alone. Below
      // 50, 1 sensor passes (50, "is", 1, "") and 3 pass (50, "are", 3, "s"), while 0 shows only
      // descriptionText.
      if (sensorCount >= 50) {
        binding.motionLayout.transitionToState(R.id.mid);
      } else {
        binding.motionLayout.setProgress(0.0F);
        String countString = this.descriptionText + MainApplication.resources.getString(R.string.sensor_manage_sensors_description_2, new Object[] { 50, (sensorCount == 1) ? "is" : "are", sensorCount, (sensorCount == 1) ? "" : "s" });
        binding.titleText.setText((sensorCount == 0) ? this.descriptionText : countString);
      }
  }

  public void onFinishClicked(View view) {
    boolean b;
    // A pending duplicate sensor moves the panel to its end state and stops the save; otherwise
    // the count text is refreshed and saveSensors runs.
    if(viewModel.duplicateSensor != null)
      b = true;
    else
      b = false;

    if (b) {
      binding.motionLayout.transitionToEnd();
      return;
    }
    updateCountText();
    saveSensors();
  }
}

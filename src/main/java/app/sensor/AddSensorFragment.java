/*
 * Builds the add-sensor wizard: it inflates the wizard layout and asks the shared SensorViewModel
 * for a sensor that is not yet assigned. When one exists, it fills a ViewPager2 with the step
 * controllers, wires the previous, next, add and cancel buttons, and re-evaluates button states
 * whenever paging settles. When none exists, it shows an info message with the sensor count and
 * hides the paging buttons. The public binding and pagerAdapter fields are read by
 * NextPageClickListener and PreviousPageClickListener, so both must be set before those buttons
 * can be tapped.
 */
package app.sensor;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.alarm.sequence.CallPagerAdapter;
import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.binding.WizardBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller to hold the container for all the wizard pages, setup the ViewPager2
 * and all the view logic.
 */
public final class AddSensorFragment extends TabController {


    /**
     * Assigned in onCreateView, so onViewCreated and the button listeners can rely on it being
     * non-null.
     */
    public WizardBinding binding;
    /**
     * Only created when an unaffiliated sensor is found; in the other branch it stays null, and
     * the paging listeners that read it are never attached.
     */
    public CallPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = WizardBinding.inflate(inflater);
        return binding.root;
    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);
        configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);
        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;

        binding.cancelButton.setOnClickListener(new BackClickListener(this));

        List<BaseController> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Resources res = MainApplication.resources;

        // The view model comes from the shared store, and the same instance is handed to
        // SaveSensorClickListener for saving.
        SensorViewModel viewModel = store.getOrCreate(SensorViewModel.class);

        // A null result means there is nothing to add, which selects the info-message branch
        // below.
        Sensor sensor = viewModel.findUnaffiliatedSensor();
        if (sensor != null) {

            // The selected sensor is stored before any page controller is constructed.
            viewModel.selectedSensor.setValue(sensor);
            // fragments and titles are filled in step, one title per page, all using the same
            // string.
            fragments.add(new AddSensorIdFragment());
            String str = res.getString(R.string.add_sensor_add_new_sensor);
            titles.add(str);

            fragments.add(new AddSensorTriggerTypeFragment());
            str = res.getString(R.string.add_sensor_add_new_sensor);
            titles.add(str);

            // With Lifeline Digital selected, the pages are id, trigger type, main event, location
            // and radio type (indices 0 to 4); otherwise they are id, trigger type and location (0
            // to 2).
            if (ProdInfo.isSelectedLifelineDigital()) {
                fragments.add(new AddSensorMainEventController());
                str = res.getString(R.string.add_sensor_add_new_sensor);
                titles.add(str);
            }

            fragments.add(new AddSensorLocationController());
            str = res.getString(R.string.add_sensor_add_new_sensor);
            titles.add(str);

            if (ProdInfo.isSelectedLifelineDigital()) {
                fragments.add(new AddSensorRadioTypeFragment());
                str = res.getString(R.string.add_sensor_add_new_sensor);
                titles.add(str);
            }

            pagerAdapter = new CallPagerAdapter(this, fragments, titles);
            ViewPager2 viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);

            // The pager starts on page 0, so previous starts disabled and dimmed to 0.4 alpha,
            // matching what the callback sets for index 0.
            binding.previousButton.setAlpha(0.4f);
            binding.previousButton.setEnabled(false);
            binding.previousButton.setOnClickListener(new PreviousPageClickListener(this));

            binding.nextButton.setOnClickListener(new NextPageClickListener(this));

            binding.addButton.setOnClickListener(new SaveSensorClickListener(this, viewModel));

            // Button states are recomputed from the settled position, so swipes and button taps
            // end in the same state.
            ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Update the buttons once the pager has settled on a page
                    if (state == 0) {
                        WizardBinding localRef = binding;
                        String idleMessage = "Page idle at " + localRef.viewPager.getCurrentItem();
                        MainApplication app = MainApplication.instance;

                        // For example, with 3 pages, index 2 shows the add button and disables
                        // next, while indices 0 and 1 hide add and enable next.
                        if (localRef.viewPager.getCurrentItem() == pagerAdapter.getItemCount() - 1) {
                            localRef.addButton.setVisibility(View.VISIBLE);
                            localRef.nextButton.setEnabled(false);
                            localRef.nextButton.setAlpha(0.4f);
                        } else {
                            localRef.nextButton.setEnabled(true);
                            localRef.nextButton.setAlpha(1.0f);
                            localRef.addButton.setVisibility(View.GONE);
                        }

                        if (localRef.viewPager.getCurrentItem() == 0) {
                            localRef.previousButton.setEnabled(false);
                            localRef.previousButton.setAlpha(0.4f);
                        } else {
                            localRef.previousButton.setEnabled(true);
                            localRef.previousButton.setAlpha(1.0f);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }
            };
            viewPager.registerOnPageChangeCallback(listener);

        } else {
            // The message is formatted with the number of sensors the view model already holds.
            binding.infoView.setText(MainApplication.resources.getString(R.string.sensor_manage_sensors_description_3,
                                                                 viewModel.getSensors().size()));
            binding.infoView.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * These lifecycle overrides do nothing and do not call the superclass versions.
     */
    @Override
    public void onDestroyView() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}

/*
 * Controller that lists the units of the current customer or district. onViewCreated reads the
 * stored customer and district from preferences, adopts the only saved customer when none is
 * stored, and loads units either through UnitListViewModel for a district or through a
 * GetUnitsCall answered by UnitsCallback. The results arrive through UnitsResultObserver. The menu
 * opens the barcode scanner, and openUnit resolves a serial or alarm code through the shared
 * lookup view model, saves the unit and moves to HomeActivity. StatusFilter narrows the shown list
 * by status colour, and showState switches between the loading, list, no-customer and no-results
 * views.
 */
package app.customerselect;

import app.util.ConfigJsonParser;
import app.util.SettingsUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.home.SessionUtil;
import app.api.ApiClient;
import app.barcode.scan.BarcodeScanFragment;
import app.barcode.scan.UnitLookupViewModel;
import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.profiles.UserDataViewModel;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.DeviceListBindingBase;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.GetUnitsCall;
import com.dravavia.uca.entities.GetUnitsResponse;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.entities.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class DevicesFragment extends BaseController
{
    public final UnitLookupViewModel scanViewModel = store.getOrCreate(UnitLookupViewModel.class);
    public final StatusFilter statusFilter = new StatusFilter();

    /**
     * Full list of units. StatusFilter always filters from this list and hands the adapter a new
     * list, so this one is never narrowed.
     */
    public List<Unit> units = new ArrayList<>();

    public String searchText = null;
    public final UnitListViewModel unitsViewModel = store.getOrCreate(UnitListViewModel.class);
    public DeviceListAdapter adapter;
    public DeviceListBindingBase binding;

    /**
     * -1 means no district. onViewCreated replaces this value with the stored CURRENT_DISTRICT_ID.
     */
    public int districtId;

    public final UserDataViewModel appViewModel;

    /**
     * First locale of the system configuration, not of the app's resources.
     */
    public final Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scan_menu, menu);
    }

    public DevicesFragment() {
        // -1 selects the customer-wide unit load instead of a district.
        this(-1);
    }

    public DevicesFragment(int districtId)
    {
        this.districtId = districtId;
        setHasOptionsMenu(true);

        this.appViewModel = store.getOrCreate(UserDataViewModel.class);
        appViewModel.autoLoad = true;

        // The languages observer and the load are set up in the constructor, before any view
        // exists. onDestroy removes the observer.
        appViewModel.languages.observe(this, new DistrictSelectionObserver(this));
        appViewModel.loadLanguages();
    }

    @Override
    public void onDestroy()
    {
        // Removes the observers tied to this controller and drops the adapter's listener, which
        // holds a FragmentListenerAdapter wrapping this controller.
        unitsViewModel.unitsResult.removeObservers(this);
        appViewModel.languages.removeObservers(this);
        appViewModel.user.removeObservers(this);
        if (adapter != null)
            adapter.clickHandler.listener = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        dismissKeyboard();
        if (item.getItemId() == R.id.item_scan_qr)
        {
            // The lookup type is put on the shared lookup view model before the scanner is pushed.
            scanViewModel.lookupType = UnitLookupViewModel.LookupType.UNIT;
            Router router = getRouter();
            RouterTransaction transaction = RouterTransaction.with(new BarcodeScanFragment(true));
            ConfigJsonParser.pushTransaction(transaction, router, transaction);
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // The view is inflated without a parent, and the host attaches it.
        binding = DeviceListBindingBase.inflate(inflater, null, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        String customerName = MainApplication.preferences.getString("CURRENT_CUSTOMER_NAME", "");
        String districtName = MainApplication.preferences.getString("CURRENT_DISTRICT_NAME", null);
        // The stored district overrides the constructor argument. It is -1 when none is stored.
        districtId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(customerName);
        getToolbar().setTitleTextColor(Color.BLACK);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);
        // Starts in the loading state. showState(0) shows the progress view with the list and info
        // text hidden.
        showState(0);

        // Removing first keeps a recreated view from adding a second UnitsResultObserver.
        unitsViewModel.unitsResult.removeObservers(this);
        unitsViewModel.unitsResult.observe(this, new UnitsResultObserver(this));

        // The adapter is made once and reused when the view is recreated, so it keeps its units
        // and listener. The list view itself is new, because onCreateView inflates a fresh
        // binding.
        if (adapter == null)
        {
            adapter = new DeviceListAdapter(new ArrayList<>());
            adapter.clickHandler.listener = new FragmentListenerAdapter(this);
        }

        binding.devicesList.setAdapter(adapter);

        DividerItemDecoration itemDecor = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        binding.devicesList.addItemDecoration(itemDecor);

        int customerId = MainApplication.preferences.getInt("CURRENT_CUSTOMER_ID", -1);

        // With no stored customer, a single saved customer is chosen automatically, and its id and
        // name are written back to preferences. With none or several saved customers, customerId
        // stays -1.
        if (customerId == -1)
        {
            SavedCustomers savedCustomers = SessionUtil.loadSavedCustomers();
            if (savedCustomers.customers != null && savedCustomers.customers.size() == 1)
            {
                customerId = savedCustomers.customers.get(0).customerId;
                customerName = savedCustomers.customers.get(0).customerName;
                ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_CUSTOMER_ID", customerId);
                MainApplication.preferences.prefs.edit().putString("CURRENT_CUSTOMER_NAME", customerName).apply();
                getToolbar().setTitle(customerName);
            }
        }

        if (customerId != -1)
        {
            // When the id is known but the name is blank, the name is taken from the saved
            // customer with that id. Preferences and title change only if that name is non-empty.
            if (SettingsUtils.isNullOrEmpty(customerName)) {
                SavedCustomers savedCustomers = SessionUtil.loadSavedCustomers();
                CustomersResponse.Customer old = savedCustomers.customers == null ? null : (CustomersResponse.Customer) savedCustomers.customers.stream().filter(new CustomerIdPredicate(customerId)).findFirst().orElse(null);
                if (old != null && !SettingsUtils.isNullOrEmpty(old.customerName)) {
                    customerName = old.customerName;
                    MainApplication.preferences.prefs.edit().putString("CURRENT_CUSTOMER_NAME", customerName).apply();
                    getToolbar().setTitle(customerName);
                }
            }
            // A district load uses the view model. The title goes on the binding's own toolbar,
            // not on the host toolbar set above.
            if (districtId != -1)
            {
                unitsViewModel.loadUnitsForDistrict(districtId);
                binding.toolbar.setTitle(districtName);
            }
            else
            {
                String username = MainApplication.preferences.getString("USERNAME", "<none>");
                String password = MainApplication.preferences.getString("PASSWORD", "<none>");
                // The single customer id is sent as a string, for example 42 becomes {"42"}.
                String[] customerIds = {Integer.toString(customerId)};
                GetUnitsCall call = new GetUnitsCall(username, password, customerIds);
                Call<GetUnitsResponse> unitsCall = ApiClient.createService(UnitListViewModel.ApiService.class).getUnits(call.getEndpoint(), call);
                // The retry counter is reset before each fresh request.
                unitsViewModel.unitsRetryCount = 0;
                unitsCall.enqueue(new UnitsCallback(unitsViewModel, call));
            }

            // Stays in loading until results arrive. With no customer at all, state 2 shows the
            // no-customer message instead.
            showState(0);
        } else {
            showState(2);
        }

        this.binding.filterIcon.setOnClickListener(new RefreshClickListener(this));

        binding.searchInput.setOnEditorActionListener(new SearchActionListener(this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error shown on the search field.
                if (binding.searchLayout.getError() != null) {
                    binding.searchLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The layout calls StatusFilter through this presenter.
        this.binding.setPresenter(statusFilter);
    }

    public final void openUnit(String id)
    {
        // id may be a serial number or an alarm code. The first unit matching either one supplies
        // its serial, so for example alarm code "A1" of unit "S9" is looked up as "S9". An id that
        // matches nothing is looked up as given.
        for(Unit unit : units)
            if (id.equals(unit.serialNumber) || id.equals(unit.alarmCode)) {
                id = unit.serialNumber;
                break;
            }

        Observer<Unit> unitObserver = new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                showState(0);

                // The observer removes itself on the first unit, so later values of unitEvent do
                // not open HomeActivity again.
                scanViewModel.unitEvent.removeObserver(this);

                SessionUtil.saveCurrentUnit(unit);

                // The new current unit is marked as having stale settings and is stored in
                // DeviceViewModel before the switch.
                UnitSettingsManager.settingsStale = true;
                DeviceViewModel deviceRepository = store.getOrCreate(DeviceViewModel.class);
                deviceRepository.saveUnit(unit);

                int defaultValue = AnalyticsConfig.DEFAULT_VALUE;

                Activity activity = getActivity();
                if (activity != null)
                {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // Reuses an existing HomeActivity if one is present, then finishes this
                    // activity so back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                    activity.finish();
                }
            }
        };

        // The lookup is started before the observers are attached. ErrorObserver is given
        // unitObserver as well as this controller.
        scanViewModel.lookupUnit(id, false);
        scanViewModel.unitEvent.observe(this, unitObserver);
        scanViewModel.errorMessage.observe(this, new ErrorObserver(this, unitObserver));
    }

    public class StatusFilter {

        /**
         * 0 means no filter, so all units are shown.
         */
        public int selectedStatus;

        public StatusFilter() {
            super();
            this.selectedStatus = 0;
        }

        /**
         * Maps n to a status colour: 1 red, 2 yellow, 3 blue, 4 green. Any other value copies all
         * units. Units whose decoded status colour equals that resource id are kept, and the
         * adapter's list is replaced. For example, n=3 over units with blue, red and blue status
         * shows two units in state 1, and an empty result shows state 3. Nothing happens when
         * units is null.
         */
        public void applyFilter(int n) {
            if (DevicesFragment.this.units != null) {
                int n4;
                ArrayList<Unit> arrayList = new ArrayList<Unit>();
                switch (n) {
                    default: {
                        arrayList.addAll(DevicesFragment.this.units);
                        n4 = 0;
                        break;
                    }
                    case 4: {
                        n4 = R.color.tuntsall_status_green;
                        break;
                    }
                    case 3: {
                        n4 = R.color.tuntsall_status_blue;
                        break;
                    }
                    case 2: {
                        n4 = R.color.dravavia_status_yellow;
                        break;
                    }
                    case 1: {
                        n4 = R.color.tuntsall_status_red;
                    }
                }
                int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
                if (n4 != 0) {
                    for (Unit unit : DevicesFragment.this.units) {
                        CheckUnitStatusResponse.Status status = CheckUnitStatusResponse.getStatus(unit.status);
                        if (status.getColour() != n4) continue;
                        arrayList.add(unit);
                    }
                }
                (DevicesFragment.this.adapter).units = arrayList;
                DevicesFragment.this.adapter.notifyDataSetChanged();
                DevicesFragment.this.showState(!arrayList.isEmpty() ? 1 : 3);
            }
        }

        /**
         * Only two cases act. Selecting a status other than the current one with bl true applies
         * it, and clearing the current status with bl false applies 0. For example, with 2
         * selected, toggleFilter(2, false) shows all units and stores 0, while toggleFilter(3,
         * false) and toggleFilter(2, true) do nothing.
         */
        public void toggleFilter(int n, boolean bl) {
            int n2 = this.selectedStatus;
            if (n2 == n || !bl) {
                if (n2 != n || bl) {
                    return;
                }
                n = 0;
            }
            this.applyFilter(n);
            this.selectedStatus = n;
        }
    }

    /**
     * State 0 shows only the progress view. State 1 shows the list. States 2 and 3 show the info
     * text with the no-customer or no-results message. States 1 to 3 hide the progress view, and
     * any other value changes nothing.
     */
    public final void showState(int n) {
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return;
                    }
                    this.binding.devicesList.setVisibility(View.GONE);
                    this.binding.infoText.setText(R.string.no_results);
                    this.binding.infoText.setVisibility(View.VISIBLE);
                } else {
                    this.binding.devicesList.setVisibility(View.GONE);
                    this.binding.infoText.setText(R.string.no_customer_selected);
                    this.binding.infoText.setVisibility(View.VISIBLE);
                }
            } else {
                this.binding.devicesList.setVisibility(View.VISIBLE);
                this.binding.infoText.setVisibility(View.GONE);
            }
            this.binding.loadingProgress.setVisibility(View.GONE);
        } else {
            this.binding.devicesList.setVisibility(View.GONE);
            this.binding.infoText.setVisibility(View.GONE);
            this.binding.loadingProgress.setVisibility(View.VISIBLE);
            this.binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
        }
    }
}

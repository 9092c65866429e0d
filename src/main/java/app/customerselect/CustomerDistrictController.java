/*
 * Lets the user pick a current customer and one of its districts in two auto-complete fields, and
 * stores that choice in app preferences. The constructor reads the stored ids and names, keeps
 * initial copies, loads the saved customers and obtains a UnitListViewModel whose districts
 * LiveData feeds DistrictsObserver. Once the view exists, populateSelection fills the customer
 * field and requests that customer's districts, and the observer then fills the district field.
 * customerSelectListener and districtSelectListener only change the working id and name fields.
 * saveSelection writes back the values that differ from the initial ones and pops the controller.
 */
package app.customerselect;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import app.home.AppPreferences;
import app.home.SessionUtil;
import app.settings.base.BaseController;
import app.ui.binding.AutoCompleteFormBinding;
import app.timewindows.TimeWindowAddController;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.District;
import com.dravavia.uca.entities.SavedCustomers;

import app.util.ConfigJsonParser;

import java.util.List;

public class CustomerDistrictController extends BaseController {
    public AutoCompleteFormBinding binding;
    public String customerName;
    /**
     * The initial* fields hold the values read at construction. saveSelection compares against
     * them so that unchanged choices are not written again.
     */
    public final String initialCustomerName;
    public String districtName;
    public final String initialDistrictName;
    public int customerId;
    public final int initialCustomerId;
    public int districtId;
    public final int initialDistrictId;
    public final SavedCustomers savedCustomers;
    public final UnitListViewModel viewModel;
    /**
     * Set by DistrictsObserver. After a non-empty load, index 0 is the prepended all-districts
     * entry, so positions passed to districtSelectListener index this list directly.
     */
    public List<District> districts;
    /**
     * The position indexes savedCustomers.customers. A new position clears the district text and
     * reloads districts for that customer, and the result arrives in DistrictsObserver. districtId
     * is not reset here, so the observer reselects it if the new customer has it and otherwise
     * falls back to index 0.
     */
    public final SelectionListener customerSelectListener = new SelectionListener() {
        @Override
        public void onItemSelected(int position) {
            CustomersResponse.Customer customer = savedCustomers.customers.get(position);
            if (customer.customerId.intValue() != CustomerDistrictController.this.customerId) {
                CustomerDistrictController.this.customerId = customer.customerId.intValue();
                CustomerDistrictController.this.customerName = customer.customerName;
            }
            if (position != selectedPosition) {
                CustomerDistrictController.this.binding.autoCompleteB.setText("");
                CustomerDistrictController.this.viewModel.loadDistricts(CustomerDistrictController.this.savedCustomers.customers.get(position).customerId.intValue());
                selectedPosition = position;
            }
        }
    };
    /**
     * Only the working district id and name change here; nothing is stored until saveSelection
     * runs.
     */
    public final SelectionListener districtSelectListener = new SelectionListener() {
        @Override
        public void onItemSelected(int position) {
            District district = CustomerDistrictController.this.districts.get(position);
            if (district.districtId.intValue() != CustomerDistrictController.this.districtId) {
                CustomerDistrictController.this.districtId = district.districtId.intValue();
                CustomerDistrictController.this.districtName = district.districtName;
            }
            if (position != selectedPosition) {
                selectedPosition = position;
            }
        }
    };

    // Base for the customer and district pickers; subclasses handle the selection
    public static class SelectionListener extends BaseObservable {
        /**
         * Last position applied. Comparing against it keeps a repeated pick of the same row from
         * clearing and reloading.
         */
        public int selectedPosition;

        public void onItemSelected(int position) {
            throw null;
        }
    }

    /**
     * Missing preferences default to -1 for ids and an empty string for names. The districts
     * observer is registered here with this controller as lifecycle owner, and it is registered
     * again in onViewCreated.
     */
    public CustomerDistrictController() {
        this.initialCustomerId = MainApplication.preferences.getInt("CURRENT_CUSTOMER_ID", -1);
        this.customerId = this.initialCustomerId;
        this.initialCustomerName = MainApplication.preferences.getString("CURRENT_CUSTOMER_NAME", "");
        this.customerName = this.initialCustomerName;
        this.initialDistrictId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1);
        this.districtId = this.initialDistrictId;
        this.initialDistrictName = MainApplication.preferences.getString("CURRENT_DISTRICT_NAME", "");
        this.districtName = this.initialDistrictName;
        this.savedCustomers = SessionUtil.loadSavedCustomers();
        this.viewModel = store.getOrCreate(UnitListViewModel.class);
        this.viewModel.districts.observe(this, new DistrictsObserver(this));
    }

    @Override
    public void onDestroyView() {
        this.viewModel.districts.removeObservers(this);
    }

    /**
     * Back finishes the whole host activity with result -1 (Activity.RESULT_OK) instead of
     * popping, and returning true marks the press as handled. No selection is written on this
     * path.
     */
    @Override
    public boolean handleBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(-1);
            activity.finish();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent and not attached; the returned root is left for the caller to
        // attach.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.controller_choose_customer_and_district, null, false);
        return this.binding.getRoot();
    }

    public void onResume() {

    }

    /**
     * Each id and name pair is written only when the id differs from the one read at construction,
     * so a changed name under the same id is not stored. Example: initial customer 12 picked as
     * 15, district still 3, so only the customer keys are written. The controller is then popped
     * from its router.
     */
    public final void saveSelection() {
        AppPreferences preferences = MainApplication.preferences;
        if (this.initialCustomerId != this.customerId) {
            ConfigJsonParser.putInt(preferences.prefs, "CURRENT_CUSTOMER_ID", this.customerId);
            ConfigJsonParser.putString(preferences.prefs, "CURRENT_CUSTOMER_NAME", this.customerName);
        }
        if (this.initialDistrictId != this.districtId) {
            ConfigJsonParser.putInt(preferences.prefs, "CURRENT_DISTRICT_ID", this.districtId);
            ConfigJsonParser.putString(preferences.prefs, "CURRENT_DISTRICT_NAME", this.districtName);
        }
        getRouter().popCurrentController();
    }

    /**
     * Looks for the index k of the current customer. If it is absent, the first saved customer is
     * used and written to preferences at once, before any saveSelection. With no saved customers,
     * both fields show error_not_found and no districts are requested.
     */
    public final void populateSelection() {
        int k = -1;
        for (int i = 0; i < savedCustomers.customers.size(); i++) {
            if (savedCustomers.customers.get(i).customerId.intValue() == customerId) {
                k = i;
                break;
            }
        }
        if (k == -1) {
            if (savedCustomers.customers.size() > 0) {
                customerId = savedCustomers.customers.get(0).customerId.intValue();
                customerName = savedCustomers.customers.get(0).customerName;
                AppPreferences preferences = MainApplication.preferences;
                ConfigJsonParser.putInt(preferences.prefs, "CURRENT_CUSTOMER_ID", customerId);
                ConfigJsonParser.putString(preferences.prefs, "CURRENT_CUSTOMER_NAME", customerName);
                k = 0;
            } else {
                binding.autoCompleteA.setText(R.string.error_not_found);
                binding.autoCompleteB.setText(R.string.error_not_found);
                return;
            }
        }
        binding.autoCompleteA.setText(customerName);
        // The dropdown adapter is attached only when there are two or more customers. With exactly
        // one, the field just shows that name.
        if (savedCustomers.customers.size() > 1) {
            int i = TimeWindowAddController.isLargeScreen(MainApplication.context) ? R.layout.spinner_left_item : android.R.layout.simple_spinner_dropdown_item;
            Context context = getActivity() != null ? getActivity() : MainApplication.context;
            binding.autoCompleteA.setAdapter(new ArrayAdapter(context, i, savedCustomers.customers));
            customerSelectListener.selectedPosition = k;
        }
        // The progress view stays visible until DistrictsObserver hides it when the district list
        // arrives.
        binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        viewModel.loadDistricts(customerId);
        binding.autoCompleteB.setText(R.string.migration_loading);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // 8 is View.GONE; the host's toolbar is hidden while this screen shows.
        getToolbar().setVisibility(View.GONE);
        binding.autoCompleteA.setOnItemClickListener(new SpinnerItemClickListener(this));
        binding.autoCompleteB.setOnItemClickListener(new DistrictItemClickListener(this));
        // Removing first keeps only one observer attached, instead of stacking this one on the
        // observer added in the constructor.
        this.viewModel.districts.removeObservers(this);
        this.viewModel.districts.observe(this, new DistrictsObserver(this));
        // Runs after the observer is attached, so the loadDistricts result it triggers has a
        // receiver.
        populateSelection();
        // A tap on the root layout and the secondary button both lead to saveSelection.
        binding.rootLayout.setOnClickListener(new ConfirmClickListener(this));
        binding.primaryButton.setOnClickListener(new FilterClickListener(this));
        binding.secondaryButton.setOnClickListener(new SaveClickListener(this));
    }
}

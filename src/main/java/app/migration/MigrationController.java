/*
 * Drives a screen that moves the current unit to another customer and district. onViewCreated
 * reads the current customer and district from preferences, copies them into the selected fields
 * and wires the spinners and buttons. The spinner listeners then change the selected fields, and
 * hasChanges compares them with the current ones to gate both the submit button and the back
 * confirmation. DistrictsObserver fills the district list from the view model, submitMigration
 * sends the transfer request, and MigrationResultObserver reacts to the view model's transfer
 * result. onCreateView must run before any method that reads binding.
 */
package app.migration;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.api.ApiClient;
import app.home.SessionUtil;
import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.customerselect.TransferCallback;
import app.customerselect.UnitListViewModel;
import app.timewindows.TimeWindowAddController;
import app.ui.BackConfirmDialog;
import app.ui.binding.DashboardBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.District;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.entities.TransferCall;

import java.util.Iterator;

public class MigrationController extends BaseController {
   /**
    * Baseline customer, read from preferences in onViewCreated. hasChanges compares the selection
    * against it, and its id drives the first district load.
    */
   public CustomersResponse.Customer currentCustomer;
   public District currentDistrict = null;
   /**
    * Set by onCreateView. Every other method reads views through it, so it is null until the view
    * is created.
    */
   public DashboardBinding binding;
   /**
    * Starts equal to currentCustomer and is then changed by CustomerSpinnerListener. The district
    * counterpart below is changed by DistrictSpinnerListener.
    */
   public CustomersResponse.Customer selectedCustomer;
   public District selectedDistrict = null;
   public final UnitListViewModel viewModel;

   /**
    * Gets the view model from the controller's store and registers the district and
    * transfer-result observers, with this controller as lifecycle owner.
    */
   public MigrationController() {
      UnitListViewModel viewModel = store.getOrCreate(UnitListViewModel.class);
      this.viewModel = viewModel;
      viewModel.districts.observe(this, new DistrictsObserver(this));
      viewModel.transferResult.observe(this, new MigrationResultObserver(this));
   }

   public final boolean hasChanges() {
      boolean changed;
      // True only when both selections exist and some name or id differs. For example, current and
      // selected customer id 5 with current district 10 and selected district 12 gives true.
      // Identical values, or a null selection, give false.
      if(this.selectedCustomer != null && this.selectedDistrict != null && (!this.currentCustomer.customerName.equals(this.selectedCustomer.customerName) || !this.currentCustomer.customerId.equals(this.selectedCustomer.customerId) || !this.currentDistrict.districtName.equals(this.selectedDistrict.districtName) || !this.currentDistrict.districtId.equals(this.selectedDistrict.districtId))) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * LOADING shows the progress text and hides the main container, and MAIN does the reverse. The
    * values 0 and 8 are View.VISIBLE and View.GONE.
    */
   public final void setScreenState(MigrationController.ViewState state) {
      byte progressVisibility;
      if(state == ViewState.LOADING) {
         progressVisibility = 0;
      } else {
         progressVisibility = 8;
      }

      this.binding.progressText.setVisibility(progressVisibility);

      int mainVisibility;
      if(state == ViewState.MAIN) {
         mainVisibility = 0;
      } else {
         mainVisibility = 8;
      }

      this.binding.containerLayout.setVisibility(mainVisibility);
   }

   /**
    * When the selection differs, it shows the back confirmation dialog and returns true, so the
    * caller must not close the screen. It returns false when there is nothing to lose, letting the
    * caller finish.
    */
   @Override
   public boolean handleBack() {
      boolean handled;
      if(this.hasChanges()) {
         BackConfirmDialog dialog = new BackConfirmDialog(this.getActivity());
         dialog.setTitleResource(R.string.migration_changed_back_header);
         dialog.show();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Inflates the layout and looks up every required view in a fixed order. Before each lookup
    * missingId is set to that view's id, so if a view is absent the nested checks fall through and
    * the exception names the first missing one. For example, a layout lacking btn_migrate reports
    * btn_migrate.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group) {
      View view = inflater.inflate(R.layout.controller_migration, (ViewGroup)null, false);
      int missingId = R.id.btn_finish;
      Button finishButton = (Button)view.findViewById(R.id.btn_finish);
      if(finishButton != null) {
         missingId = R.id.btn_migrate;
         FloatingActionButton migrateButton = (FloatingActionButton)view.findViewById(R.id.btn_migrate);
         if(migrateButton != null) {
            missingId = R.id.cl_activation;
            ConstraintLayout activationLayout = (ConstraintLayout)view.findViewById(R.id.cl_activation);
            if(activationLayout != null) {
               missingId = R.id.cl_finish;
               ConstraintLayout finishLayout = (ConstraintLayout)view.findViewById(R.id.cl_finish);
               if(finishLayout != null) {
                  ConstraintLayout rootLayout = (ConstraintLayout)view;
                  missingId = R.id.migration_description;
                  TextView descriptionText = (TextView)view.findViewById(R.id.migration_description);
                  if(descriptionText != null) {
                     missingId = R.id.pb_loading;
                     TextProgress loadingProgress = (TextProgress)view.findViewById(R.id.pb_loading);
                     if(loadingProgress != null) {
                        missingId = R.id.pnl_message;
                        ConstraintLayout messagePanel = (ConstraintLayout)view.findViewById(R.id.pnl_message);
                        if(messagePanel != null) {
                           missingId = R.id.pnl_middle;
                           ConstraintLayout middlePanel = (ConstraintLayout)view.findViewById(R.id.pnl_middle);
                           if(middlePanel != null) {
                              missingId = R.id.pnl_top;
                              ConstraintLayout topPanel = (ConstraintLayout)view.findViewById(R.id.pnl_top);
                              if(topPanel != null) {
                                 missingId = R.id.spn_customer;
                                 Spinner customerSpinner = (Spinner)view.findViewById(R.id.spn_customer);
                                 if(customerSpinner != null) {
                                    missingId = R.id.spn_district;
                                    Spinner districtSpinner = (Spinner)view.findViewById(R.id.spn_district);
                                    if(districtSpinner != null) {
                                       missingId = R.id.txt_customer;
                                       TextView customerText = (TextView)view.findViewById(R.id.txt_customer);
                                       if(customerText != null) {
                                          missingId = R.id.txt_customer_heading;
                                          TextView customerHeading = (TextView)view.findViewById(R.id.txt_customer_heading);
                                          if(customerHeading != null) {
                                             missingId = R.id.txt_district;
                                             TextView districtText = (TextView)view.findViewById(R.id.txt_district);
                                             if(districtText != null) {
                                                missingId = R.id.txt_district_heading;
                                                TextView districtHeading = (TextView)view.findViewById(R.id.txt_district_heading);
                                                if(districtHeading != null) {
                                                   missingId = R.id.txt_message;
                                                   TextView messageText = (TextView)view.findViewById(R.id.txt_message);
                                                   if(messageText != null) {
                                                      missingId = R.id.txt_migration_current;
                                                      TextView migrationCurrentText = (TextView)view.findViewById(R.id.txt_migration_current);
                                                      if(migrationCurrentText != null) {
                                                         missingId = R.id.txt_migration_to;
                                                         TextView migrationToText = (TextView)view.findViewById(R.id.txt_migration_to);
                                                         if(migrationToText != null) {
                                                            // rootLayout is passed both as the binding root and
                                                            // again as one of the view arguments.
                                                            this.binding = new DashboardBinding(rootLayout, finishButton, migrateButton, activationLayout, finishLayout, rootLayout, descriptionText, loadingProgress, messagePanel, middlePanel, topPanel, customerSpinner, districtSpinner, customerText, customerHeading, districtText, districtHeading, messageText, migrationCurrentText, migrationToText);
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

   /**
    * Configures the drawer, toolbar and navigation icon. It then restores the current customer and
    * district, fills the customer chooser, attaches listeners and starts the first district load
    * in the loading state.
    */
   @Override
   public void onViewCreated(View view) {
      super.onViewCreated(view);
      this.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      this.getToolbar().setVisibility(View.VISIBLE);
      this.getToolbar().setTitle(R.string.migration_title);
      this.getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
      SavedCustomers savedCustomers = SessionUtil.loadSavedCustomers();

      int position;
      // Missing preferences fall back to empty names and id -1. If reading throws, whichever
      // object was not yet built gets the same fallback, so neither baseline stays null
      // afterwards.
      try {
         String storedCustomerName = MainApplication.preferences.getString("CURRENT_CUSTOMER_NAME", "");
         int storedCustomerId = MainApplication.preferences.getInt("CURRENT_CUSTOMER_ID", -1);
         this.currentCustomer = new CustomersResponse.Customer(storedCustomerName, storedCustomerId);
         String storedDistrictName = MainApplication.preferences.getString("CURRENT_DISTRICT_NAME", "");
         int storedDistrictId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1);
         this.currentDistrict = new District(storedDistrictName, storedDistrictId);
      } catch (Exception e) {
         if(this.currentCustomer == null) {
            this.currentCustomer = new CustomersResponse.Customer("", -1);
         }

         if(this.currentDistrict == null) {
            this.currentDistrict = new District("", -1);
         }
      }

      CustomersResponse.Customer customer = this.currentCustomer;
      // The selection starts equal to the baseline, so hasChanges is false and the submit button
      // starts disabled.
      this.selectedCustomer = customer;
      District district = this.currentDistrict;
      this.selectedDistrict = district;
      String customerName = customer.customerName;
      String districtName = district.districtName;
      Object[] formatArgs = new Object[]{customerName, districtName};
      Resources resources = MainApplication.resources;

      String currentText = resources.getString(R.string.migration_current, formatArgs);
      this.binding.footerText.setText(currentText);
      // With more than one saved customer the spinner is shown. Exactly one shows that customer's
      // name as fixed title text, and none shows a no-customers message. In the last two cases no
      // spinner listener fires for customers, so selectedCustomer stays the current customer.
      if(savedCustomers.customers.size() > 1) {
         this.binding.leftSpinner.setVisibility(View.VISIBLE);
         this.binding.titleText.setVisibility(View.INVISIBLE);
         if(this.getActivity() != null) {
            Object adapter;
            // Large screens use a different item layout for the same customer list.
            if(TimeWindowAddController.isLargeScreen(MainApplication.context)) {
               adapter = new ArrayAdapter(this.getActivity(), R.layout.spinner_left_item, savedCustomers.customers);
            } else {
               adapter = new ArrayAdapter(this.getActivity(), R.layout.support_simple_spinner_dropdown_item, savedCustomers.customers);
            }

            this.binding.leftSpinner.setAdapter((SpinnerAdapter)adapter);
         }

         position = 0;
         Iterator iterator = savedCustomers.customers.iterator();

         // Preselects the saved customer whose id matches the current one. For ids 4, 9 and a
         // current id 9 it selects position 1; without a match the spinner keeps its default
         // position.
         while(iterator.hasNext()) {
            if(((CustomersResponse.Customer)iterator.next()).customerId.equals(this.currentCustomer.customerId)) {
               this.binding.leftSpinner.setSelection(position);
               break;
            }

            ++position;
         }
      } else if(savedCustomers.customers.size() == 1) {
         this.binding.leftSpinner.setVisibility(View.INVISIBLE);
         this.binding.titleText.setVisibility(View.VISIBLE);
         this.binding.titleText.setText(((CustomersResponse.Customer)savedCustomers.customers.get(0)).customerName);
      } else {
         this.binding.leftSpinner.setVisibility(View.INVISIBLE);
         this.binding.titleText.setVisibility(View.VISIBLE);
         this.binding.titleText.setText(R.string.migration_no_customers);
      }

      // Runs after the selection fields are set, so the button reflects the unchanged state.
      this.updateSubmitButton();
      this.binding.progressText.setType(TextProgress.ProgressType.RECEIVING);
      this.setScreenState(ViewState.LOADING);
      // Listeners are attached only after the adapter and the initial customer selection are in
      // place.
      this.binding.leftSpinner.setOnItemSelectedListener(new CustomerSpinnerListener(this));
      this.binding.rightSpinner.setOnItemSelectedListener(new DistrictSpinnerListener(this));
      this.binding.floatingButton.setOnClickListener(new SubmitClickListener(this));
      this.binding.actionButton.setOnClickListener(new FinishClickListener(this));
      // Removes any districts observer already bound to this controller, such as the one from the
      // constructor, then adds a fresh one, so one observer fills the spinner.
      this.viewModel.districts.removeObservers(this);
      this.viewModel.districts.observe(this, new DistrictsObserver(this));
      // The first district load uses the current customer. DistrictsObserver later shows the
      // district spinner and selects the current district.
      this.viewModel.loadDistricts(this.currentCustomer.customerId);
      // Until the list arrives, the subtitle shows a loading message and the district spinner
      // takes no space.
      this.binding.subtitleText.setText(R.string.migration_loading);
      this.binding.subtitleText.setVisibility(View.VISIBLE);
      this.binding.rightSpinner.setVisibility(View.GONE);
   }

   public void onRefresh() {
   }

   /**
    * Ends the activity with result code 1004 when an activity is present, and does nothing
    * otherwise.
    */
   public void onCancel() {
      Activity activity = this.getActivity();
      if(activity != null) {
         activity.setResult(1004);
         activity.finish();
      }
   }

   @Override
   public void onDestroyView() {
      // Detaches the district observers bound to this controller so that list updates no longer
      // reach the destroyed view. The transfer-result observer is left registered.
      this.viewModel.districts.removeObservers(this);
   }

    /**
     * Screen modes applied by setScreenState: progress only, or the main content only.
     */
    public enum ViewState {
       LOADING,
       MAIN;

       private ViewState() {
       }
    }

   /**
    * Called by the submit button and by the retry button of the error dialog. It does nothing when
    * the selection equals the baseline, so a tap on an unchanged screen sends no request.
    */
   public final void submitMigration() {
      if(this.hasChanges()) {
         // Marks a request as in flight; MigrationResultObserver clears the flag when a result
         // arrives.
         this.sending = true;
         UnitListViewModel viewModel = this.viewModel;
         CustomersResponse.Customer customer = this.currentCustomer;
         String customerName = customer.customerName;
         customer.customerId.intValue();
         District district = this.currentDistrict;
         String districtName = district.districtName;
         int districtId = district.districtId;
         CustomersResponse.Customer newCustomer = this.selectedCustomer;
         String newCustomerName = newCustomer.customerName;
         int newCustomerId = newCustomer.customerId;
         District newDistrict = this.selectedDistrict;
         String newDistrictName = newDistrict.districtName;
         int newDistrictId = newDistrict.districtId;
         // Remembered for the completion message
         viewModel.customerName = customerName;
         viewModel.districtName = districtName;
         // Credentials and the unit serial number come from preferences. The request carries the
         // current district id as source and the selected district id as target.
         String username = MainApplication.preferences.getString("USERNAME", "<none>");
         String password = MainApplication.preferences.getString("PASSWORD", "<none>");
         String serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
         TransferCall call = new TransferCall(username, password, serialNumber, districtId, newDistrictId, 0);
         retrofit2.Call<PlainResponse> request = ApiClient.createService(UnitListViewModel.ApiService.class).transferUnit(call.getEndpoint(), call);
         int analyticsLevel = AnalyticsConfig.DEFAULT_VALUE;
         // The request is asynchronous, so this method returns before any response. The callback
         // is given the new district and customer values.
         request.enqueue(new TransferCallback(viewModel, call, newDistrictId, newDistrictName, newCustomerName, newCustomerId));
         // Switches the progress display to sending, hides the main content and disables the
         // button. MigrationResultObserver enables the button again when a result arrives.
         this.binding.progressText.setType(TextProgress.ProgressType.SENDING);
         this.binding.progressText.setVisibility(View.VISIBLE);
         this.setScreenState(ViewState.LOADING);
         this.binding.floatingButton.setEnabled(false);
      }
   }

   /**
    * When hasChanges is true, the button is enabled at 0.9 alpha; otherwise it is disabled and
    * dimmed to 0.5. Both spinner listeners call this after every pick.
    */
   public final void updateSubmitButton() {
      boolean changed = this.hasChanges();
      this.binding.floatingButton.setEnabled(changed);
      this.binding.floatingButton.setAlpha(changed ? 0.9F : 0.5F);
   }
}

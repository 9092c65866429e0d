/*
 * Reacts to a pick in the customer spinner by storing the chosen customer on the controller and
 * asking the view model for that customer's districts. Until the districts arrive, the district
 * spinner is hidden and the loading subtitle is shown. DistrictsObserver reverses both when the
 * list comes in.
 */
package app.migration;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.entities.CustomersResponse;

public class CustomerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MigrationController controller;

    public CustomerSpinnerListener(MigrationController controller) {
        this.controller = controller;
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // The item is read from the adapter by position. selectedDistrict keeps its old value
        // until the district spinner fires, so hasChanges may briefly compare a new customer with
        // the old district.
        this.controller.selectedCustomer = (CustomersResponse.Customer) controller.binding.leftSpinner.getAdapter().getItem(position);
        if(controller.selectedCustomer != null) {
            controller.viewModel.loadDistricts(controller.selectedCustomer.customerId);
        }

        controller.binding.subtitleText.setVisibility(View.VISIBLE);
        controller.binding.rightSpinner.setVisibility(View.INVISIBLE);
        controller.updateSubmitButton();
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

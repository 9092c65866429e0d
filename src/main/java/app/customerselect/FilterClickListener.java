/*
 * Click handler that restores a CustomerDistrictController's customer and district IDs and names
 * to their initial values, then repopulates its selection.
 */
package app.customerselect;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
  public final CustomerDistrictController controller;

  @Override
  public final void onClick(View view) {
    CustomerDistrictController controller = this.controller;
    controller.customerId = controller.initialCustomerId;
    controller.districtId = this.controller.initialDistrictId;
    controller.customerName = this.controller.initialCustomerName;
    controller.districtName = this.controller.initialDistrictName;

    // Runs after all four fields are reset, so it sees the initial selection.
    this.controller.populateSelection();
  }

  public FilterClickListener(CustomerDistrictController controller) {
    this.controller = controller;
  }
}

/*
 * Fills CustomersController's list field from the inflated view and clears it again, letting the
 * base binding run first in the constructor. The lookup fails if the view is absent or is not a
 * RecyclerView.
 */
package com.dravavia.uca.customers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class CustomersController_ViewBinding extends BaseController_ViewBinding {
  private CustomersController target;

  public CustomersController_ViewBinding(CustomersController target, View source) {
    super(target, source);

    this.target = target;

    target.lstCustomers = Utils.findRequiredViewAsType(source, R.id.lst_customers, "field 'lstCustomers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomersController target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstCustomers = null;

    super.unbind();
  }
}

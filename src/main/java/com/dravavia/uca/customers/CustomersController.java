/*
 * Shows the customer list screen: the constructor fetches a CustomersViewModel, inflateView
 * supplies the layout, and onViewBound sets up the drawer, toolbar and back navigation before
 * attaching a vertical list whose adapter reads the model's customer names.
 */
package com.dravavia.uca.customers;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

public class CustomersController extends BaseController {

    /**
     * Assigned by CustomersController_ViewBinding, which looks up R.id.lst_customers in the
     * inflated view.
     */
    @BindView(R.id.lst_customers)
    RecyclerView lstCustomers;

    CustomersViewModel model;

    public CustomersController() {
        model = viewModelProvider.get(CustomersViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_customers, container, false);
    }


    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Locking the drawer closed keeps it from being swiped open here, and the toolbar's left
        // control becomes a back button.
        getDrawLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.customers_title);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);

        LinearLayoutManager llCustomers = new LinearLayoutManager(getActivity());
        llCustomers.setOrientation(LinearLayoutManager.VERTICAL);
        lstCustomers.setLayoutManager(llCustomers);

        // The adapter keeps the model's list itself, so setCustomers must have been given a
        // non-null list before this runs, because getItemCount calls size() on it.
        CustomersAdapter adapter = new CustomersAdapter(getActivity(), model.getCustomers());
        lstCustomers.setAdapter(adapter);
    }

    @Override
    protected void onViewDestroyed() {}

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleBack() {
        return super.handleBack();
    }
}

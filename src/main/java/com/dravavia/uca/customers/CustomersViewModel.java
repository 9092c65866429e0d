/*
 * Holds the customer names CustomersController displays; the list stays null until setCustomers
 * stores the caller's list as given.
 */
package com.dravavia.uca.customers;

import com.dravavia.uca.base.ViewModel;

import java.util.List;

public class CustomersViewModel extends ViewModel {

    List<String> customers;

    public CustomersViewModel() {

    }

    public void setCustomers(List<String> customers) {
        this.customers = customers;
    }

    List<String> getCustomers() {
        return customers;
    }
}

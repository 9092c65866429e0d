/*
 * Holds a list of saved customers that starts empty rather than null.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class SavedCustomers {
    public ArrayList<CustomersResponse.Customer> customers = new ArrayList<>();
}

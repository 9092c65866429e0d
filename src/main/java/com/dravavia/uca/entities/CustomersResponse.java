/*
 * Customer list reply; data.customers holds customer id and name pairs, and getDataObject returns
 * the data wrapper.
 */
package com.dravavia.uca.entities;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
	"ok": 1,
	"data": {
		"customers": [{
			"customerId": 1,
			"customerName": "<name>"
		}, {
			"customerId": 2,
			"customerName": "<name>"
		}
	]
	}
*/
public class CustomersResponse extends ResponseBase {
    @SerializedName("data")
    public CustomerData data;

    @Override
    public Object getDataObject() {
        return data;
    }

    public static class CustomerData {
        public ArrayList<Customer> customers;
    }

    public static class Customer {
        public Integer customerId;
        public String customerName;

        public Customer(String name, int id) {
            customerName = name;
            customerId = id;
        }

        /**
         * Never returns null, because a missing name becomes an empty string, so views that
         * display toString(), such as ArrayAdapter, show a blank entry.
         */
        @NonNull
        @Override
        public String toString() {
            return (customerName == null) ? "" : customerName;
        }
    }
}

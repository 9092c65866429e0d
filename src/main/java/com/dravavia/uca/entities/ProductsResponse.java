/*
 * Response whose getDataObject returns data, which wraps an ArrayList of Product entries that may
 * be null.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class ProductsResponse extends ResponseBase {
	public ProductData data;

	@Override
	public Object getDataObject() {
		return data;
	}

	public static class ProductData {
		public ArrayList<Product> products;
	}
}

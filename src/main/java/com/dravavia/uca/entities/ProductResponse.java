/*
 * Response whose getDataObject returns data, which wraps a single Product.
 */
package com.dravavia.uca.entities;

public class ProductResponse extends ResponseBase {
	public ProductData data;

	@Override
	public Object getDataObject() {
		return data;
	}

	public static class ProductData {
		public Product product;
	}
}

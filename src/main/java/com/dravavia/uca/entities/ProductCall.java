/*
 * Call request for the GetProduct command on Product.ashx, carrying the single productTypeId to
 * fetch.
 */
package com.dravavia.uca.entities;

public class ProductCall extends CallBase {
	public int productTypeId;

	public ProductCall(String url, String token, int productTypeId) {
		super(url, token);
		this.productTypeId = productTypeId;
		command = "GetProduct";
	}

	@Override
	public String getEndpoint() {
		return "Product.ashx";
	}
}

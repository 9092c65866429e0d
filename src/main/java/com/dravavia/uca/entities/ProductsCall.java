/*
 * Call request for the GetProducts command on Product.ashx, carrying includeInactive, which may be
 * null because it is a Boolean.
 */
package com.dravavia.uca.entities;

import java.util.List;

public class ProductsCall extends CallBase {
	public Boolean includeInactive;

	public ProductsCall(String url, String token, List<Long> longs, Boolean includeInactive) {
		super(url, token);
		this.includeInactive = includeInactive;
		command = "GetProducts";
	}

	@Override
	public String getEndpoint() {
		return "Product.ashx";
	}
}

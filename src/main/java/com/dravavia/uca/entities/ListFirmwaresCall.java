/*
 * Call request for the ListFirmwares command on Firmware.ashx. The constructor stores every filter
 * as given, so productType and customerIds may be null, and the list is kept by reference rather
 * than copied.
 */
package com.dravavia.uca.entities;

import java.util.List;

public class ListFirmwaresCall extends CallBase {

	public boolean onlyActive;
	public Integer productType;
	public List<Integer> customerIds;
	public boolean includeReleased;
	public boolean includeInherited;

	public ListFirmwaresCall(String url, String token, Integer productType, List<Integer> customerIds, boolean onlyActive, boolean includeReleased, boolean includeInherited) {
		super(url, token);
		this.productType = productType;
		this.customerIds = customerIds;
		this.onlyActive = onlyActive;
		this.includeReleased = includeReleased;
		this.includeInherited = includeInherited;
		command = "ListFirmwares";
	}

	@Override
	public String getEndpoint() {
		return "Firmware.ashx";
	}
}

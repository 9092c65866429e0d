/*
 * Product record whose fields are all public and boxed, so any of them may be null when not
 * supplied. toString prints every field and uses Arrays.toString so that articleNumbers shows its
 * elements.
 */
package com.dravavia.uca.entities;

import java.util.Arrays;

public class Product {
	public Boolean active;
	public Integer productTypeId;
	public String productTypeName;
	public String releaseDate;
	public Boolean sendsHeartbeats;
	public Integer unitSettingsProfileId;
	public Integer protocolType;
	public Integer productCode;
	public String[] articleNumbers;

	@Override
	public String toString() {
		return "Product{" + "active=" + active + ", productTypeId=" + productTypeId + ", productTypeName='" + productTypeName + '\'' + ", releaseDate='" + releaseDate + '\'' + ", sendsHeartbeats="
				+ sendsHeartbeats + ", unitSettingsProfileId=" + unitSettingsProfileId + ", protocolType=" + protocolType + ", productCode=" + productCode + ", articleNumbers="
				+ Arrays.toString(articleNumbers) + '}';
	}
}

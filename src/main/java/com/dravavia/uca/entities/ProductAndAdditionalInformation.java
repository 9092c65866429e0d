/*
 * Pairs a Product with a serial number and a settings profile name. All three are set only in the
 * constructor, since there are no setters. The Product is kept by reference.
 */
package com.dravavia.uca.entities;

public class ProductAndAdditionalInformation {
	private Product product;
	private int serialNumber;
	private String settingsProfileName;

	public ProductAndAdditionalInformation(Product product, int serialNumber, String settingsProfileName) {
		this.product = product;
		this.serialNumber = serialNumber;
		this.settingsProfileName = settingsProfileName;
	}

	public Product getProduct() {
		return product;
	}

	public int getSerialNumber() {
		return serialNumber;
	}

	public String getSettingsProfileName() {
		return settingsProfileName;
	}
}

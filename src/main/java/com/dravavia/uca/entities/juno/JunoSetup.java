package com.dravavia.uca.entities.juno;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the install setup call: the serial number of the unit to tie to the installation.
 */
public class JunoSetup {
	@SerializedName("serialNumber")
	private String serialNumber;

	public JunoSetup(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}

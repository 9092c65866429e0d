/*
 * Response whose getDataObject returns data, which wraps an array of Firmware entries.
 */
package com.dravavia.uca.entities;

public class ListFirmwaresResponse extends ResponseBase {
	public FirmwareData data;

	@Override
	public Object getDataObject() {
		return data;
	}

	public static class FirmwareData {
		public Firmware[] firmware;
	}
}

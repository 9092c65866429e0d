/*
 * Fixed catalogue of four product kinds. Each ties resource ids for category, product line, table
 * name and images to the numeric product codes it accepts, a maximum serial length and an optional
 * mask. getDevice maps a product code to a constant. The getSelected helpers read the
 * SELECTED_PRODUCT_CODE preference, map it through getDevice and then read a field or compare
 * product-line ids. MainApplication.context and MainApplication.preferences must be set before
 * these run.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public enum ProdInfo {
	CARELINE_LIFELINE_DIGITAL(
			R.string.product_category_home_units, R.integer.product_line_lifeline_digital,
			R.string.table_name_lifeline_digital, R.drawable.lifeline_digital, R.drawable.ic_smart_hub_barcode,
			new int[]{2817}, 10, "##########"),
	CARELINE_IP_STANDARD(
			R.string.product_category_home_units, R.integer.product_line_careline,
			R.string.table_name_careline_smarthub, R.drawable.careline, R.drawable.ic_smart_hub_barcode,
			new int[]{1025, 1281, 26482, 196396}, 10, "##########"),
	LIFELINE_SMARTHUB(
			R.string.product_category_home_units, R.integer.product_line_lifeline,
			R.string.table_name_lifelinesmarthub, R.drawable.lifeline_smarthub, R.drawable.ic_smart_hub_barcode,
			new int[]{57200810, 57208810, 57400810, 57414910, 57408810, 57405810, 57200822, 57400822},
			27, "######x####x#####x#####x###xxxxxxxxxxx####"),
	PRESSUREMAT_SENSOR(
			R.string.product_category_sensors, R.integer.product_line_pressure_mat,
			R.string.table_name_pressure_mat, R.drawable.product_pressure_mat, R.drawable.product_pressure_mat,
			new int[]{9500018}, 10, null);
	public static final int[] test = {1, 1};
	public final int categoryId;
	public final int productLineId;
	public final int nameId;
	public final int imageId;
	public final int barcodeImageId;
	public final int[] codes;
	public final int maxSerialNumberLength;
	public final String mask;

	/**
	 * Returns the imageId of the first constant whose localized table name equals productName,
	 * else -1; the loop bound 4 must equal the constant count.
	 */
	public static int getImageId(String productName) {
		final ProdInfo[] products = values();
		for (int i = 0; i < 4; i++) {
			final ProdInfo product = products[i];
			final String devicePfName = MainApplication.context.getString(product.nameId);
			if (devicePfName.equals(productName)) {
				return product.imageId;
			}
		}
		return -1;
	}


	public static ProdInfo getSelectedDevice() {
		// A missing preference yields 0, which no codes array contains, so the result is then
		// null.
		return getDevice(MainApplication.preferences.getInt("SELECTED_PRODUCT_CODE", 0));
	}

	ProdInfo(int categoryId, int productLineId, int nameId, int imageId, int barcodeImageId, int[] codes, int maxSerialNumberLength, String mask) {
		this.categoryId = categoryId;
		this.productLineId = productLineId;
		this.nameId = nameId;
		this.imageId = imageId;
		this.barcodeImageId = barcodeImageId;
		this.codes = codes;
		this.maxSerialNumberLength = maxSerialNumberLength;
		this.mask = mask;
	}

	/**
	 * Checks constants in declaration order; the first match wins, else null. For example, 196396
	 * gives CARELINE_IP_STANDARD.
	 */
	public static ProdInfo getDevice(int productCode) {
		final ProdInfo[] values = values();
		for (int i = 0; i < 4; i++) {
			final ProdInfo pf = values[i];
			for (int code : pf.codes) {
				if (code == productCode) {
					return pf;
				}
			}
		}
		return null;
	}

	public static int getSelectedDeviceInternalProductLineId() {
		final ProdInfo selectedDevice = getSelectedDevice();
		// -1 means no product is selected or its code is unknown; resource ids are positive, so -1
		// fails every product-line check below.
		return selectedDevice != null ? selectedDevice.productLineId : -1;
	}

	public static String getSelectedDeviceMask() {
		final ProdInfo selectedDevice = getSelectedDevice();
		// Null both when nothing is selected and for PRESSUREMAT_SENSOR, whose mask is null.
		return selectedDevice != null ? selectedDevice.mask : null;
	}

	public static boolean isSelectedCarelineOrLifelineDigital() {
		final int selectedDevice = getSelectedDeviceInternalProductLineId();
		// Both sides are R.integer resource ids, not the integer values they name, so this
		// compares ids directly.
		return selectedDevice == R.integer.product_line_lifeline_digital || selectedDevice == R.integer.product_line_careline;
	}

	public static boolean isSelectedDeviceCarelineProduct() {
		return getSelectedDeviceInternalProductLineId() == R.integer.product_line_careline;
	}

	public static boolean isSelectedLifelineDigital() {
		return getSelectedDeviceInternalProductLineId() == R.integer.product_line_lifeline_digital;
	}

}

/*
 * Static lookup tables for unit products: resource ids for categories, type names and images,
 * accepted product codes and serial-length limits, plus a digit-count lookup by product code. Only
 * getSerialNumberCount reads a table here. The arrays are public, so any caller can change their
 * elements.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.R;

public class ProductInformation {
	public final static int INTERNAL_PRODUCT_ID_SMARTHUB_LIFELINE = 1;
	public final static int INTERNAL_PRODUCT_ID_SMARTHUB_CARELINE = 2;
	public final static int INTERNAL_PRODUCT_ID_PRESSURE_MAT = 101;
	/**
	 * Two rows, in step with the two entries of unitCategories: the home unit ids come first, then
	 * the pressure mat.
	 */
	public static final int[][] unitProductInternalTypes = new int[][]{
			new int[]{INTERNAL_PRODUCT_ID_SMARTHUB_LIFELINE, INTERNAL_PRODUCT_ID_SMARTHUB_CARELINE},
			new int[]{INTERNAL_PRODUCT_ID_PRESSURE_MAT}
	};
	public static final int[] unitCategories = new int[]{R.string.product_category_home_units, R.string.product_category_sensors};
	/**
	 * This table, unitImages, unitBarcodeImages, unitCodeTables and unitMaximumSerialNumberCounts
	 * all have nine rows, with two entries in the first row and one in each other row. Row i,
	 * entry j names the same product in each table, so they must be edited together.
	 */
	public static final int[][] unitTypeNames = new int[][]{
			new int[]{R.string.table_name_lifelinesmarthub, R.string.table_name_lifeline_digital},
			new int[]{R.string.table_name_pressure_mat},
			new int[]{R.string.table_name_lifelinesmarthub},
			new int[]{R.string.table_name_4Glifelinesmarthub},
			new int[]{R.string.table_name_4GAUSlifelinesmarthub},
			new int[]{R.string.table_name_4GDElifelinesmarthub},
			new int[]{R.string.table_name_4GEUlifelinesmarthub},
			new int[]{R.string.table_name_takingcaresmarthub},
			new int[]{R.string.table_name_4gtakingcaresmarthub}
	};
	public static final int[][] unitImages = new int[][]{
			new int[]{R.drawable.product_smarthub, R.drawable.product_smarthub},
			new int[]{R.drawable.product_pressure_mat},
			new int[]{R.drawable.product_smarthub},
			new int[]{R.drawable.product_smarthub},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode}, // 4G DE SmartHub
			new int[]{R.drawable.ic_smart_hub_barcode}, // 4G EU SmartHub
			new int[]{R.drawable.ic_smart_hub_barcode}, // Taking Care
			new int[]{R.drawable.ic_smart_hub_barcode}, // 4g TC
	};
	public static final int[][] unitBarcodeImages = new int[][]{
			new int[]{R.drawable.ic_smart_hub_barcode, R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.product_pressure_mat},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
			new int[]{R.drawable.ic_smart_hub_barcode},
	};
	public static final int[][][] unitCodeTables = new int[][][]{
			new int[][]{new int[]{57200810}, new int[]{196396}}, //57200810 is #LifeLine SmartHub
			new int[][]{new int[]{9500018}},
			new int[][]{new int[]{57235910}},
			new int[][]{new int[]{57400810}},
			new int[][]{new int[]{57414910}},
			new int[][]{new int[]{57408810}},
			new int[][]{new int[]{57405810}},
			new int[][]{new int[]{57200822}},
			new int[][]{new int[]{57400822}},
	};
	public static final int[][] unitMaximumSerialNumberCounts = new int[][]{
			new int[]{27, 27},
			new int[]{10},
			new int[]{27},
			new int[]{27},
			new int[]{27},
			new int[]{27},
			new int[]{27},
			new int[]{27},
			new int[]{27},
	};

	/**
	 * Finds productCode in row 0 of sensorSerialNumberCounts and returns the count at the same
	 * index in row 1, or 0 if the code is absent. For example, 9500018 sits at index 1 and gives
	 * 6, while 57405810 is absent and gives 0.
	 */
	public static int getSerialNumberCount(int productCode) {
		int i = 0;
		for (int unitCode : sensorSerialNumberCounts[0]) {
			if (unitCode == productCode) {
				return sensorSerialNumberCounts[1][i];
			}
			i++;
		}
		return 0;
	}

	/**
	 * Declared after the method but set during class initialization, so it is ready on the first
	 * call; row 1 must be at least as long as row 0.
	 */
	public final static int[][] sensorSerialNumberCounts = new int[][]{
			new int[]{
					57200810, 9500018, 57235910, 57400810, 57414910, 57408810, 57200822
			},
			new int[]{           //Number of serial number digits
					8, 6, 8, 8, 8, 8, 8
			}
	};
}

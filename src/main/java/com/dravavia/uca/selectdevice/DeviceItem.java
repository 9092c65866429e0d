package com.dravavia.uca.selectdevice;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;

/**
 * One row of the device list. When productInfo is present, its values take precedence over the
 * stored name.
 */
public class DeviceItem {
    public static final int TYPE_HEADING = 0;
    public static final int TYPE_DEVICE = 1;

    private final String itemName;
    private final ProdInfo productInfo;
    private final int itemType;

    /**
     * Instantiates a new Device item.
     *
     * @param itemType    the item type
     * @param itemName    the item name
     * @param productInfo the product info
     */
    public DeviceItem(int itemType, String itemName, ProdInfo productInfo) {
        this.itemType = itemType;
        this.itemName = itemName;
        this.productInfo = productInfo;
    }

    /**
     * Get item type int.
     *
     * @return the int
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Get item name string.
     *
     * @return the string
     */
    public String getItemName() {
        // Order of choice: the productInfo name resource, then itemName, then a fixed fallback
        // text. The result is never null.
        return productInfo != null ?
                MainApplication.context.getResources().getString(productInfo.nameId) :
                itemName != null ? itemName : "Name unavailable";
    }

    /**
     * Get drawable id int.
     *
     * @return the int
     */
    public int getDrawableId() {
        // Without productInfo, both this method and getBarcodeDrawableId return the error icon.
        return productInfo != null ? productInfo.imageId : R.drawable.ic_error_white_24dp;
    }

    /**
     * Gets barcode drawable id.
     *
     * @return the barcode drawable id
     */
    public int getBarcodeDrawableId() {
        return productInfo != null ? productInfo.barcodeImageId : R.drawable.ic_error_white_24dp;
    }

    /**
     * Gets product code id.
     *
     * @return the product code id
     */
    public int getProductCodeId() {
        // Returns 0 when there is no productInfo. getMaxSerialNumberLength does the same.
        return productInfo != null ? productInfo.codeId : 0;
    }

    /**
     * Gets max serial number length.
     *
     * @return the max serial number length
     */
    public int getMaxSerialNumberLength() {
        return productInfo != null ? productInfo.maxSerialNumberLength : 0;
    }
}

/*
 * Fetches device products and turns them into a flat list of category headers and device rows,
 * published through LiveData. getProducts starts the request with this object as the listener, and
 * result or error then posts a SelectResult. postValue is used, so the callback may arrive on any
 * thread. extractProducts matches each returned product code to ProdInfo entries by reading their
 * integer resources, groups the matches by category and skips a code already present in that
 * category.
 */
package com.dravavia.uca.selectdevice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.Products;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectDeviceViewModel extends ViewModel implements Products.GetProductListener {
    /**
     * Holds the latest outcome; getSelectResultData exposes it to observers as read-only LiveData.
     */
    private final MutableLiveData<SelectResult> selectResultData;


    public SelectDeviceViewModel(){
        selectResultData = new MutableLiveData<>();
    }

    public LiveData<SelectResult> getSelectResultData() {
        return selectResultData;
    }

    void getProducts(){
        // Requests the device product type; the true and 10 arguments are passed to Products
        // unchanged.
        Products.getProducts(Products.ProductType.DEVICE, true, 10, this);
    }
    @Override
    public void result(List<Product> productList) {
       // Success carries an empty error message so every SelectResult field is non-null.
       selectResultData.postValue( new SelectResult(true, extractProducts(productList), ""));
    }

    @Override
    public void error(String errorMsg) {
        // The null list becomes an empty list inside SelectResult, so observers never need to
        // null-check it.
        selectResultData.postValue(new SelectResult(false, null, errorMsg));
    }

    private ArrayList<DeviceItem> extractProducts(List<Product> productList) {
        // Keys are category string resource ids. HashMap keeps no fixed order, so the order of
        // categories in the output is not guaranteed.
        HashMap<Integer, List<ProdInfo>> tmpProducts = new HashMap<>();
        for (Product product : productList) {
            // Every ProdInfo is tested against each product, so a code matching two entries can
            // place the product in two categories.
            for (ProdInfo prodInfo : ProdInfo.values()) {
                if (product.productCode != null
                        && MainApplication.context.getResources().getInteger(prodInfo.codeId)
                        == product.productCode) {
                    // Found the product type in our list of products
                    // Find or create the category
                    List<ProdInfo> category = tmpProducts.get(prodInfo.categoryId);
                    if (category == null) {
                        category = new ArrayList<>();
                        tmpProducts.put(prodInfo.categoryId, category);
                    }
                    // The check is by code within one category: two products that both have code 5
                    // add the matching ProdInfo only once.
                    if (!contains(product.productCode, category)){
                        // Only add the product if it has not already been added
                        if(prodInfo.nameId == R.string.table_name_careline_lifeline_digital){
                            // Careline Lifeline Digital goes at the top of its category
                            category.add(0, prodInfo);
                        }
                        else{
                            category.add(prodInfo);
                        }
                    }
                }
            }
        }

        // Now turn our temporary device list into a DeviceItem list: a header per category followed by its items
        ArrayList<DeviceItem> deviceList = new ArrayList<>();
        for (Integer key : tmpProducts.keySet()) {
            // Type 0 rows are headers holding the category title, and type 1 rows hold a ProdInfo
            // with no text. An empty product list gives an empty result.
            deviceList.add(new DeviceItem(0, MainApplication.resources.getString(key), null));
            for (ProdInfo item : tmpProducts.get(key)) {
                deviceList.add(new DeviceItem(1, null, item));
            }
        }

        return deviceList;
    }
    /**
     * Resolves each entry's code resource and returns true at the first one equal to productCode.
     */
    private boolean contains(int productCode, List<ProdInfo> list){
        for (ProdInfo prodInfo : list) {
            if(MainApplication.context.getResources().getInteger(prodInfo.codeId) == productCode){
                return true;
            }
        }
        return false;
    }

    public static class SelectResult{
        private final boolean success;
        private final List<DeviceItem> deviceList;
        private final String errorMessage;

        public SelectResult(boolean success, @Nullable List<DeviceItem> deviceList, @Nullable String errorMessage){
            this.success = success;
            this.deviceList = deviceList == null ? new ArrayList<>() : deviceList;
            this.errorMessage = errorMessage == null ? "" : errorMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        public List<DeviceItem> getDeviceList() {
            return deviceList;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}

/*
 * Holds the sensor being added and whether the user has to choose its type; setSensorInfo sets
 * both, and AddSensorController reads them.
 */
package com.dravavia.uca.sensors;

import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.ProductAndAdditionalInformation;

public class AddSensorViewModel extends ViewModel {
    ProductAndAdditionalInformation currentSensor;

    private boolean sensorTypeMustBeSet;

    public boolean isSensorTypeMustBeSet(){
        return sensorTypeMustBeSet;
    }


    public void setSensorInfo(ProductAndAdditionalInformation sensorInfo){
        currentSensor = sensorInfo;
        // Only these three product codes need the type chosen by hand; for any other code the type
        // comes from the settings profile name.
        sensorTypeMustBeSet = sensorInfo.getProduct().productCode == 4100530
                || sensorInfo.getProduct().productCode == 6700535
                || sensorInfo.getProduct().productCode == 6100530;
    }


}

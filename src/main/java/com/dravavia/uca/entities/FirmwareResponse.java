/*
 * Response to the firmware request; its data holds one Firmware, returned through getDataObject.
 */
package com.dravavia.uca.entities;

public class FirmwareResponse extends ResponseBase {

    public FirmwareData data;


    @Override
    public Object getDataObject() {
        return data;
    }

    public static class FirmwareData {

        public Firmware firmware;
    }
}

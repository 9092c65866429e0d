/*
 * Response to a unit request; its data holds one Unit, which getDataObject returns.
 */
package com.dravavia.uca.entities;

public class DeviceResponse extends ResponseBase {

    public UnitData data;


    @Override
    public Object getDataObject() {
        return data;
    }

    public static class UnitData {
        public Unit unit;
    }
}

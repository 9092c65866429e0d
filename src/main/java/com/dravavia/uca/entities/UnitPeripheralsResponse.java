/*
 * Response holding a PeripheralData wrapper whose peripheral list starts empty. getData and
 * getDataObject return the same object.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public final class UnitPeripheralsResponse extends ResponseBase {
    private PeripheralData data = new PeripheralData();

    public final PeripheralData getData() {
        return this.data;
    }

    /**
     * The reference is stored as given, without a copy, and null is accepted; after a null, both
     * getData and getDataObject return null.
     */
    public final void setData(PeripheralData peripheralData) {
        this.data = peripheralData;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    public static final class PeripheralData {
        private ArrayList<Peripheral> peripherals = new ArrayList<>();

        public final ArrayList<Peripheral> getPeripherals() {
            return this.peripherals;
        }

        /**
         * The list is stored without copying, so later changes the caller makes to it show up
         * here.
         */
        public final void setPeripherals(ArrayList<Peripheral> arrayList) {
            this.peripherals = arrayList;
        }

    }

}

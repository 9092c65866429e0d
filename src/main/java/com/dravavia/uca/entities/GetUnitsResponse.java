/*
 * Response to the units request: data wraps a list of units. The constructor creates an empty
 * wrapper, so getData() starts non-null while its list starts null.
 */
package com.dravavia.uca.entities;

import java.util.List;

public final class GetUnitsResponse extends ResponseBase {

    /**
     * Setters and getters for units data
     */
    private UnitsData data;

    public GetUnitsResponse() {
        this.data = new UnitsData();
    }

    public UnitsData getData() {
        return data;
    }

    public void setData(UnitsData data) {
        this.data = data;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    public static final class UnitsData {

        private List<? extends Unit> units;

        /**
         * The stored list may hold any Unit subtype; the unchecked cast returns the same list as
         * List<Unit> without copying it.
         */
        public List<Unit> getUnits() {
            return (List<Unit>) units;
        }

        public void setUnits(List<? extends Unit> units) {
            this.units = units;
        }
    }
}

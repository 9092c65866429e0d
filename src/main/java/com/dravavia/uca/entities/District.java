/*
 * Describes a district with its customer, contact details, user and device counts, time zone, two
 * flags and a list of named settings. The short constructor delegates to the full one, which takes
 * primitives and boxes them into the Integer and Boolean fields. toString returns the name, or an
 * empty string when the name is null.
 */
package com.dravavia.uca.entities;

import java.util.List;

public class District {

    public String districtName;
    public Integer districtId;
    public String responsible;
    public Integer numUsers;
    public Integer numDevices;
    public Integer customerId;
    public String timeZone;
    public String email;
    public String phoneNumber;
    public Boolean showCustomerProfilesOnly;
    public Boolean allowRegister;

    // Names and values of the configuration settings of the district
    public List<Setting> settings = null;


    public District(String districtName, int districtId) {
        // Fills the rest with nulls, zeros and false; for example new District("North", 4) gives
        // customerId 0, numUsers 0, allowRegister false and settings null.
        this(districtName, districtId, null, 0, null, null, 0, 0, null, false, false, null);
    }

    public District(String districtName, int districtId, String responsible, int customerId, String email, String phoneNumber, int numUsers, int numDevices, String timeZone, boolean showCustomerProfilesOnly, boolean allowRegister, List<Setting> settings) {
        this.districtName = districtName;
        this.districtId = districtId;
        this.responsible = responsible;
        this.customerId = customerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.numDevices = numDevices;
        this.numUsers = numUsers;
        this.timeZone = timeZone;
        this.showCustomerProfilesOnly = showCustomerProfilesOnly;
        this.allowRegister = allowRegister;
        this.settings = settings;
    }

    @Override
    public String toString() {
        return (districtName == null) ? "" : districtName;
    }

    /**
     * Inner class
     */
    public static class Setting {

        public Integer id;
        public String name;
        public String value;

    }


}

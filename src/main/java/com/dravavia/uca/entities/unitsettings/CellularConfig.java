package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Each threshold, timeout and retry count is a nullable Integer with no range check in this class.
 */
public class CellularConfig {

    @b_2("enableGSM")
    public Boolean enableGSM;
    @b_2("enableGPRS")
    public Boolean enableGPRS;
    @b_2("enable3G")
    public Boolean enable3G;
    @b_2("networkSelectionCriteria")
    public String networkSelectionCriteria;
    /**
     * The operator list starts as null, not empty, so check it before iterating.
     */
    @b_2("PreferredOperator")
    public java.util.List<PreferredOperator> preferredOperator = null;
    @b_2("enableRoaming")
    public Boolean enableRoaming;
    @b_2("rscpSignalThreshold")
    public Integer rscpSignalThreshold;
    @b_2("networkRegistrationMode")
    public String networkRegistrationMode;
    @b_2("networkRegistrationTimeout")
    public Integer networkRegistrationTimeout;
    @b_2("registrationRetryCountOnSameNetwork")
    public Integer registrationRetryCountOnSameNetwork;
    @b_2("registrationRetryCount")
    public Integer registrationRetryCount;
    @b_2("signalThreshold")
    public Integer signalThreshold;
    /**
     * As a String the PIN keeps any leading zeros, but its format and length are not checked here.
     */
    @b_2("simPIN")
    public String simPIN;
    @b_2("deviceRetryCount")
    public Integer deviceRetryCount;
    @b_2("atCommandRetryCount")
    public Integer atCommandRetryCount;
    @b_2("SMSServiceCentreAddress")
    public String sMSServiceCentreAddress;
    @b_2("cellularAntennaType")
    public String cellularAntennaType;
    @b_2("kCellReportedCellsThreshold")
    public Integer kCellReportedCellsThreshold;
    @b_2("kCellRSSIThreshold")
    public Integer kCellRSSIThreshold;

}

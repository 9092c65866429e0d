/*
 * Cellular radio and network-registration options bound by Gson, mixing on/off flags, numeric
 * thresholds and retry counts, and string-valued modes. Every field is a wrapper or a String, so
 * absent keys stay null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CellularConfig {

    @SerializedName("enableGSM")
    public Boolean enableGSM;
    @SerializedName("enableGPRS")
    public Boolean enableGPRS;
    @SerializedName("enable3G")
    public Boolean enable3G;
    @SerializedName("networkSelectionCriteria")
    public String networkSelectionCriteria;
    /**
     * A list of PreferredOperator objects under the capitalised key "PreferredOperator"; it is
     * null, not empty, when the key is absent.
     */
    @SerializedName("PreferredOperator")
    public java.util.List<PreferredOperator> preferredOperator = null;
    @SerializedName("enableRoaming")
    public Boolean enableRoaming;
    @SerializedName("rscpSignalThreshold")
    public Integer rscpSignalThreshold;
    @SerializedName("networkRegistrationMode")
    public String networkRegistrationMode;
    @SerializedName("networkRegistrationTimeout")
    public Integer networkRegistrationTimeout;
    @SerializedName("registrationRetryCountOnSameNetwork")
    public Integer registrationRetryCountOnSameNetwork;
    @SerializedName("registrationRetryCount")
    public Integer registrationRetryCount;
    @SerializedName("signalThreshold")
    public Integer signalThreshold;
    /**
     * A String keeps any leading zeros that a numeric type would drop.
     */
    @SerializedName("simPIN")
    public String simPIN;
    @SerializedName("deviceRetryCount")
    public Integer deviceRetryCount;
    @SerializedName("atCommandRetryCount")
    public Integer atCommandRetryCount;
    /**
     * The field name lowers only the first letter of the key; the annotation supplies the exact
     * "SMSServiceCentreAddress" spelling.
     */
    @SerializedName("SMSServiceCentreAddress")
    public String sMSServiceCentreAddress;
    @SerializedName("cellularAntennaType")
    public String cellularAntennaType;
    @SerializedName("kCellReportedCellsThreshold")
    public Integer kCellReportedCellsThreshold;
    @SerializedName("kCellRSSIThreshold")
    public Integer kCellRSSIThreshold;

}

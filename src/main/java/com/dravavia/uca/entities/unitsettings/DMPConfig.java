/*
 * Device-management settings bound by Gson: service and request URLs, software-upgrade timing,
 * retry and size limits, and log-upload flags. Nothing is validated on binding; each field takes
 * whatever the JSON holds, or null if the key is absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class DMPConfig {

    /**
     * URLs stay as Strings, so malformed text is not rejected when the JSON is read.
     */
    @SerializedName("unitSettingsRequestURL")
    public String unitSettingsRequestURL;
    @SerializedName("alarmRequestURL")
    public String alarmRequestURL;
    @SerializedName("blobRequestURL")
    public String blobRequestURL;
    @SerializedName("retryCountForFailure")
    public Integer retryCountForFailure;
    /**
     * Times are kept as raw Strings; no time format is parsed or enforced here.
     */
    @SerializedName("softwareUpgradeTime")
    public String softwareUpgradeTime;
    @SerializedName("specificSoftwareUpgradeTime")
    public String specificSoftwareUpgradeTime;
    @SerializedName("informInstallationStatusToDMP")
    public Boolean informInstallationStatusToDMP;
    @SerializedName("dmpServiceURL")
    public String dmpServiceURL;
    @SerializedName("softwareUpgradeHoldOffPeriod")
    public Integer softwareUpgradeHoldOffPeriod;
    @SerializedName("dmpAuthenticationPassword")
    public String dmpAuthenticationPassword;
    @SerializedName("guardTimeToRestartChunkDownloadUponHashValidationFailure")
    public Integer guardTimeToRestartChunkDownloadUponHashValidationFailure;
    @SerializedName("enableVisualReassuranceForSoftwareDownloadAndInstallation")
    public Boolean enableVisualReassuranceForSoftwareDownloadAndInstallation;
    @SerializedName("enableAudibleAnnouncementForSoftwareDownloadAndInstallation")
    public Boolean enableAudibleAnnouncementForSoftwareDownloadAndInstallation;
    @SerializedName("uploadEventLogsPeriodically")
    public Boolean uploadEventLogsPeriodically;
    /**
     * An Integer with no unit or bound applied here.
     */
    @SerializedName("maximumLogUploadSize")
    public Integer maximumLogUploadSize;
    @SerializedName("flushLogs")
    public Boolean flushLogs;

}

package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Every field may be null. The URLs, counts, periods and sizes get no validation in this class.
 */
public class DMPConfig {

    @b_2("unitSettingsRequestURL")
    public String unitSettingsRequestURL;
    @b_2("alarmRequestURL")
    public String alarmRequestURL;
    @b_2("blobRequestURL")
    public String blobRequestURL;
    @b_2("retryCountForFailure")
    public Integer retryCountForFailure;
    /**
     * Both upgrade times are plain Strings, and no time format is parsed or checked here.
     */
    @b_2("softwareUpgradeTime")
    public String softwareUpgradeTime;
    @b_2("specificSoftwareUpgradeTime")
    public String specificSoftwareUpgradeTime;
    @b_2("informInstallationStatusToDMP")
    public Boolean informInstallationStatusToDMP;
    @b_2("dmpServiceURL")
    public String dmpServiceURL;
    @b_2("softwareUpgradeHoldOffPeriod")
    public Integer softwareUpgradeHoldOffPeriod;
    @b_2("dmpAuthenticationPassword")
    public String dmpAuthenticationPassword;
    @b_2("guardTimeToRestartChunkDownloadUponHashValidationFailure")
    public Integer guardTimeToRestartChunkDownloadUponHashValidationFailure;
    @b_2("enableVisualReassuranceForSoftwareDownloadAndInstallation")
    public Boolean enableVisualReassuranceForSoftwareDownloadAndInstallation;
    @b_2("enableAudibleAnnouncementForSoftwareDownloadAndInstallation")
    public Boolean enableAudibleAnnouncementForSoftwareDownloadAndInstallation;
    @b_2("uploadEventLogsPeriodically")
    public Boolean uploadEventLogsPeriodically;
    @b_2("maximumLogUploadSize")
    public Integer maximumLogUploadSize;
    @b_2("flushLogs")
    public Boolean flushLogs;

}

/*
 * Mutable record of one unit, built from private fields that each have one plain getter and one
 * plain setter and no other logic. Setters store whatever they are given without range, format or
 * null checks, so any rules on values must be kept by the code that fills the object. Fields that
 * are never set keep Java defaults: 0 for int, false for boolean and null for String and Integer.
 * The one exception is batteryLevel, which starts at -1. Text fields such as lastPoll, lastContact
 * and lastUpdated are stored as strings and are not parsed here. The class and all its methods are
 * final.
 */
package com.dravavia.uca.entities;

public final class Peripheral {

	/**
	 * Starts at -1 instead of 0, so a level that was never set reads differently from a reported
	 * level of 0.
	 */
	private int batteryLevel = -1;
	/**
	 * Independent of peripheralSerialNumber; the class never copies one into the other or keeps
	 * the two in step.
	 */
	private String serialNumber;
	private int campaignId;
	private int customerId;
	private String customerName;
	private String districtName;
	private int districtId;
	/**
	 * Kept as plain text; nothing here turns it into a time zone object or checks its format.
	 */
	private String districtTimeZone;
	private String firmwareType;
	private String softwareVersion;
	private int emailRequested;
	private String lastPoll;
	private String lastContact;
	/**
	 * Plain int, so it reads 0 when never set, whereas lastStatus reads null.
	 */
	private int status;
	private String lastLog;
	/**
	 * Boxed, so null means never set; unboxing it to int before a null check throws
	 * NullPointerException.
	 */
	private Integer lastStatus;
	private int pendingTemplateId;
	private String pendingTemplateUserId;
	private int pendingTemplateRetryCount;
	private boolean ignoreCredentials;
	private int rssi;
	private boolean settingsLocked;
	private String alarmCode;
	private int subUnitStatus;
	private int currentFirmwareId;
	private boolean sendsHeartbeats;
	private String lastUpdated;
	private String peripheralSerialNumber;
	private String locationInfo;
	private String armVersion;
	private int totalAlarms;
	private boolean unitSettingsUpToDate;
	private String lastDiagnostics;
	private String lastFirmwareInfo;
	private String lastSettingsInfo;
	/**
	 * Null until set, like the other Integer fields.
	 */
	private Integer protocolType;
	/**
	 * Held by reference as given, not copied.
	 */
	private UnitRanges unitRanges;
	private Integer productTypeId;
	/**
	 * Held apart from productTypeId; setting either one leaves the other unchanged.
	 */
	private String productTypeName;
	/**
	 * Plain int, so it is 0 when never set; nothing here rejects 0 or negative ids.
	 */
	private int unitId;

	public final String getAlarmCode() {
		return this.alarmCode;
	}

	public final String getArmVersion() {
		return this.armVersion;
	}

	/**
	 * Returns -1 until setBatteryLevel is called, because the field initializer sets it.
	 */
	public final int getBatteryLevel() {
		return this.batteryLevel;
	}

	public final int getCampaignId() {
		return this.campaignId;
	}

	public final int getCurrentFirmwareId() {
		return this.currentFirmwareId;
	}

	public final int getCustomerId() {
		return this.customerId;
	}

	public final String getCustomerName() {
		return this.customerName;
	}

	public final int getDistrictId() {
		return this.districtId;
	}

	public final String getDistrictName() {
		return this.districtName;
	}

	public final String getDistrictTimeZone() {
		return this.districtTimeZone;
	}

	public final int getEmailRequested() {
		return this.emailRequested;
	}

	public final String getFirmwareType() {
		return this.firmwareType;
	}

	public final boolean getIgnoreCredentials() {
		return this.ignoreCredentials;
	}

	public final String getLastContact() {
		return this.lastContact;
	}

	public final String getLastDiagnostics() {
		return this.lastDiagnostics;
	}

	public final String getLastFirmwareInfo() {
		return this.lastFirmwareInfo;
	}

	public final String getLastLog() {
		return this.lastLog;
	}

	public final String getLastPoll() {
		return this.lastPoll;
	}

	public final String getLastSettingsInfo() {
		return this.lastSettingsInfo;
	}

	/**
	 * May return null; check for null before comparing with == or unboxing.
	 */
	public final Integer getLastStatus() {
		return this.lastStatus;
	}

	public final String getLastUpdated() {
		return this.lastUpdated;
	}

	public final String getLocationInfo() {
		return this.locationInfo;
	}

	public final int getPendingTemplateId() {
		return this.pendingTemplateId;
	}

	public final int getPendingTemplateRetryCount() {
		return this.pendingTemplateRetryCount;
	}

	public final String getPendingTemplateUserId() {
		return this.pendingTemplateUserId;
	}

	public final String getPeripheralSerialNumber() {
		return this.peripheralSerialNumber;
	}

	/**
	 * May return null when no product type id was set.
	 */
	public final Integer getProductTypeId() {
		return this.productTypeId;
	}

	public final String getProductTypeName() {
		return this.productTypeName;
	}

	public final Integer getProtocolType() {
		return this.protocolType;
	}

	public final int getRssi() {
		return this.rssi;
	}

	public final boolean getSendsHeartbeats() {
		return this.sendsHeartbeats;
	}

	public final String getSerialNumber() {
		return this.serialNumber;
	}

	public final boolean getSettingsLocked() {
		return this.settingsLocked;
	}

	public final String getSoftwareVersion() {
		return this.softwareVersion;
	}

	public final int getStatus() {
		return this.status;
	}

	public final int getSubUnitStatus() {
		return this.subUnitStatus;
	}

	public final int getTotalAlarms() {
		return this.totalAlarms;
	}

	public final int getUnitId() {
		return this.unitId;
	}

	/**
	 * Returns the stored object itself, so if UnitRanges is mutable, changes made through the
	 * result show up in this Peripheral.
	 */
	public final UnitRanges getUnitRanges() {
		return this.unitRanges;
	}

	public final boolean getUnitSettingsUpToDate() {
		return this.unitSettingsUpToDate;
	}

	public final void setAlarmCode(String alarmCode) {
		this.alarmCode = alarmCode;
	}

	public final void setArmVersion(String armVersion) {
		this.armVersion = armVersion;
	}

	/**
	 * No range is enforced, so any int, including -1, is stored as given.
	 */
	public final void setBatteryLevel(int batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public final void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public final void setCurrentFirmwareId(int currentFirmwareId) {
		this.currentFirmwareId = currentFirmwareId;
	}

	public final void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public final void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public final void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public final void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public final void setDistrictTimeZone(String districtTimeZone) {
		this.districtTimeZone = districtTimeZone;
	}

	public final void setEmailRequested(int emailRequested) {
		this.emailRequested = emailRequested;
	}

	public final void setFirmwareType(String firmwareType) {
		this.firmwareType = firmwareType;
	}

	public final void setIgnoreCredentials(boolean ignoreCredentials) {
		this.ignoreCredentials = ignoreCredentials;
	}

	public final void setLastContact(String lastContact) {
		this.lastContact = lastContact;
	}

	public final void setLastDiagnostics(String lastDiagnostics) {
		this.lastDiagnostics = lastDiagnostics;
	}

	public final void setLastFirmwareInfo(String lastFirmwareInfo) {
		this.lastFirmwareInfo = lastFirmwareInfo;
	}

	public final void setLastLog(String lastLog) {
		this.lastLog = lastLog;
	}

	public final void setLastPoll(String lastPoll) {
		this.lastPoll = lastPoll;
	}

	public final void setLastSettingsInfo(String lastSettingsInfo) {
		this.lastSettingsInfo = lastSettingsInfo;
	}

	/**
	 * Passing null puts the field back to its never-set state.
	 */
	public final void setLastStatus(Integer lastStatus) {
		this.lastStatus = lastStatus;
	}

	public final void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public final void setLocationInfo(String locationInfo) {
		this.locationInfo = locationInfo;
	}

	public final void setPendingTemplateId(int pendingTemplateId) {
		this.pendingTemplateId = pendingTemplateId;
	}

	public final void setPendingTemplateRetryCount(int pendingTemplateRetryCount) {
		this.pendingTemplateRetryCount = pendingTemplateRetryCount;
	}

	public final void setPendingTemplateUserId(String pendingTemplateUserId) {
		this.pendingTemplateUserId = pendingTemplateUserId;
	}

	public final void setPeripheralSerialNumber(String peripheralSerialNumber) {
		this.peripheralSerialNumber = peripheralSerialNumber;
	}

	/**
	 * Accepts null, which getProductTypeId then returns.
	 */
	public final void setProductTypeId(Integer productTypeId) {
		this.productTypeId = productTypeId;
	}

	public final void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public final void setProtocolType(Integer protocolType) {
		this.protocolType = protocolType;
	}

	public final void setRssi(int rssi) {
		this.rssi = rssi;
	}

	public final void setSendsHeartbeats(boolean sendsHeartbeats) {
		this.sendsHeartbeats = sendsHeartbeats;
	}

	/**
	 * No length, mask or format check is applied to the serial number here.
	 */
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public final void setSettingsLocked(boolean settingsLocked) {
		this.settingsLocked = settingsLocked;
	}

	public final void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	/**
	 * Writes status only; lastStatus is a separate field and is not updated along with it.
	 */
	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setSubUnitStatus(int subUnitStatus) {
		this.subUnitStatus = subUnitStatus;
	}

	public final void setTotalAlarms(int totalAlarms) {
		this.totalAlarms = totalAlarms;
	}

	public final void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	/**
	 * Keeps the given object, null included, without copying it.
	 */
	public final void setUnitRanges(UnitRanges unitRanges) {
		this.unitRanges = unitRanges;
	}

	public final void setUnitSettingsUpToDate(boolean unitSettingsUpToDate) {
		this.unitSettingsUpToDate = unitSettingsUpToDate;
	}
}

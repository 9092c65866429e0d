/*
 * Data model of a single unit, plus small display helpers. It formats the contact and settings
 * times through DateUtils, shortens the serial number, and binds an ImageView from a product image
 * key looked up through ProdInfo. Every field starts with a non-null default, and the nested
 * Diagnostics and UnitRanges objects are created eagerly, so a fresh Unit can be read without null
 * checks.
 */
package com.dravavia.uca.entities;

import android.widget.ImageView;

import app.transition.DateUtils;

public class Unit {

    private static final int MAX_SERIAL_NUMBER_LENGTH = 11;

    public String getFormattedLastContact() {
        return DateUtils.formatDateTime(lastContact);
    }

    public String getFormattedLastSettingsInfo() {
        return DateUtils.formatDateTime(lastSettingsInfo);
    }

    /**
     * Serials of up to 11 characters are returned unchanged. A longer serial drops its first 6
     * characters and keeps at most the next 9. For example, a 16-character serial gives characters
     * 6 to 14, and a 12-character one gives the last 6.
     */
    public String shortenSerialNumber() {
        String serial = this.serialNumber;
        if (serial.length() > MAX_SERIAL_NUMBER_LENGTH) {
            return serial.substring(6, Math.min(serial.length(), MAX_SERIAL_NUMBER_LENGTH + 4));
        }
        return serial;
    }

    /**
     * A key that ProdInfo maps to -1 leaves the view's current image in place instead of clearing
     * it.
     */
    public static void setImageUri(ImageView view, String imgUri) {
        int resourceId = ProdInfo.getImageId(imgUri);
        if (resourceId != -1) {
            view.setImageResource(resourceId);
        }
    }

    public Integer unitId = 0;
    public String serialNumber = "";
    public Integer districtId = 0;
    public Integer productTypeId = 0;
    public Integer currentFirmwareId = 0;
    public String lastContact = "";
    public Integer status = 0;
    public Integer subUnitStatus = 0;
    public String lastFirmwareInfo = "";
    public String lastSettingsInfo = "";
    public String lastLog = "";
    public Integer emailRequested = 0;
    public String alarmCode = "";
    public Integer totalAlarms = 0;
    public Integer lastStatus = 0;
    public String lastPoll = "";
    public Float batteryLevel = 0.0f;
    public String lastDiagnostics = "";
    public Integer campaignId = 0;
    public Boolean ignoreCredentials = false;
    public Boolean unitSettingsUpToDate = false;
    public Integer customerId = 0;
    public String customerName = "";
    public String districtName = "";
    public String softwareVersion = "";
    public String firmwareType = "";
    public String productTypeName = "";
    public Float rssi = 0.0f;
    public String districtTimeZone = "";
    public Boolean sendsHeartbeats = false;
    public Integer protocolType = 0;
    public Boolean settingsLocked = false;
    public String parentInfo = "";
    public String armVersion = "";
    /**
     * Created eagerly, so code asking for the battery or signal drawable gets one based on null
     * levels rather than hitting a missing object.
     */
    public Diagnostics diagnostics = new Diagnostics();
    public UnitRanges unitRanges = new UnitRanges();

    public static class Diagnostics {
        public String jasper_api_error;
        public String jasper_msisdn;
        public String jasper_iccid;
        public String jasper_timestamp;
    }
}

/*
 * Describes a firmware release with its validity window, customer and district, protocol type,
 * file blobs and the products it applies to. Every field starts with a non-null default: zero, an
 * empty string, false or an empty array. The validity dates are kept as ISO strings, and
 * getValidFromDate and getValidToDate parse them on each call through DateUtils.parseIsoDate.
 */
package com.dravavia.uca.entities;

import app.transition.DateUtils;

import java.util.Date;

public class Firmware {

    public Integer firmwareId = 0;
    public String version = "";
    public Boolean release = false;
    public String validFrom = "";
    public String validTo = "";
    public Integer customerId = 0;
    public String districtId = "";
    public Integer protocolType = 0;
    public FirmwareBlob[] firmwareBlobs = new Firmware.FirmwareBlob[0];
    public FirmwareProduct[] firmwareProducts = new Firmware.FirmwareProduct[0];


    public Date getValidFromDate() {

        return DateUtils.parseIsoDate(validFrom);
    }

    public Date getValidToDate() {

        return DateUtils.parseIsoDate(validTo);
    }


    public static class FirmwareBlob {

        public Integer blobId = 0;
        public String name = "";
        public String hash = "";
    }

    public static class FirmwareProduct {

        public Integer unitSettingsProfileId = 0;
        public String productTypeName = "";
        public Integer productTypeId = 0;
    }
}
